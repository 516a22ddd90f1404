/*
 * Declares the Retrofit endpoints for listing point products by app and for posting a purchase to
 * one product's purchase path, each reply adding its payload to the shared ok/ng/error fields.
 */
package jp.co.dravenex.fanicon.billing.api.service

import jp.co.dravenex.fanicon.billing.entity.PointProductEntity
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PointProductService {
    @GET("pointProducts")
    fun fetchAll(
        @Query("appId") appId: Int
    ): Call<PointProductsResponse>

    /**
     * Sends form fields to pointProducts/{pointId}/purchase; deviceType defaults to 1, so
     * PointProductDao's five-argument call always sends 1.
     */
    @POST("pointProducts/{pointId}/purchase")
    @FormUrlEncoded
    fun grantPoint(
        @Path("pointId") pointId: Int,
        @Field("fanclubId") fanclubId: Int,
        @Field("userId") userId: Int,
        @Field("originalJson") originalJson: String,
        @Field("signature") signature: String,
        @Field("deviceType") deviceType: Int = 1
    ): Call<GrantPointResponse>

    data class PointProductsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,

        val pointProducts: List<PointProductEntity>
    ) : BaseApiResponse

    /**
     * PointProductDao.grantPoint reads its points together with the inherited error.
     */
    data class GrantPointResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,

        val points: PointEntity?
    ) : BaseApiResponse
}
