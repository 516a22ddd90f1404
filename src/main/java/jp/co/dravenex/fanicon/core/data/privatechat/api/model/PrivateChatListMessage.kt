/*
 * One row of a private chat list, holding chat and user ids, unread count, update time, points, a
 * user and a nullable latest message body.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.api.model

import java.time.Instant
import jp.co.dravenex.fanicon.core.model.Point
import jp.co.dravenex.fanicon.core.model.user.User

data class PrivateChatListMessage(
    val id: Int,
    val fanclubId: Int,
    val iconUserId: Int,
    val fanUserId: Int,
    val unreadCount: Int,
    val updatedAt: Instant,
    val point: Point,
    val latestMessageBody: String?,
    val user: User
)
