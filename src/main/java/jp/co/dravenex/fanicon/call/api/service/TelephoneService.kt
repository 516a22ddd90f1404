/*
 * Declares Retrofit suspend endpoints for a call's lifecycle: starting a call, polling its status,
 * hanging up, and starting or stopping recording, each keyed by channel name and fanclub id.
 */
package jp.co.dravenex.fanicon.call.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TelephoneService {

    /**
     * The request object becomes the JSON body through the Retrofit instance's converter, and the
     * reply carries only the shared ok, ng and error fields.
     */
    @POST("telephones/start")
    suspend fun call(@Body data: callRequest): SimpleApiResponse

    @GET("telephones/status")
    suspend fun callStatus(@Query("cname") channelName: String, @Query("fanclubId") fanclubId: Int): CallStatusResponse

    @FormUrlEncoded
    @POST("telephones/hungup")
    suspend fun callRefuse(@Field("cname") channelName: String, @Query("fanclubId") fanclubId: Int): SimpleApiResponse

    @FormUrlEncoded
    @POST("telephones/record")
    suspend fun startRecord(@Field("cname") channelName: String, @Field("fanclubId") fanclubId: Int): SimpleApiResponse

    @FormUrlEncoded
    @POST("telephones/stop")
    suspend fun stopRecord(@Field("cname") channelName: String, @Field("fanclubId") fanclubId: Int): SimpleApiResponse

    data class callRequest(
        val telephoneType: Int,
        val cname: String,
        val fromUserId: Int,
        val toUserId: Int,
        val fanclubId: Int,
        val second: Int?,
        val enableArchive: Boolean?
    )

    data class CallStatusResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val status: Int?
    ) : BaseApiResponse


}
