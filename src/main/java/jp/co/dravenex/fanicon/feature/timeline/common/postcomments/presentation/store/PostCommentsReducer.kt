/*
 * Turns each Message into a copy of the current store State with exactly one field replaced and
 * every other field kept. reduce reads only the prior state and the message, so it has no side
 * effects.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData
import com.arkivanov.mvikotlin.core.store.Reducer
import jp.co.dravenex.fanicon.core.model.user.UserPlan

class PostCommentsReducer : Reducer<PostCommentsStore.State, PostCommentsReducer.Message> {
    override fun PostCommentsStore.State.reduce(msg: Message): PostCommentsStore.State {
        return when (msg) {
            is Message.SetUserPlan -> copy(userPlan = msg.plan)
            is Message.SetFanclubOwners -> copy(fanclubOwnersIds = msg.ownersIds)
            is Message.SetComments -> copy(comments = msg.comments)
            is Message.CommentOperation -> when (msg) {
                // InProgress sets isMessageSending and only Completed clears it, so each
                // InProgress needs a later Completed or the flag stays true.
                Message.CommentOperation.InProgress -> copy(isMessageSending = true)
                Message.CommentOperation.Completed -> copy(isMessageSending = false)
            }

            is Message.SetCommentsCount -> copy(commentsCount = msg.count)
            is Message.SetScanTimestampsEnabled -> copy(isScanTimestampsEnabled = msg.isEnabled)
            is Message.SetLastRefreshTime -> copy(lastRefreshTime = msg.time)
        }
    }

    /**
     * The when in reduce covers this sealed hierarchy exhaustively, so a new subclass needs a
     * matching branch there.
     */
    sealed class Message {
        /**
         * A null plan is stored as given and clears any earlier plan.
         */
        data class SetUserPlan(val plan: UserPlan?) : Message()

        data class SetFanclubOwners(val ownersIds: Set<Int>) : Message()

        data class SetComments(val comments: PagingData<PostCommentsStore.PostCommentState>) : Message()

        sealed class CommentOperation : Message() {
            data object InProgress : CommentOperation()
            data object Completed : CommentOperation()
        }

        data class SetCommentsCount(val count: Int) : Message()

        data class SetScanTimestampsEnabled(val isEnabled: Boolean) : Message()

        data class SetLastRefreshTime(val time: Long) : Message()
    }
}
