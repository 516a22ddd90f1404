/*
 * Announces each sent draft with a snackbar message and invokes the optional
 * cancelSendingPostUseCase on it, then inserts the whole list.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.util.android.util.StringContainer

internal suspend fun SceneListViewModel.notifySentPosts(posts: List<DraftPost>) {
    for (post in posts) {
        messageChannel.send(
            SceneListViewModel.SnackbarMessage(
                if (post.reservationDateTime == null) {
                    StringContainer.Resource(R.string.timeline_sendcompletedsnackbar)
                } else {
                    StringContainer.Resource(R.string.timeline_scheduledpostsaved)
                },
            ),
        )
        cancelSendingPostUseCase?.invoke(post)
    }

    // Runs once, after the loop, with the full list.
    insertNewPosts(posts)
}
