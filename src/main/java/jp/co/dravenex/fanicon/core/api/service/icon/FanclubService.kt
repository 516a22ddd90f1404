/*
 * Declares the Retrofit endpoints under icon/fanclubs and the response shapes their bodies decode
 * into, each call returning an RxJava Single that sends nothing until subscribed. Calls typed
 * Single<Response<...>> hand back the HTTP status with the body, while the rest emit only the
 * decoded body and fail the Single on an error status. Both switch calls post to the same path and
 * differ only in the form field type, 1 for switchFanToIcon and 2 for switchIconToFan.
 */
package jp.co.dravenex.fanicon.core.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.IconBadgeResponseDTO
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FanclubService {
    /**
     * The {id} placeholder is filled from fanclubId.
     */
    @GET("icon/fanclubs/{id}")
    fun fetchById(@Path("id") fanclubId: Int): Single<FanclubResponse>

    /**
     * A non-2xx reply arrives as a Response value here rather than as an error.
     */
    @POST("icon/fanclubs/{fanclubId}/open")
    fun open(@Path("fanclubId") fanclubId: Int): Single<Response<SimpleApiResponse>>

    @POST("icon/fanclubs/{fanclubId}/fans/{userId}/ban")
    fun banUser(
        @Path("fanclubId") fanclubId: Int,
        @Path("userId") userId: Int
    ): Single<SimpleApiResponse>

    //Icon用fanclubのバッジ
    @GET("icon/fanclubs/{fanclubId}/badges")
    fun fetchBadge(@Path("fanclubId") fanclubId: Int): Single<Response<IconBadgeResponseDTO>>

    //ファンクラブの種類を変える
    @FormUrlEncoded
    @POST("icon/fanclubs/{id}/switch")
    fun switchFanToIcon(@Path("id") fanclubId: Int, @Field("type") type: Int = 1): Single<Response<SwitchFanToIconResponse>>

    /**
     * Every field is nullable, so callers must null-check fanclub before use.
     */
    data class FanclubResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclub: IconFanclubEntity?
    ) :
        BaseApiResponse

    //ファンクラブの種類を変える
    @FormUrlEncoded
    @POST("icon/fanclubs/{id}/switch")
    fun switchIconToFan(@Path("id") fanclubId: Int, @Field("type") type: Int = 2): Single<Response<SwitchIconToFanResponse>>

    //ファンクラブの種類を変える
    data class SwitchIconToFanResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclub: FanclubEntity
    ) :
        BaseApiResponse


    //ファンクラブの種類を変える
    data class SwitchFanToIconResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclub: IconFanclubEntity
    ) :
        BaseApiResponse

}
