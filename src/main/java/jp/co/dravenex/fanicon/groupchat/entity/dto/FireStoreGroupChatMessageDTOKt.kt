/*
 * Converts Firestore message records into domain entities, copying each field across. The message
 * mapper calls the image and stamp mappers for its nested parts and calls itself for the quoted
 * reply, so a reply chain is converted to its full depth. Null nested parts stay null through the
 * safe calls. @file:JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("FireStoreGroupChatMessageDTOKt")

package jp.co.dravenex.fanicon.groupchat.entity.dto

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageImageEntity
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageStampEntity

/**
 * user, replyTargetUser and gift pass through as the same object references.
 */
fun FireStoreGroupChatMessageDTO.toDomainModel(): GroupChatMessageEntity {
    return GroupChatMessageEntity(
        id = id,
        type = type,
        isManager = isManager,
        isIcon = isIcon,
        body = body,
        user = user,
        replyTargetUser = replyTargetUser,
        replyTargetMessage = replyTargetMessage?.toDomainModel(),
        image = image?.toDomainModel(),
        stamp = stamp?.toDomainModel(),
        giftId = giftId,
        gift = gift,
        createdAt = createdAt,
        isTranslated = isTranslated,
        isAnonymous = isAnonymous
    )
}

fun FireStoreGroupChatMessageImageDTO.toDomainModel(): GroupChatMessageImageEntity {
    return GroupChatMessageImageEntity(
        fileUrl = fileUrl,
        width = width,
        height = height
    )
}

fun FireStoreGroupChatMessageStampDTO.toDomainModel(): GroupChatMessageStampEntity {
    return GroupChatMessageStampEntity(
        id = id,
        stampSetId = stampSetId,
        type = type,
        imageUrl = imageUrl,
        animationUrl = animationUrl
    )
}
