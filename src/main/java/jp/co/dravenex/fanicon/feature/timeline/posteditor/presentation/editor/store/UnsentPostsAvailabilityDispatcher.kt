/*
 * Sends each final hasUnsentPosts value to the executor as a SetHasUnsentPosts message, one
 * message per call, even when the value repeats.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

/**
 * 最終的な hasUnsentPosts を SetHasUnsentPosts メッセージで reducer に通知する。
 */
internal class UnsentPostsAvailabilityDispatcher(
    private val executor: PostEditorExecutor,
) {
    suspend operator fun invoke(hasUnsentPosts: Boolean) {
        executor.dispatchMessage(PostEditorReducer.Message.SetHasUnsentPosts(hasUnsentPosts))
    }
}
