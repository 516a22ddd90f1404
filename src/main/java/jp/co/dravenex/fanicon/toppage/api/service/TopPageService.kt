/*
 * Declares the top-page HTTP endpoints as a Retrofit interface, along with the response shapes
 * they are deserialized into. Reads use GET with the fan club id in the path, except the card
 * detail, which sends it as a query value. The two read-notification calls are form-encoded POSTs
 * that send fanclubId as a field. Each nested response class implements BaseApiResponse through
 * ok, ng and error, and adds its own payload.
 */
package jp.co.dravenex.fanicon.toppage.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.TabEntity
import jp.co.dravenex.fanicon.toppage.entity.BannerEntity
import jp.co.dravenex.fanicon.toppage.entity.InAppNotificationEntity
import jp.co.dravenex.fanicon.toppage.entity.NotificationTabEntity
import jp.co.dravenex.fanicon.toppage.entity.SceneEntity
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TopPageService {
    @GET("fan/fanclubs/{fanclubId}/top")
    suspend fun fetchTopPage(
            @Path("fanclubId") fanclubId: Int
    ): Response<TopPageResponse>

    @FormUrlEncoded
    @POST("fan/inAppNotifications/{inAppNotificationId}/read")
    suspend fun readInAppNotification(
            @Path("inAppNotificationId") inAppNotificationId: Int,
            @Field("fanclubId") fanclubId: Int
    ): Response<SimpleApiResponse>

    @FormUrlEncoded
    @POST("fan/inAppNotifications/readAll")
    suspend fun readAllInAppNotification(
            @Field("fanclubId") fanclubId: Int
    ): Response<SimpleApiResponse>

    @GET("fan/fanclubs/{fanclubId}/top/notification")
    suspend fun fetchNotificationTabs(
            @Path("fanclubId") fanclubId: Int
    ): Response<NotificationTabsResponse>

    /**
     * isNew is sent as an integer query value, so callers pass its numeric form rather than a
     * Boolean.
     */
    @GET("fan/cards/{cardId}")
    suspend fun fetchSceneDetail(
            @Path("cardId") cardId: Int,
            @Query("fanclubId") fanclubId: Int,
            @Query("isNew") isNew: Int
    ): Response<SceneDetailResponse>

    /**
     * The payload lists are declared non-null while backgroundUrl may be null, and TopPageDao
     * returns this whole object to its callers.
     */
    data class TopPageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val inAppNotifications: List<InAppNotificationEntity>,
        val menus: List<TabEntity>,
        val banners: List<BannerEntity>,
        val backgroundUrl: String?
    ) : BaseApiResponse

    data class NotificationTabsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val notifications: List<NotificationTabEntity>
    ) : BaseApiResponse

    /**
     * card is nullable, and it is the field that TopPageDao selects for fetchSceneDetail.
     */
    data class SceneDetailResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val card: SceneEntity?
    ) : BaseApiResponse
}
