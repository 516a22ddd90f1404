/*
 * Holds a member card widget as flat fields, with the owner split into separate id, name and
 * avatar URL values.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import java.time.Instant

data class MemberCardWidgetInfoEntity(
    val fanclubId: Int,
    val userName: String,
    val userAvatarUrl: String,
    val fanclubName: String,
    val joinedAt: Instant,
    val fanclubMemberNo: String,
    val memberCardBackgroundImageUrl: String,
    val ownerId: Int,
    val ownerName: String,
    val ownerAvatarUrl: String,
)
