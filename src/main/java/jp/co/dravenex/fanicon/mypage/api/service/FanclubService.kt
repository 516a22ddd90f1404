/*
 * Declares Call-based Retrofit endpoints that read a fan's fanclub settings and toggle
 * notification and external-link indexing. The toggles send a request object as the body and
 * discard the response body as Unit.
 */
package jp.co.dravenex.fanicon.mypage.api.service

import jp.co.dravenex.fanicon.mypage.util.entity.FanclubSettingEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FanclubService {
    /**
     * The fanclub id fills the path, and userId goes in the query string.
     */
    @GET("fan/fanclubs/{fanclubId}/settings")
    fun fetchSetting(
        @Path("fanclubId") fanclubId: Int,
        @Query("userId") userId: Int,
    ): Call<FanclubSettingEntity>

    @POST("fan/fanclubs/{fanclubId}/settings/notification/toggle")
    fun updateNotificationSetting(
        @Path("fanclubId") fanclubId: Int,
        @Body data: UpdateNotificationSettingRequest
    ): Call<Unit>

    @POST("fan/fanclubs/{fanclubId}/toggleEnableExternalLinkIndexed")
    fun updateNotificationShareSetting(
        @Path("fanclubId") fanclubId: Int,
        @Body data: UpdateNotificationShareSettingRequest
    ): Call<Unit>

    /**
     * The configured converter serializes these properties as the request body.
     */
    data class UpdateNotificationSettingRequest(
        val userId: Int,
        val type: String,
        val isEnabled: Boolean
    )

    data class UpdateNotificationShareSettingRequest(
        val enableExternalLinkIndexed: Boolean
    )
}
