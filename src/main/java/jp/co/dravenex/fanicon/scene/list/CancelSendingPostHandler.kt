/*
 * Forwards a draft post to the view model's cancelSendingPost, so this object can serve as a plain
 * function callback.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost

internal class CancelSendingPostHandler(
    private val viewModel: SceneListViewModel,
) : Function1<DraftPost, Unit> {
    override fun invoke(post: DraftPost) {
        viewModel.cancelSendingPost(post)
    }
}
