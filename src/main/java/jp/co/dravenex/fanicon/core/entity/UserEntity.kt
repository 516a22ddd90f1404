/*
 * Holds one user's profile as stored in Firestore and passed between Android components as a
 * Parcelable. Role, gender, membership number and badges are derived from the stored fields. The
 * time checks compare against the device clock and time zone at the moment they are called.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcelable

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.IsoFields

import java.util.Date
import java.util.concurrent.TimeUnit

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.parseToTripple
import jp.co.dravenex.fanicon.core.util.extend.toLocalDateTime

import kotlinx.parcelize.Parcelize

@IgnoreExtraProperties
@Parcelize
data class UserEntity(
    override val id: Int = -1,
    override val name: String = "",
    val birthday: Date? = null,
    val description: String? = "",
    val type: Int = Const.Role.FAN.id,
    override val avatarUrl: String = "",
    override val badgeImageUrl: String? = null,
    @Deprecated("Use fanclubMembershipNo")
    val fanclubMemberNo: Int? = null,
    @Deprecated("Use fanclubMembershipNo")
    val fanclubMemberNoStr: String? = null,
    val expiresDate: Date? = null,
    val isTrialPeriod: Boolean? = null,
    val lastLogin: Date? = null,
    val bloodType: Const.BloodType? = null,
    val sex: Int? = null,
    val demographic: String = "",
    val prefecture: PrefectureEntity? = null,
    val twitter: UserTwitterInfoEntity? = null,
    val createdAt: Date? = null
) : BaseUserEntity, Parcelable {
    @Exclude
    val role = Const.Role.valueOf(type)
    @Exclude
    val gender = sex?.let { Const.Gender.valueOf(it) }
    /**
     * The string number wins over the integer one, and the result is null only when both are null.
     */
    val fanclubMembershipNo get() = fanclubMemberNoStr ?: fanclubMemberNo?.toString()
    /**
     * Order is birthday-week badge, stored badge, then beginner badge; missing ones are dropped,
     * so the list may be empty.
     */
    val badgeImageUrls: List<String> get() = listOfNotNull(
        if (isBirthWeek()) "https://storage.googleapis.com/image.fanicon.net/app/icon/birthday_2.png" else null,
        badgeImageUrl,
        if (isBeginner())  "https://storage.googleapis.com/image.fanicon.net/app/icon/beginner.png" else null
    )

    @Exclude
    fun toMinimal() = MinimalUserEntity(
        id = id,
        name = name,
        avatarUrl = avatarUrl,
        badgeImageUrl = badgeImageUrl,
        type = type
    )

    @Exclude
    fun isBeginner() = createdAt?.let {
        // 一週間以内に登録したユーザー
        val current = Date().time
        val target = it.time
        // Milliseconds become seconds, so registering 6 days 23 hours ago gives true, while
        // exactly 604800 seconds gives false.
        val diff = (current - target) / 1000 // seconds
        diff < TimeUnit.DAYS.toSeconds(7)
    } ?: false


    // Same month and day as today, ignoring the year
    @Exclude
    fun isBirthday(): Boolean {
        // A null birthday falls through to false.
        val today = Date().parseToTripple()
        return birthday
            ?.parseToTripple()
            ?.takeIf { it.second == today.second && it.third == today.third }
            ?.let { true }
            ?: false
    }

    @Exclude
    fun isBirthWeek(): Boolean {
        val b = birthday ?: return false
        val week = Instant.now().atZone(ZoneId.systemDefault())
        // Moving a Feb 29 birthday into a non-leap year lands on Feb 28 before the ISO week
        // numbers are compared.
        val birthWeek = Instant.ofEpochMilli(b.time).atZone(ZoneId.systemDefault())
            .withYear(week.year)
            .toLocalDate().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
        return (birthWeek == week.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
    }

    @Exclude
    fun isOnline() = lastLogin
        ?.toLocalDateTime()
        ?.plusMinutes(5)
        ?.isAfter(LocalDateTime.now())
        ?: false
}
