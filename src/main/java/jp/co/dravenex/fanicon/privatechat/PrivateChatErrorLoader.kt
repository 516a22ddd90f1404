/*
 * Suspends until the error flow completes or the coroutine is cancelled.
 */
package jp.co.dravenex.fanicon.privatechat

suspend fun collectErrors(fragment: PrivateChatFragment) {
    fragment.viewModel.errors.collect(PrivateChatErrorCollector(fragment))
}
