/*
 * Declares Retrofit HTTP endpoints for fan clubs: a home list, a keyword search, a category list,
 * plan product IDs for one fan club, and joining a fan club with purchase details. Each method
 * returns an unexecuted Retrofit Call, which the caller must execute or enqueue. Each response
 * type adds one nullable payload to the ok, ng and error fields of BaseApiResponse, so callers
 * must handle a missing list or object.
 */
package jp.co.dravenex.fanicon.fanclub.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.model.DeviceTypes
import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity
import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FanclubService {

    data class HomeFanClubListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclubs: List<HomeFanClubEntity>?
    ) : BaseApiResponse

    @GET("fan/home")
    fun fanClubList(
        @Query("appId") appId: Int
    ): Call<HomeFanClubListResponse>

    data class FanclubListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclubs: List<FanclubEntity>?
    ) : BaseApiResponse

    @FormUrlEncoded
    @POST("fanclubs/search")
      fun search(
        @Field("keyword") keyword: String?,
        @Field("appId") appId: Int,
        @Field("deviceType") deviceType: Int = DeviceTypes.ANDROID.id
    ): Call<FanclubListResponse>

    data class CategoryListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val categories: List<CategoryEntity>?
    ) : BaseApiResponse


    /**
     * All requested languages go in one string query parameter.
     */
    @GET("fanclubs/categories")
    fun fetchCategories(
        @Query("languages") languages: String
    ): Call<CategoryListResponse>


    /**
     * Pairs a plan's numeric id with its string productId.
     */
    data class PlanDTO(
        val id: Int,
        val productId: String
    )

    data class FanclubProductDTO(
        val plans: List<PlanDTO>
    )

    data class FanclubProductIdsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclub: FanclubProductDTO?
    ) : BaseApiResponse

    /**
     * fanclubId fills the {fanclubId} path segment. deviceType defaults to the Android id, as in
     * search.
     */
    @GET("fan/fancommunities/{fanclubId}")
    fun getFanclubProductIds(
        @Path("fanclubId") fanclubId: Int,
        @Query("deviceType") deviceType: Int = DeviceTypes.ANDROID.id
    ): Call<FanclubProductIdsResponse>

    /**
     * Sends the fan club id in the path and the five purchase strings unchanged as form fields.
     */
    @POST("fan/fanclubs/{fanclubId}/joinFromAndroid2")
    @FormUrlEncoded
    fun join(
        @Path("fanclubId") fanclubId: Int,
        @Field("originalJson") originalJson: String,
        @Field("orderId") orderId: String,
        @Field("signature") signature: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("productId") productId: String
    ): Call<SimpleApiResponse>
}
