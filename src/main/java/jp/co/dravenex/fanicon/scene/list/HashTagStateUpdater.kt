/*
 * Writes the given hashtags, each prefixed with '#', into the view model's UI state hash tag list.
 */
package jp.co.dravenex.fanicon.scene.list

internal class HashTagStateUpdater(
    private val viewModel: SceneListViewModel,
    private val hashtags: List<String>?
) {
    suspend fun update() {
        val stateFlow = viewModel._uiState
        val currentState = stateFlow.value
        // Null hashtags throw here; e.g. "cat" becomes "#cat".
        val taggedHashTags = hashtags!!.map { "#$it" }
        val newState = currentState.copy(hashTagList = taggedHashTags)
        stateFlow.emit(newState)
    }
}
