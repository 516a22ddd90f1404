/*
 * Writes a translation reply into the UI state for the given scene and marks it translated. The
 * text is looked up by the scene id and then the "body" key. When either is absent, the original
 * body is copied into bodyByTranslated instead, so the scene still switches to its translated
 * view.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

private suspend fun SceneDetailViewModel.updateTranslatedSceneBody(
    translations: Map<Int, Map<String, String>>,
    scene: SceneEntity
) {
    val translatedBody = translations[scene.id]?.get("body")
    if (translatedBody != null) {
        _uiState.emit(
            _uiState.value.copy(
                scene = scene.copy(
                    bodyByTranslated = translatedBody,
                    isTranslated = true
                )
            )
        )
    } else {
        _uiState.emit(
            _uiState.value.copy(
                scene = scene.copy(
                    bodyByTranslated = scene.body,
                    isTranslated = true
                )
            )
        )
    }
}
