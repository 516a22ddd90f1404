/*
 * Holds a user's profile, with most fields mutable. It fixes a role from the type code at
 * construction and exposes the fanclub membership number as one string built from its two
 * deprecated forms. toNormal copies the current field values into a UserEntity.
 */
package jp.co.dravenex.fanicon.core.entity

import java.util.Date

import jp.co.dravenex.fanicon.core.util.Const

/**
 * description, sex and twitter have no defaults and must be passed, even as null.
 */
data class UserProfileInformationEntity(
    val id: Int,
    var name: String,
    var birthday: Date? = null,
    var description: String?,
    var type: Int,
    var avatarUrl: String,
    @Deprecated(
        message = "Use fanclubMembershipNo"
    )
    var fanclubMemberNo: Int? = null,
    @Deprecated(
        message = "Use fanclubMembershipNo"
    )
    var fanclubMemberNoStr: String? = null,
    var expiresDate: Date? = null,
    var isTrialPeriod: Boolean? = null,
    var userFanclubCreatedAt: String? = null,
    val lastLogin: Date? = null,
    val bloodType: Const.BloodType? = null,
    val sex: Const.Gender?,
    val demographic: String,
    val prefecture: PrefectureEntity? = null,
    val twitter: UserTwitterInfoEntity?
) {
    // Resolved once from the initial type; later changes to type do not update it.
    val role: Const.Role = Const.Role.valueOf(type)

    /**
     * Prefers the string form. For example, fanclubMemberNoStr null and fanclubMemberNo 42 give
     * "42", and both null give null.
     */
    val fanclubMembershipNo: String?
        get() = fanclubMemberNoStr ?: fanclubMemberNo?.toString()

    /**
     * Sex is passed on as its id; role and userFanclubCreatedAt are not passed on.
     */
    fun toNormal(): UserEntity {
        return UserEntity(
            id = id
            , name = name
            , birthday = birthday
            , description = description
            , type = type
            , avatarUrl = avatarUrl
            , fanclubMemberNo = fanclubMemberNo
            , fanclubMemberNoStr = fanclubMemberNoStr
            , expiresDate = expiresDate
            , isTrialPeriod = isTrialPeriod
            , lastLogin = lastLogin
            , bloodType = bloodType
            , sex = sex?.id
            , demographic = demographic
            , prefecture = prefecture
            , twitter = twitter
        )
    }
}
