/*
 * Declares the contract for a post's comment-list component built on Decompose. It exposes
 * observable screen state, a slot for one dialog child and a paged flow of comment models, and
 * takes user actions as method calls. Factory.create receives an onOutput callback that takes the
 * Output events. Params holds the creation arguments and is parcelled by hand so it can be saved
 * and restored.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation

import android.os.Parcel
import android.os.Parcelable

import androidx.paging.PagingData

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.PostCommentModel

import kotlinx.coroutines.flow.Flow

interface PostCommentsComponent {

    val model: Value<Model>
    val dialogSlot: Value<ChildSlot<*, DialogComponent>>

    val comments: Flow<PagingData<PostCommentModel>>
    fun onRefresh(force: Boolean = false)

    fun onUserAvatarClick(userId: Int)
    fun onImageClick(imageUrl: String)
    fun onCommentActionClick(comment: PostCommentModel, action: CommentAction)
    fun onTranslateClick(commentId: Int, content: String)

    fun enableScanTimestamps(isEnabled: Boolean)
    fun onVideoTimestampClick(timestamp: VideoTimestamp)

    fun onSendComment(text: String, image: ImageContentInfo? = null)

    /**
     * Events delivered to the onOutput callback passed to Factory.create; data classes carry the
     * ids or values the receiver needs, while CommentSendFailed is a single object because it
     * carries nothing.
     */
    sealed class Output {
        data class IconShowUserMemberCard(val userId: Int) : Output()
        data class FanShowUserMemberCard(val userId: Int) : Output()
        data class OnImageClick(val imageUrl: String) : Output()
        data class OnVideoTimestampClick(val timestamp: VideoTimestamp) : Output()

        data class ReportComment(val commentId: Int) : Output()
        data class CommentDeleted(val commentId: Int) : Output()
        data class BanUser(val userId: Int, val userName: String) : Output()
        data class MuteUser(val userId: Int, val userName: String) : Output()
        data class LiveArchiveUpgradeRequired(val plan: FanclubPlan) : Output()
        data class CommentSent(val comment: PostComment) : Output()
        data object CommentSendFailed : Output()
    }

    /**
     * Every Model state exposes at least these two values, so callers can read the count and the
     * sending flag without checking which state they hold.
     */
    sealed interface Model {
        val commentsCount: Int
        val isMessageSending: Boolean
    }

    interface Factory {

        fun create(
            componentContext: ComponentContext,
            params: Params,
            onOutput: (Output) -> Unit,
        ): PostCommentsComponent
    }

    data class Params(
        val postId: Int,
        val fanclubId: Int,
        val sessionUserId: Int,
        val isSessionUserIcon: Boolean,
        val managerAvatarUrl: String,
        val isScanTimestampsEnabled: Boolean = false,
    ) : Parcelable {

        /**
         * Returns 0 because no field is a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * Fields are written in a fixed order that createFromParcel must read back in exactly the
         * same order. A new field needs the same position in both places. Booleans go out as ints,
         * so Params(5, 7, 9, true, url, false) writes 5, 7, 9, 1, url, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(postId)
            dest.writeInt(fanclubId)
            dest.writeInt(sessionUserId)
            dest.writeInt(if (isSessionUserIcon) 1 else 0)
            dest.writeString(managerAvatarUrl)
            dest.writeInt(if (isScanTimestampsEnabled) 1 else 0)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {

                // Any non-zero int reads back as true. managerAvatarUrl is non-null, so parcels
                // written by writeToParcel always hold a string there; a parcel holding null at
                // that position throws at the !!.
                override fun createFromParcel(parcel: Parcel): Params =
                    Params(
                        postId = parcel.readInt(),
                        fanclubId = parcel.readInt(),
                        sessionUserId = parcel.readInt(),
                        isSessionUserIcon = parcel.readInt() != 0,
                        managerAvatarUrl = parcel.readString()!!,
                        isScanTimestampsEnabled = parcel.readInt() != 0,
                    )

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }
}
