/*
 * Declares the Retrofit interface for fan-card ("scene") endpoints, along with the data classes
 * their response bodies map to. Each method maps to one HTTP request, and the interface holds no
 * state. Methods return a Call, an RxJava Single or a suspend result, so callers enqueue or
 * execute, subscribe, or call from a coroutine. Every response class implements BaseApiResponse
 * with nullable ok, ng and error fields, so callers must check those as well as the payload, which
 * may also be null.
 */
package jp.co.dravenex.fanicon.scene.api.service

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SceneService {
    /**
     * cardId fills the path segment, while fanclubId and isNew go out as query parameters.
     */
    @GET("fan/cards/{cardId}")
    fun fetchSceneDetail(
        @Path("cardId") cardId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("isNew") isNew: Int
    ): Call<SceneDetailResponse>

    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for maxId,
     * rowCount or mediaType omits that filter entirely.
     */
    @GET("fan/cards")
    fun fetchSceneList(
        @Query("fanclubId") fanclubId: Int,
        @Query("maxId") maxId: Int?,
        @Query("rowCount") rowCount: Int?,
        @Query("mediaType") mediaType: Int?
    ): Call<SceneListResponse>

    /**
     * Hits the same endpoint as fetchSceneList, adds optional tag and authorId filters, and
     * delivers the result through a Single.
     */
    @GET("fan/cards")
    fun fetchSceneList2(
        @Query("fanclubId") fanclubId: Int,
        @Query("maxId") maxId: Int?,
        @Query("rowCount") rowCount: Int?,
        @Query("mediaType") mediaType: Int?,
        @Query("tag") tag: String?,
        @Query("authorId") authorId: Int?
    ): Single<SceneListResponse>

    /**
     * Same query as fetchSceneList2 as a suspend function; because it returns the body directly, a
     * non-2xx status is thrown as an exception rather than returned.
     */
    @GET("fan/cards")
    suspend fun fetchSceneList3(
        @Query("fanclubId") fanclubId: Int,
        @Query("maxId") maxId: Int?,
        @Query("rowCount") rowCount: Int?,
        @Query("mediaType") mediaType: Int?,
        @Query("tag") tag: String?,
        @Query("authorId") authorId: Int?
    ): SceneListResponse

    /**
     * The SceneLikeRequest is sent as the request body through the converter Retrofit is
     * configured with, so one call carries a like count.
     */
    @POST("fan/cards/{cardId}/bulkLike")
    fun sendSceneLike(
        @Path("cardId") cardId: Int,
        @Body body: SceneLikeRequest
    ): Single<SceneLikeResponse>

    /**
     * count is part of the URL path, while fanclubId and deviceType travel as form fields;
     * deviceType falls back to 1 when a caller omits it.
     */
    @FormUrlEncoded
    @POST("fan/cards/{cardId}/powerLike/{count}")
    fun sendScenePowerTap(
        @Path("cardId") cardId: Int,
        @Path("count") count: Int,
        @Field("fanclubId") fanclubId: Int,
        @Field("deviceType") deviceType: Int = 1
    ): Call<ScenePowerTapResponse>

    /**
     * searchWord may be null to leave the search filter out; offset pages through the tag list.
     */
    @GET("fan/cards/tags")
    fun fetchTags(
        @Query("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int,
        @Query("searchWord") searchWord: String?
    ): Single<TagResponse>

    /**
     * Wrapping in Response makes non-2xx replies arrive as values with a status code instead of as
     * Single errors.
     */
    @FormUrlEncoded
    @POST("cards/{cardId}/delete")
    fun deleteCard(
        @Path("cardId") cardId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Single<Response<SimpleApiResponse>>

    @FormUrlEncoded
    @POST("cards/{cardId}/comments/{commentId}/delete")
    fun deleteComment(
        @Path("cardId") cardId: Int,
        @Path("commentId") commentId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Call<SimpleApiResponse>

    /**
     * enableFixed and disableFixed below form a pair taking identical arguments, differing only in
     * path.
     */
    @FormUrlEncoded
    @POST("cards/{cardId}/enableFixed")
    fun fixCard(
        @Path("cardId") cardId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Single<SimpleApiResponse>

    @FormUrlEncoded
    @POST("cards/{cardId}/disableFixed")
    fun unfixCard(
        @Path("cardId") cardId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Single<SimpleApiResponse>

    /**
     * Although this is a POST, every argument is sent as a query parameter and no body is
     * attached.
     */
    @POST("fan/cards/search")
    suspend fun searchCards(
        @Query("fanclubId") fanclubId: Int,
        @Query("q") query: String?,
        @Query("rowCount") rowCount: Int,
        @Query("maxId") maxId: Int?
    ): SceneListResponse

    /**
     * Returns the raw Response, so callers must read isSuccessful and body() themselves; a null
     * isOwned omits that filter.
     */
    @GET("fan/fanclubs/{fanclubId}/collection/media")
    suspend fun fetchMediaCollections(
        @Path("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int?,
        @Query("contributorId") contributorId: Int?,
        @Query("isOwned") isOwned: Boolean?
    ): Response<MediaCollectionResponse>

    data class SceneDetailResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val card: SceneEntity?
    ) : BaseApiResponse

    data class SceneListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val cards: List<SceneEntity>?
    ) : BaseApiResponse

    /**
     * Request body for sendSceneLike; count carries how many likes one call submits.
     */
    data class SceneLikeRequest(
        val fanclubId: Int,
        val count: Int
    )

    data class SceneLikeResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val cardId: Int?
    ) : BaseApiResponse

    /**
     * Besides the card id, the power-tap reply can carry updated points.
     */
    data class ScenePowerTapResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val cardId: Int?,
        val points: PointEntity?
    ) : BaseApiResponse

    data class TagResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val tags: List<String>?
    ) : BaseApiResponse

    data class MediaCollectionResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val collections: List<CollectionEntity>?,
    ) : BaseApiResponse

    /**
     * Returns the raw Response; disabledShopCheck is always sent because it is non-nullable.
     */
    @GET("fan/shops/{fanclubId}/shopItems")
    suspend fun fetchShopItems(
        @Path("fanclubId") fanclubId: Int,
        @Query(value = "disabledShopCheck") disabledShopCheck: Int
    ): Response<ShopItemResponse>

    /**
     * The reply carries a redirectUrl, which may be null even when the request succeeds.
     */
    @GET("fan/fanclubs/{fanclubId}/collection/{collectionId}/convertToGoods")
    suspend fun fetchGoodsPageUrl(
        @Path("fanclubId") fanclubId: Int,
        @Path("collectionId") collectionId: Int
    ): Response<GoodsPageUrlResponse>

    data class ShopItemResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val shopItems: List<ShopItemEntity>?
    ) : BaseApiResponse

    data class GoodsPageUrlResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val redirectUrl: String?
    ) : BaseApiResponse
}
