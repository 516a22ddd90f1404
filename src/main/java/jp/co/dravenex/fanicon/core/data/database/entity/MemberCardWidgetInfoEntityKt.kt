/*
 * Maps member card widget data between the domain model and this flat entity, with one function
 * for each direction.
 */
@file:JvmName("MemberCardWidgetInfoEntityKt")

package jp.co.dravenex.fanicon.core.data.database.entity

import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo

/**
 * Copies every field unchanged except owner, whose id, name and avatarUrl become the three owner
 * fields.
 */
fun MemberCardWidgetInfo.toEntity(): MemberCardWidgetInfoEntity {
    return MemberCardWidgetInfoEntity(
        fanclubId = fanclubId,
        userName = userName,
        userAvatarUrl = userAvatarUrl,
        fanclubName = fanclubName,
        joinedAt = joinedAt,
        fanclubMemberNo = fanclubMemberNo,
        memberCardBackgroundImageUrl = memberCardBackgroundImageUrl,
        ownerId = owner.id,
        ownerName = owner.name,
        ownerAvatarUrl = owner.avatarUrl,
    )
}

/**
 * Rebuilds the nested owner as a BasicUser from the three owner fields, and passes all other
 * fields through as stored.
 */
fun MemberCardWidgetInfoEntity.asDomainModel(): MemberCardWidgetInfo {
    return MemberCardWidgetInfo(
        userName = userName,
        userAvatarUrl = userAvatarUrl,
        fanclubId = fanclubId,
        fanclubName = fanclubName,
        joinedAt = joinedAt,
        fanclubMemberNo = fanclubMemberNo,
        memberCardBackgroundImageUrl = memberCardBackgroundImageUrl,
        owner = BasicUser(
            id = ownerId,
            name = ownerName,
            avatarUrl = ownerAvatarUrl,
        ),
    )
}
