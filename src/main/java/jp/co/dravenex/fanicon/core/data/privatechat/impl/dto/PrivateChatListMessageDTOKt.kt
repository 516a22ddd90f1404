/*
 * Converts a decoded private chat list entry into the domain PrivateChatListMessage, copying most
 * fields unchanged; JvmName fixes the class name Java code sees for this top-level function.
 */
@file:JvmName("PrivateChatListMessageDTOKt")

package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.model.Point

/**
 * The raw pointAmount integer is wrapped in Point, and the nested user DTO goes through its own
 * asDomainModel.
 */
fun PrivateChatListMessageDTO.asDomainModel(): PrivateChatListMessage {
    return PrivateChatListMessage(
        id = id,
        fanclubId = fanclubId,
        iconUserId = iconUserId,
        fanUserId = fanUserId,
        unreadCount = unreadCount,
        updatedAt = updatedAt,
        point = Point(value = pointAmount),
        latestMessageBody = latestMessageBody,
        user = user.asDomainModel(),
    )
}
