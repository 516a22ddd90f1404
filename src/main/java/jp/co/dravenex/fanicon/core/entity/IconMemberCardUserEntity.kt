/*
 * Holds a fan club member's full profile for the member card, plus derived flags and a conversion
 * to the plainer UserEntity. The online and birthday flags are fixed when the object is built, so
 * an instance kept across midnight or for over twenty minutes goes stale. Nested classes carry
 * point totals and lot-draw history as they arrive in the payload.
 */
package jp.co.dravenex.fanicon.core.entity

import com.google.firebase.firestore.Exclude
import com.squareup.moshi.Json
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.filterNotNullValue
import jp.co.dravenex.fanicon.core.util.extend.toLocalDate
import jp.co.dravenex.fanicon.core.util.extend.toLocalDateTime
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.IsoFields
import java.util.Date

/**
 * Several fields are overrides from BaseFullUserEntity; the rest are specific to the member card.
 */
data class IconMemberCardUserEntity(
    override val id: Int,
    override val name: String,
    val birthday: Date?,
    val description: String?,
    val type: Int,
    override val avatarUrl: String,
    override val badgeImageUrl: String?,
    @Deprecated("Use fanclubMembershipNo") override val fanclubMemberNo: Int?,
    @Deprecated("Use fanclubMembershipNo") override val fanclubMemberNoStr: String?,
    val avatarImageForIconUrl: String?,
    val plan: PlanEntity,
    val expiresDate: Date?,
    val isAutoRenewCanceled: Boolean,
    val isTrialPeriod: Boolean?,
    val userFanclubCreatedAt: Date,
    val dateTime: Date,
    val lastLogin: Date,
    override val age: Int?,
    val bloodType: Const.BloodType?,
    val sex: Const.Gender?,
    val demographic: String,
    val prefecture: PrefectureEntity?,
    val enableTwitterIntegration: Boolean,
    val enableTwitterLink: Boolean,
    val twitter: UserTwitterInfoEntity?,
    val messageId: Int,
    val giftCount: Int? = 0,
    val recentGifts: List<GiftItemEntity>,
    val badges: List<FaniBadgeEntity>,
    val stripePlanMonth: Int?,
    val isAmountShown: Boolean?,
    val point: PointEntity,
    val lotLog: LotLogsEntity,
    val durationY: Int?,
    val durationM: Int?,
    val durationD: Int?,
    val memberCardBackgroundImageUrl: String? = null
) : BaseFullUserEntity {

    // Treated as online while the last login is within the past 20 minutes
    val isOnline: Boolean = lastLogin
        .toLocalDateTime()
        ?.plusMinutes(20)
        ?.isAfter(LocalDateTime.now())
        ?: false

    /**
     * Compares month and day only, so a 29 February birthday matches only in leap years.
     */
    val isBirthday: Boolean = birthday
        ?.toLocalDate()
        ?.let { LocalDate.now().month == it.month && LocalDate.now().dayOfMonth == it.dayOfMonth }
        ?: false

    @Exclude
    fun isBirthWeek(): Boolean {
        // Both dates use the system zone so that the week numbers they yield are comparable.
        val nowDate = Instant.now().atZone(ZoneId.systemDefault())
        // Moves the birthday into the current year and compares only ISO week numbers. A 29
        // February birthday in a non-leap year becomes 28 February, because withYear falls back to
        // the last valid day. A null birthday gives false.
        return birthday?.let { birthday ->
            Instant.ofEpochMilli(birthday.time)
                .atZone(ZoneId.systemDefault())
                .withYear(nowDate.year)
                .toLocalDate()
                .get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == nowDate.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
        } ?: false
    }

    /**
     * The string form wins over the numeric one. For example, a null string and a number of 42
     * give "42", and both null give null.
     */
    fun getFanclubMembershipNo(): String? {
        return fanclubMemberNoStr ?: fanclubMemberNo?.toString()
    }

    /**
     * Copies only basic profile fields and passes sex as its id. Plan, points, gifts, badges and
     * lot logs are dropped.
     */
    fun toNormal(): UserEntity {
        return UserEntity(
            id = id,
            name = name,
            birthday = birthday,
            description = description,
            type = type,
            avatarUrl = avatarUrl,
            fanclubMemberNo = fanclubMemberNo,
            fanclubMemberNoStr = fanclubMemberNoStr,
            expiresDate = expiresDate,
            isTrialPeriod = isTrialPeriod,
            lastLogin = lastLogin,
            bloodType = bloodType,
            sex = sex?.id,
            demographic = demographic,
            prefecture = prefecture,
            twitter = twitter
        )
    }

    data class PointEntity(
        val thisMonth: PointInfoEntity,
        val total: PointInfoEntity
    )

    data class PointInfoEntity(
        val freePoint: Int,
        val payPoint: Int,
        val earnings: Int
    ) {
        /**
         * Earnings are left out. For example, free 3 and pay 5 give 8.
         */
        @Exclude
        fun totalPoint(): Int {
            return freePoint + payPoint
        }
    }

    data class LotLogsEntity(
        val totalCount: Int,
        val logs: List<LotLogEntity>
    ) {
        /**
         * isOpen is the only var and is not part of the payload's required data. It defaults to
         * false.
         */
        data class LotLogEntity(
            val count: Int,
            val lotTitle: String,
            val userLotItemLogs: List<LotItemLogEntity>,
            var isOpen: Boolean = false
        )

        data class LotItemLogEntity(
            val id: Int,
            val createdAt: Date,
            @Json(name = "LotItem") val lotItem: LotItemEntity,
            @Json(name = "UserLotItem") val userLotItem: Map<String, Any?>?
        ) {
            data class LotItemEntity(
                val title: String,
                val rank: Const.LotRank
            )

            // Title taken from the first map-valued entry of userLotItem
            val userLotItemTitle = userLotItem
                ?.mapValues { it.value as? Map<*, *> }
                ?.filterNotNullValue()
                ?.values
                ?.toList()
                ?.getOrNull(0)
                ?.get("title")
                ?.toString()
        }
    }
}
