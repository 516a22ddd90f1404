/*
 * Writes a translation result into one media scene of the UI state list by replacing that item
 * with a copy marked as translated.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

private suspend fun SceneListViewModel.translateScene(
    translations: Map<Int, Map<String, String>>,
    scene: SceneEntity,
) {
    // Translations are keyed by scene id and then by field name, and only "body" is read: scene 12
    // looks up translations[12]["body"].
    val translateText = translations[scene.id]?.get("body")
    if (translateText != null) {
        val item = _uiState.value.scenes
            .find { it is SceneListItemMediaData && it.data?.id == scene.id } ?: return
        // A new list and state copy are emitted, with the matched item replaced at its own index.
        _uiState.emit(
            _uiState.value.copy(
                scenes = _uiState.value.scenes.toMutableList().apply {
                    set(
                        indexOf(item),
                        (item as SceneListItemMediaData).copy(
                            data = item.data.copy(bodyByTranslated = translateText, isTranslated = true)
                        )
                    )
                }
            )
        )
    } else {
        // With no translated body the scene is still flagged as translated and its original body
        // is kept.
        val item = _uiState.value.scenes
            .find { it is SceneListItemMediaData && it.data?.id == scene.id } ?: return
        _uiState.emit(
            _uiState.value.copy(
                scenes = _uiState.value.scenes.toMutableList().apply {
                    set(
                        indexOf(item),
                        (item as SceneListItemMediaData).copy(
                            data = item.data.copy(
                                body = item.data.body,
                                isTranslated = true
                            )
                        )
                    )
                }
            )
        )
    }
}
