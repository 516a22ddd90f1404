/*
 * Holds one user's profile for editing as a data class, so equality and copy cover every
 * constructor field; name, birthday, description, type, avatar and subscription fields can be
 * reassigned, the rest stay fixed.
 */
package jp.co.dravenex.fanicon.mypage.entity

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.PrefectureEntity
import jp.co.dravenex.fanicon.core.entity.UserTwitterInfoEntity
import jp.co.dravenex.fanicon.core.util.Const

/**
 * The five enable flags default to false, and the icon URL falls back to a fixed placeholder image
 * only when omitted, not when null is passed.
 */
data class UserForProfileEdit(
    val id: Int,
    var name: String,
    var birthday: Date?=null,
    var description: String?,
    var type: Int,
    var avatarUrl: String,
    val avatarImageForIconUrl: String?="https://storage.googleapis.com/image.fanicon.net/fan/avatars/noimage/noimage.png",
    var expiresDate: Date?=null,
    var isTrialPeriod: Boolean?=null,
    var userFanclubCreatedAt: String?=null,
    val lastLogin: Date?=null,
    val bloodType: Const.BloodType?=null,
    val sex: Const.Gender?,
    val demographic: String,
    val prefecture: PrefectureEntity?=null,
    val enableBirthday: Boolean = false,
    val enableGender: Boolean = false,
    val enablePrefecture: Boolean = false,
    val enableBloodType: Boolean = false,
    val enableTwitterLink: Boolean = false,
    val twitter: UserTwitterInfoEntity?,
)
