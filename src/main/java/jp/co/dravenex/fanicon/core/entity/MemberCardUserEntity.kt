/*
 * A user profile for a member card, implementing BaseUserEntity, that can be turned into a plain
 * UserEntity and answers birthday questions against the device clock. Both birthday checks read
 * the nullable birthday and return false when it is null.
 */
package jp.co.dravenex.fanicon.core.entity

import com.google.firebase.firestore.Exclude
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.IsoFields
import java.util.Date
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.parseToTripple

data class MemberCardUserEntity(override val id: Int,
                                override val name: String,
                                val birthday: Date?,
                                val description: String?,
                                val type: Int,
                                override val avatarUrl: String,
                                val avatarImageForIconUrl: String?,
                                override val badgeImageUrl: String?,
                                @Deprecated("Use fanclubMembershipNo")
                                val fanclubMemberNo: Int? = 0,
                                @Deprecated("Use fanclubMembershipNo")
                                val fanclubMemberNoStr: String?,
                                val plan: PlanEntity?,
                                val expiresDate: Date?,
                                val isTrialPeriod: Boolean?,
                                val userFanclubCreatedAt: Date?,
                                val lastLogin: Date,
                                val bloodType: Const.BloodType?,
                                val sex: Const.Gender?,
                                val demographic: String,
                                val prefecture: PrefectureEntity?,
                                val recentGifts: List<GiftItemEntity>?,
                                val giftCount: Int = 0,
                                val enableTwitterLink: Boolean = false,
                                val twitter: UserTwitterInfoEntity?,
                                val badges: List<FaniBadgeEntity>,
                                val enableBirthday: Boolean = false,
                                val enableGender: Boolean = false,
                                val enablePrefecture: Boolean = false,
                                val enableBloodType: Boolean = false,
                                val durationY: Int?,
                                val durationM: Int?,
                                val durationD: Int?,
                                val memberCardBackgroundImageUrl: String? = null) : BaseUserEntity {

    // Evaluated once, when the object is built, from BaseUserEntity's default getter, and then
    // stored.
    override val isSelf: Boolean = super.isSelf

    // Keeps only the shared profile fields; plan, gifts, badges, Twitter data and the enable flags
    // are dropped, and sex is passed as its id.
    fun toNormal() = UserEntity(id, name, birthday, description, type, avatarUrl, null, fanclubMemberNo, fanclubMemberNoStr, expiresDate, isTrialPeriod, lastLogin, bloodType, sex?.id, demographic, prefecture)

    /**
     * Prefers the string number; a numeric number of 0 counts as none.
     */
    fun getFanclubMembershipNo() = fanclubMemberNoStr ?: fanclubMemberNo.takeIf { it != 0 }?.toString()

    // Compares only the second and third parts of parseToTripple for today and for the birthday,
    // ignoring the first part.
    fun isBirthday(): Boolean {
        val now = Date().parseToTripple()
        val birthday = birthday?.parseToTripple()
        return birthday?.let {
            (now.second == it.second && now.third == it.third)
        } ?: false
    }

    // The annotation keeps Firestore's class mapper from treating this is-method as a stored
    // property.
    @Exclude
    fun isBirthWeek(): Boolean {
        val target = birthday
        if (target != null) {
            val now = ZonedDateTime.now()
            // Moves the birthday into the current year in the system zone; withYear clamps an
            // invalid day, so 2024-02-29 with now in 2025 becomes 2025-02-28.
            val fixedBirthday = Instant.ofEpochMilli(target.time).atZone(ZoneId.systemDefault()).withYear(now.year).toLocalDate()
            // Only the ISO week number is compared, not the week-based year, so a birthday on
            // 2025-03-05 matches any day from 2025-03-03 to 2025-03-09.
            if (fixedBirthday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)) {
                return true
            }
        }
        return false
    }
}
