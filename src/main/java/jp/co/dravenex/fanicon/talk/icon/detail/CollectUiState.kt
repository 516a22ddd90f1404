/*
 * Applies each UI state the view model emits to the activity's views.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

suspend fun IconTalkDetailActivity.collectUiState() {
    viewModel.uiState.collect(UiStateCollector(this))
}
