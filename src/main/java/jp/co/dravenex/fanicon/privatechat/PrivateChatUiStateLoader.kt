/*
 * Suspends until uiState completes or the coroutine is cancelled.
 */
package jp.co.dravenex.fanicon.privatechat

/**
 * プライベートチャットのUIState監視を開始させるための処理
 */
suspend fun collectUiState(fragment: PrivateChatFragment) {
    fragment.viewModel.uiState.collect(
        PrivateChatUiStateCollector(fragment)
    )
}
