/*
 * Holds one private chat list entry as decoded by kotlinx.serialization; updatedAt is parsed with
 * an ISO-8601 Instant serializer.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys "userId" and "anotherId" fill iconUserId and fanUserId.
 */
@Serializable
data class PrivateChatListMessageDTO(
    val id: Int,
    val fanclubId: Int,
    @SerialName("userId") val iconUserId: Int,
    @SerialName("anotherId") val fanUserId: Int,
    val unreadCount: Int,
    @Serializable(with = InstantIso8601Serializer::class)
    val updatedAt: Instant,
    val pointAmount: Int,
    val latestMessageBody: String?,
    val user: UserDTO,
)
