/*
 * Maps member-card DTOs from the startup response into domain models. The JvmName annotation fixes
 * the class name that Java sees for these top-level functions.
 */
@file:JvmName("AppStartupServiceKt")

package jp.co.dravenex.fanicon.core.repository.appstartup.service

import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo

/**
 * Copies the fields one to one, with two exceptions: the join Date becomes an Instant, and the
 * nested owner DTO is rebuilt as a BasicUser.
 */
fun AppStartupService.WidgetMemberCardDTO.asDomainModel() = MemberCardWidgetInfo(
    userName = name,
    userAvatarUrl = avatarUrl,
    fanclubId = fanclubId,
    fanclubName = fanclubName,
    joinedAt = userFanclubCreatedAt.toInstant(),
    fanclubMemberNo = fanclubMemberNoStr,
    memberCardBackgroundImageUrl = memberCardBackgroundImageUrl,
    owner = BasicUser(
        id = owner.id,
        name = owner.name,
        avatarUrl = owner.avatarUrl,
    ),
)
