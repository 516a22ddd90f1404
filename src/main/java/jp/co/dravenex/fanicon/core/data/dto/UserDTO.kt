package jp.co.dravenex.fanicon.core.data.dto

import jp.co.dravenex.fanicon.core.model.user.BloodType
import jp.co.dravenex.fanicon.core.model.user.Gender
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.core.model.user.UserType

/**
 * A null avatarUrl becomes an empty string. A null bloodType, sex, prefecture or twitter stays
 * null and skips its converter. type always goes through UserType.fromId, even when unrecognised.
 */
fun UserDTO.asDomainModel(): User {
    return User(
        id = id,
        userId = name,
        avatarUrl = avatarUrl.orEmpty(),
        lastLoginDate = lastLogin,
        userType = UserType.fromId(type),
        birthday = birthday,
        isTrialPeriod = isTrialPeriod,
        description = description,
        bloodType = bloodType?.let { BloodType.fromType(it) },
        enableTwitterIntegration = enableTwitterIntegration,
        gender = sex?.let { Gender.fromId(it) },
        demographic = demographic,
        address = prefecture?.asDomainModel(),
        twitterInfo = twitter?.asDomainModel(),
        badgeImageUrl = badgeImageUrl,
        expiredDate = expiresDate,
        avatarImageForIconUrl = avatarImageForIconUrl,
        isAutoRenewCanceled = isAutoRenewCanceled,
        isUnder18 = isYouth,
        createdAt = createdAt,
        displayMemberNo = fanclubMemberNoStr
    )
}
