/*
 * Declares the MVIKotlin store contract for one post's comments: callers send Intent values,
 * observe State, and get one-off Label events. State holds the session and fanclub identifiers and
 * a paged list of PostCommentState. Each PostCommentState wraps a PostComment with its
 * translation, its action lists and the video timestamps found in it.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData
import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.model.user.UserPlan

interface PostCommentsStore :
    Store<PostCommentsStore.Intent, PostCommentsStore.State, PostCommentsStore.Label> {

    sealed class Intent {
        data class EnableScanTimestamps(val isEnabled: Boolean) : Intent()
        data class Refresh(val force: Boolean) : Intent()
        /**
         * Sending is split into three intents: text only, text with an image, and image only.
         */
        data class SendTextComment(val text: String) : Intent()
        data class SendTextAndImageComment(val text: String, val image: ImageContentInfo) : Intent()
        data class SendImageComment(val image: ImageContentInfo) : Intent()
        data class DeleteComment(val commentId: Int) : Intent()

        data class TranslateComment(val commentId: Int, val commentText: String) : Intent()

        data class CheckMemberCardAccess(val userId: Int) : Intent()
        data class CheckLiveArchiveAccess(val timestamp: VideoTimestamp) : Intent()
    }

    /**
     * Per-comment view data. With the defaults, a comment has translation not allowed, no
     * translated body, no actions and no timestamps.
     */
    data class PostCommentState(
        val comment: PostComment,
        val isTranslationAllowed: Boolean = false,
        val translatedBody: String? = null,
        val showTranslation: Boolean = false,
        val actions: List<CommentAction> = emptyList(),
        val avatarActions: List<CommentAction> = emptyList(),
        val bodyTimestamps: List<VideoTimestamp> = emptyList(),
        val translatedBodyTimestamps: List<VideoTimestamp> = emptyList()
    )

    sealed class Label {
        data class OnVideoTimestampClick(val timestamp: VideoTimestamp) : Label()
        data class ScrollToComment(val commentId: Int) : Label()

        /**
         * Failure carries no detail, while SendSuccess carries the comment that was sent.
         */
        sealed class CommentOperation : Label() {
            data object Failure : CommentOperation()
            data class SendSuccess(val comment: PostComment) : CommentOperation()
        }

        data class IconShowUserMemberCard(val userId: Int) : Label()
        data class FanShowUserMemberCard(val userId: Int) : Label()
        data class LiveArchiveUpgradeRequired(val plan: FanclubPlan) : Label()
    }

    companion object {
        /**
         * 60_000 ms is one minute, the default for State.requestRefreshIntervalMs.
         */
        const val REQUEST_REFRESH_INTERVAL_MS_DEFAULT = 60_000L
    }

    /**
     * Only the first five fields have no default, so the session user, post, fanclub, avatar URL
     * and icon flag must be given at construction. comments starts as an empty PagingData and
     * lastRefreshTime starts at 0.
     */
    data class State(
        val sessionUserId: Int,
        val postId: Int,
        val fanclubId: Int,
        val managerAvatarUrl: String,
        val isSessionUserIcon: Boolean,
        val userPlan: UserPlan? = null,
        val fanclubOwnersIds: Set<Int> = emptySet(),
        val comments: PagingData<PostCommentState> = PagingData.empty(),
        val isMessageSending: Boolean = false,
        val commentsCount: Int = 0,
        val isScanTimestampsEnabled: Boolean = false,
        val requestRefreshIntervalMs: Long = REQUEST_REFRESH_INTERVAL_MS_DEFAULT,
        val lastRefreshTime: Long = 0L
    )
}
