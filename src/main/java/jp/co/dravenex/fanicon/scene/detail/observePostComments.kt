/*
 * Feeds the comment component's paging stream into the list adapter while the activity is at least
 * STARTED; the calling coroutine stays suspended here until the lifecycle is destroyed.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml.PostCommentAdapter

import kotlinx.coroutines.flow.collectLatest

/**
 * STARTED ライフサイクルで PostCommentsComponent.comments を監視して adapter に流す。
 * comments を collectLatest し、各 PagingData を adapter.submitData に渡す。
 */
internal suspend fun observeSceneComments(
    activity: SceneDetailActivity,
    postCommentsComponent: PostCommentsComponent,
    commentAdapter: PostCommentAdapter,
) {
    // Collection is cancelled when the activity drops below STARTED and begins again with a fresh
    // collect when it returns to STARTED.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels a still-running submitData when newer PagingData arrives, so the
        // adapter only works on the latest one.
        postCommentsComponent.comments.collectLatest { value ->
            commentAdapter.submitData(value)
        }
    }
}
