/*
 * Holds everything needed to draw one group chat message: which side it sits on, its body, an
 * optional mention, its status, optional author details, and whether the jump-back button shows.
 * The nested UserInfo is Parcelable. It writes its five fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. The user type travels as its enum name.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusUiModel

data class GroupChatMessageUiModel(
    val type: Type,
    val body: MessageBodyUiModel,
    val mention: MentionUiModel?,
    val status: MessageStatusUiModel,
    val userInfo: UserInfo?,
    val showBackToReplyingMsgBtn: Boolean
) {
    enum class Type {
        Sender,
        Receiver
    }

    data class UserInfo(
        val userName: String,
        val userType: UserType,
        val userAvatarUrl: String?,
        val userAvatarThumbnailUrl: String?,
        val userBadgeUrl: String?
    ) : Parcelable {

        /**
         * Reads must follow writeToParcel's order exactly. userName and userType are read with !!,
         * so a null in either slot throws. An unknown type name makes valueOf throw
         * IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            userName = parcel.readString()!!,
            userType = UserType.valueOf(parcel.readString()!!),
            userAvatarUrl = parcel.readString(),
            userAvatarThumbnailUrl = parcel.readString(),
            userBadgeUrl = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userName)
            parcel.writeString(userType.name)
            parcel.writeString(userAvatarUrl)
            parcel.writeString(userAvatarThumbnailUrl)
            parcel.writeString(userBadgeUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class UserType {
        Fan,
        Manager,
        Icon,
        Anonymous
    }
}
