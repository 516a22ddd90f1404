/*
 * Holds a user record decoded from JSON and converts it into the domain User. The ISO-8601
 * serializers named on each field parse the birthday and the instants. During conversion, the
 * numeric type and sex codes and the blood type string are turned into their model types.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import java.time.Instant
import java.time.LocalDate
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.common.android.serializer.LocalDateIso8601Serializer
import jp.co.dravenex.fanicon.core.data.dto.PrefectureInfoDTO
import jp.co.dravenex.fanicon.core.data.dto.UserTwitterDTO
import jp.co.dravenex.fanicon.core.data.dto.asDomainModel
import jp.co.dravenex.fanicon.core.model.user.BloodType
import jp.co.dravenex.fanicon.core.model.user.Gender
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.core.model.user.UserType
import kotlinx.serialization.Serializable

/**
 * Only id, name, type and isAutoRenewCanceled lack defaults, so decoding needs all four in the
 * payload. Every other field becomes null when absent.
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
    val fanclubMemberNo: Int? = null,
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

/**
 * The membership number prefers the string form, then the integer as text, then "0". For example,
 * a null fanclubMemberNoStr with a fanclubMemberNo of 42 gives "42". A missing avatarUrl becomes
 * an empty string, while the other optional fields pass through as null. bloodType and sex reach
 * their lookups only when present.
 */
fun UserDTO.asDomainModel() = User(
    id = id,
    name = name,
    description = description,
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
    fanclubMembershipNo = fanclubMemberNoStr ?: fanclubMemberNo?.toString() ?: "0",
    expiresDate = expiresDate,
    isAutoRenewCanceled = isAutoRenewCanceled,
    isYouth = isYouth,
    isTrialPeriod = isTrialPeriod,
    createdAt = createdAt,
    lastLoginAt = lastLogin,
    enableTwitterIntegration = enableTwitterIntegration,
)
