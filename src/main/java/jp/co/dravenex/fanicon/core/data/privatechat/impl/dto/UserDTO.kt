package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import jp.co.dravenex.fanicon.core.data.dto.asDomainModel
import jp.co.dravenex.fanicon.core.model.user.BloodType
import jp.co.dravenex.fanicon.core.model.user.Gender
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.core.model.user.UserType

/**
 * The member number prefers the string field, then the numeric one as text, else "0", so it is
 * never null. Blood type, gender, prefecture and Twitter stay null when their source field is
 * null.
 */
fun UserDTO.asDomainModel() = User(
    id = id,
    name = name,
    aboutMe = description,
    type = UserType.fromId(type),
    birthday = birthday,
    avatarUrl = avatarUrl.orEmpty(),
    badgeImageUrl = badgeImageUrl,
    bloodType = bloodType?.let { BloodType.fromType(it) },
    gender = sex?.let { Gender.fromId(it) },
    demographic = demographic,
    prefecture = prefecture?.asDomainModel(),
    twitter = twitter?.asDomainModel(),
    avatarImageForIconUrl = avatarImageForIconUrl,
    fanclubMemberNoStr = fanclubMemberNoStr ?: fanclubMemberNo?.toString() ?: "0",
    expiresDate = expiresDate,
    isAutoRenewCanceled = isAutoRenewCanceled,
    isYouth = isYouth,
    isTrialPeriod = isTrialPeriod,
    createdAt = createdAt,
    lastLogin = lastLogin,
    enableTwitterIntegration = enableTwitterIntegration,
)
