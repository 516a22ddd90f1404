/*
 * Decodes a user record with kotlinx.serialization and turns it into the domain User. UserDTO
 * holds the wire shape, and its date fields are parsed by the ISO-8601 serializers. asDomainModel
 * then maps numeric codes and strings onto enums, and it hands the nested prefecture and Twitter
 * records to their own converters.
 */
package jp.co.dravenex.fanicon.core.data.dto

import java.time.Instant
import java.time.LocalDate
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.common.android.serializer.LocalDateIso8601Serializer
import jp.co.dravenex.fanicon.core.model.user.BloodType
import jp.co.dravenex.fanicon.core.model.user.Gender
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.core.model.user.UserType
import kotlinx.serialization.Serializable

/**
 * Only id, name, type and isAutoRenewCanceled have no default, so decoding fails when any of them
 * is missing. Every other field becomes null when absent.
 */
@Serializable
data class UserDTO(
    val id: Int,
    val name: String,
    @Serializable(with = LocalDateIso8601Serializer::class) val birthday: LocalDate? = null,
    val description: String? = null,
    val type: Int,
    val avatarUrl: String? = null,
    val avatarImageForIconUrl: String? = null,
    val badgeImageUrl: String? = null,
    val fanclubMemberNoStr: String? = null,
    @Serializable(with = InstantIso8601Serializer::class) val expiresDate: Instant? = null,
    val isAutoRenewCanceled: Boolean,
    val isYouth: Boolean? = null,
    @Serializable(with = InstantIso8601Serializer::class) val lastLogin: Instant? = null,
    val bloodType: String? = null,
    val sex: Int? = null,
    val demographic: String? = null,
    val prefecture: PrefectureInfoDTO? = null,
    val twitter: UserTwitterDTO? = null,
    @Serializable(with = InstantIso8601Serializer::class) val createdAt: Instant? = null,
    val age: Int? = null,
    val isTrialPeriod: Boolean? = null,
    val enableTwitterIntegration: Boolean? = null,
)

fun UserDTO.asDomainModel(): User {
    /**
     * avatarUrl is the only field given a fallback, an empty string when absent. bloodType and sex
     * reach fromType and fromId only when present, so a missing value stays null in the domain
     * model.
     */
    return User(
        id = id,
        name = name,
        avatarUrl = avatarUrl.orEmpty(),
        lastLoginAt = lastLogin,
        type = UserType.fromId(type),
        birthday = birthday,
        isTrialPeriod = isTrialPeriod,
        description = description,
        bloodType = bloodType?.let { BloodType.fromType(it) },
        enableTwitterIntegration = enableTwitterIntegration,
        gender = sex?.let { Gender.fromId(it) },
        demographic = demographic,
        prefecture = prefecture?.asDomainModel(),
        twitter = twitter?.asDomainModel(),
        badgeImageUrl = badgeImageUrl,
        expiresDate = expiresDate,
        avatarImageForIconUrl = avatarImageForIconUrl,
        isAutoRenewCanceled = isAutoRenewCanceled,
        isYouth = isYouth,
        createdAt = createdAt,
        fanclubMembershipNo = fanclubMemberNoStr
    )
}
