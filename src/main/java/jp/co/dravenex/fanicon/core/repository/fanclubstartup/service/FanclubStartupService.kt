/*
 * Declares a Retrofit endpoint that loads a fan club's startup payload as one RxJava emission,
 * plus the types it decodes into. The response carries BaseApiResponse's ok, ng and error fields,
 * and every section is nullable, so callers must handle any part being absent.
 */
package jp.co.dravenex.fanicon.core.repository.fanclubstartup.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.TabEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.room.BlockUser
import jp.co.dravenex.fanicon.core.util.Const
import retrofit2.http.GET
import retrofit2.http.Path

interface FanclubStartupService {
    /**
     * The argument fills the path, so fanclubId 42 requests fan/fanclubs/42/startup relative to
     * the base URL, and the Single emits the parsed body once or signals an error.
     */
    @GET("fan/fanclubs/{fanclubId}/startup")
    fun fetchFanclubStartupData(
        @Path("fanclubId") fanclubId: Int
    ): Single<FanclubStartupResponse>

    data class FanclubStartupResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclub: FanclubEntity?,
        val user: UserEntity?,
        val userPlan: UserPlanEntity?,
        val menus: List<TabEntity>?,
        val points: PointEntity?,
        val badges: BadgeEntity?,
        val blocks: List<BlockUser>?,
        val isBanned: Boolean?,
        val status: Const.SubscriptionStatus?,
        val qrCode: String?,
        val agreementNotifications: List<AgreementNotificationDTO>?,
        val agreementUrl: String?
    ) : BaseApiResponse

    /**
     * Unlike the response, these seven properties are non-nullable, so each agreement notification
     * is declared to carry every value.
     */
    data class AgreementNotificationDTO(
        val id: Int,
        val appId: Int,
        val agreementType: Int,
        val notificationTitle: String,
        val notificationContent: String,
        val agreementName: String,
        val version: String,
    )
}
