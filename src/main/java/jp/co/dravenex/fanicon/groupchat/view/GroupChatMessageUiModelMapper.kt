/*
 * Converts a group chat message entity into the UI model that draws one chat row. toUiModel picks
 * the author role, works out whether the signed-in user sent the message, and builds an optional
 * mention from either the replied-to message or the replied-to user. getMessageBodyUiModel maps
 * the message type id to a text, image, stamp or gift body, and toUiModel calls it for the message
 * and for any quoted message. Both functions read shared state from App.commonStore.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.content.res.Resources

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusUiModel
import jp.co.dravenex.fanicon.core.util.Util
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.util.Const

/**
 * Resources is used only to look up the localized manager display name.
 */
fun GroupChatMessageEntity.toUiModel(resources: Resources): GroupChatMessageUiModel {
    // 表示するユーザーのType
    val userType = when {
        // The order of checks decides the role: a message flagged as both manager and icon shows
        // as Manager, and the nullable isAnonymous counts only when it is exactly true.
        isManager -> {
            GroupChatMessageUiModel.UserType.Manager
        }
        isIcon -> {
            GroupChatMessageUiModel.UserType.Icon
        }
        isAnonymous == true -> GroupChatMessageUiModel.UserType.Anonymous
        else -> {
            GroupChatMessageUiModel.UserType.Fan
        }
    }

    val fanclub = App.commonStore.currentState?.fanclub

    // This compares ids through safe calls, so a message with no user shows as Sender when there
    // is no session user either, because null == null.
    val senderType = if (user?.id == App.commonStore.currentState?.session?.user?.id) {
        GroupChatMessageUiModel.Type.Sender
    } else {
        GroupChatMessageUiModel.Type.Receiver
    }
    val mention = when {
        // A replied-to message takes precedence over a replied-to user. The quoted author is
        // always labelled Fan whatever their role, and userInfo is null when the quoted message
        // has no user.
        replyTargetMessage != null -> replyTargetMessage.let { groupChatMessageEntity ->
            MentionUiModel(
                userInfo = groupChatMessageEntity.user?.let { userEntity ->
                    with(userEntity) {
                        GroupChatMessageUiModel.UserInfo(
                            userName = name,
                            userType = GroupChatMessageUiModel.UserType.Fan,
                            userAvatarUrl = avatarUrl,
                            userAvatarThumbnailUrl = smallAvatarUrl,
                            userBadgeUrl = badgeImageUrl
                        )
                    }
                },
                messageBody = groupChatMessageEntity.getMessageBodyUiModel(),
                type = MentionUiModel.Type.REPLY
            )
        }
        // A plain user mention has no quoted message, so messageBody stays null.
        replyTargetUser != null -> replyTargetUser.let { userEntity ->
            MentionUiModel(
                userInfo = with(userEntity) {
                    GroupChatMessageUiModel.UserInfo(
                        userName = name,
                        userType = GroupChatMessageUiModel.UserType.Fan,
                        userAvatarUrl = avatarUrl,
                        userAvatarThumbnailUrl = smallAvatarUrl,
                        userBadgeUrl = badgeImageUrl
                    )
                },
                messageBody = null,
                type = MentionUiModel.Type.MENTION
            )
        }
        else -> null
    }
    return GroupChatMessageUiModel(
        type = when (senderType) {
            GroupChatMessageUiModel.Type.Sender -> GroupChatMessageUiModel.Type.Sender
            else -> GroupChatMessageUiModel.Type.Receiver
        },
        body = getMessageBodyUiModel(),
        mention = mention,
        status = MessageStatusUiModel.Sent(createdAt.time),
        userInfo = user?.let {
            GroupChatMessageUiModel.UserInfo(
                userType = userType,
                userName = if (isManager) {
                    resources.getString(R.string.common_manager)
                } else {
                    it.name
                }!!,
                userAvatarUrl = it.avatarUrl,
                userAvatarThumbnailUrl = if (isManager) {
                    fanclub?.managerAvatarUrl
                } else {
                    it.smallAvatarUrl
                },
                userBadgeUrl = it.badgeImageUrl
            )
        },
        showBackToReplyingMsgBtn = goBackOriginalMessageId != null && goBackOriginalMessageId != id
    )
}

fun GroupChatMessageEntity.getMessageBodyUiModel(): MessageBodyUiModel {
    return when (type) {
        // A null body becomes empty text, and unknown type ids fall through to the same Text body
        // at the end.
        Const.GroupChatMessageType.TEXT.id -> MessageBodyUiModel.Text(body ?: "")
        Const.GroupChatMessageType.IMAGE.id ->
            MessageBodyUiModel.Image(
                imageUrl = image?.fileUrl,
                imageThumbnailSmallUrl = image?.fileUrl?.let {
                    Util.getThumbnailUrl(it, jp.co.dravenex.fanicon.core.util.Const.ImageThumbnailSize.SMALL)
                },
                imageThumbnailMediumUrl = image?.fileUrl?.let {
                    Util.getThumbnailUrl(it, jp.co.dravenex.fanicon.core.util.Const.ImageThumbnailSize.MEDIUM)
                }
            )
        Const.GroupChatMessageType.STAMP.id ->
            stamp?.id?.let {
                if (Const.SpecialStamp.HELLO.ids.contains(it)) {
                    MessageBodyUiModel.Greeting(stamp.imageUrl)
                } else {
                    MessageBodyUiModel.Stamp(stamp.imageUrl)
                }
            } ?: MessageBodyUiModel.Stamp(stamp?.imageUrl)
        Const.GroupChatMessageType.GIFT.id -> {
            // An anonymous gift shows no body text, and a missing gift counts as 0 points.
            val isAnonymousGift = isAnonymous == true
            val imageUrl =
                gift?.i18nImageUrl
            val point = gift?.point ?: 0
            if (isAnonymousGift) {
                MessageBodyUiModel.AnonymousSuperStamp(
                    imageUrl = imageUrl,
                    point = point
                )
            } else {
                MessageBodyUiModel.SuperStamp(
                    imageUrl = imageUrl,
                    text = body,
                    point = point
                )
            }
        }
        else -> MessageBodyUiModel.Text(body ?: "")
    }
}
