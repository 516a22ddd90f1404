/*
 * Passes a failed draft post to the view model's closeFailedPost each time it is invoked.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost

internal class CloseFailedPostHandler(
    private val viewModel: SceneListViewModel,
) : Function1<DraftPost, Unit> {
    override fun invoke(post: DraftPost) {
        viewModel.closeFailedPost(post)
    }
}
