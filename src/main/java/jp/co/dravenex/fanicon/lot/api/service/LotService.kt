/*
 * Declares the Retrofit HTTP calls for lots: listing lots and collections, reading history, detail
 * and item rates, and drawing by JSON body or by ticket form. Each call returns an RxJava Single.
 * Calls typed Single<Response<...>> hand back the raw HTTP response, so callers check status and
 * body themselves. The rest emit only the parsed body and fail the Single on a non-success status.
 * The nested request and response classes map to the wire format by property name, and @Keep stops
 * code shrinking from removing them.
 */
package jp.co.dravenex.fanicon.lot.api.service

import androidx.annotation.Keep
import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotHistoryEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotRankEntity
import jp.co.dravenex.fanicon.lot.entity.LotRateEntity
import jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LotService {

    /**
     * Api
     */

    @GET("fan/lots")
    fun fetchLots(
        @Query("fanclubId") fanclubId: Int,
        @Query("returnAllLots") returnAllLots: Boolean? = null
    ): Single<Response<LotListResponse>>

    /**
     * Uses the same URL as fetchLots but is parsed as LotCollectionListResponse. filterByUser
     * defaults to false rather than null, so filterByUser=false is sent unless the caller passes
     * null. maxId and rowCount are added only when non-null.
     */
    @GET("fan/lots")
    fun fetchLotCollections(
        @Query("fanclubId") fanclubId: Int,
        @Query("userId") userId: Int? = null,
        @Query("maxId") maxId: Int? = null,
        @Query("rowCount") rowCount: Int? = null,
        @Query("filterByUser") filterByUser: Boolean? = false
    ): Single<Response<LotCollectionListResponse>>

    /**
     * userId goes into the path, fanclubId and lotId are required query values, and maxId is sent
     * only when given.
     */
    @GET("fan/users/{userId}/lotItems")
    fun fetchLotHistory(
        @Path("userId") userId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("lotId") lotId: Int,
        @Query("maxId") maxId: Int? = null
    ): Single<Response<LotHistoryResponse>>

    /**
     * lotIds is sent as a single query string exactly as passed, so the caller must build whatever
     * multi-id format the server reads.
     */
    @GET("fan/lots/lotItemRatesBulk")
    fun fetchLotsAndDetail(
        @Query("fanclubId") fanclubId: Int,
        @Query("lotIds") lotIds: String
    ): Single<Response<LotItemRatesBulkResponse>>

    /**
     * Unlike fetchLotCollections, userId is required here and always sent.
     */
    @GET("fan/lots/{lotId}")
    fun fetchLotCollectionDetail(
        @Path("lotId") lotId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("userId") userId: Int
    ): Single<Response<LotCollectionDetailResponse>>

    /**
     * Returns the body directly, so an HTTP error status arrives as an error in the Single instead
     * of a Response to inspect.
     */
    @GET("fan/lots/pasts")
    fun fetchPastLotCollections(
        @Query("fanclubId") fanclubId: Int
    ): Single<PastLotCollectionDetailListResponse>

    /**
     * lotId is passed twice, once as a header and once as a path segment; both come from the
     * caller and nothing here checks that they match. The body's isSerial defaults to false.
     */
    @POST("fan/lots/{lotId}/draw")
    fun execLot(
        @Header("x-tron-fanclub-id") fanclubId: Int,
        @Header("x-tron-lot-id") headerLotId: Int,
        @Path("lotId") lotId: Int,
        @Body request: DrawRequest
    ): Single<LotResultResponse>

    /**
     * Uses the same URL and headers as execLot. The difference is carried by SerialDrawRequest,
     * whose isSerial defaults to true, and the result holds a list of items instead of one.
     */
    @POST("fan/lots/{lotId}/draw")
    fun execSerialLot(
        @Header("x-tron-fanclub-id") fanclubId: Int,
        @Header("x-tron-lot-id") headerLotId: Int,
        @Path("lotId") lotId: Int,
        @Body request: SerialDrawRequest
    ): Single<SerialLotResultResponse>

    @GET("/api/fan/lots/{lotId}/{lotItemId}/sets")
    fun fetchLotSubItemSets(
        @Path("lotId") lotId: Int,
        @Path("lotItemId") lotItemId: Int,
        @Query("fanclubId") fanclubId: Int
    ): Single<Response<LotItemSetsResponse>>

    /**
     * Sent form-encoded instead of as JSON, with the fan club id in both the header and the
     * fanclubId field.
     */
    @FormUrlEncoded
    @POST("fan/lots/{lotId}/drawByTicket")
    fun execTicketLot(
        @Header("x-tron-fanclub-id") headerFanclubId: Int,
        @Header("x-tron-lot-id") headerLotId: Int,
        @Path("lotId") lotId: Int,
        @Field("fanclubId") fanclubId: Int,
        @Field("userId") userId: Int
    ): Single<LotResultResponse>

    /**
     * RequestBody
     */
    @Keep
    data class DrawRequest(
        val fanclubId: Int,
        val userId: Int,
        val isSerial: Boolean = false,
        val deviceType: Int = 1,
        val isBigIcon: Boolean,
        val isWaitingOver: Boolean
    )

    /**
     * Matches DrawRequest field for field except the isSerial default; deviceType defaults to 1 in
     * both.
     */
    @Keep
    data class SerialDrawRequest(
        val fanclubId: Int,
        val userId: Int,
        val isSerial: Boolean = true,
        val deviceType: Int = 1,
        val isBigIcon: Boolean,
        val isWaitingOver: Boolean
    )

    /**
     * ResponseEntity
     */

    @Keep
    data class LotListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lots: List<LotEntity>
    ) : BaseApiResponse

    @Keep
    data class LotCollectionListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lots: List<LotCollectionEntity>
    ) : BaseApiResponse

    @Keep
    data class LotHistoryResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lots: List<LotHistoryEntity>
    ) : BaseApiResponse

    @Keep
    data class LotCollectionDetailResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lot: LotEntity,
        val lotItems: List<LotCollectionRankItemEntity>,
        val getLotItems: List<LotCollectionHoldingItemEntity>
    ) : BaseApiResponse

    @Keep
    data class PastLotCollectionDetailListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val pasts: List<LotCollectionDetailEntity>
    ) : BaseApiResponse

    @Keep
    data class LotItemSetsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lotItemSets: List<LotSubItemEntity>
    ) : BaseApiResponse

    /**
     * The nested classes follow the JSON shape: each lot id carries hasRedeemed and a list pairing
     * a rank item with its rate.
     */
    @Keep
    data class LotItemRatesBulkResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lots: List<LotItemDetails>
    ) : BaseApiResponse {
        @Keep
        data class LotItemDetails(
            val id: Int,
            val hasRedeemed: Boolean,
            val lotItemRates: List<LotRateContainer>
        )

        @Keep
        data class LotRateContainer(val lotItem: LotRankEntity, val rate: LotRateEntity)
    }

    /**
     * lotItem and second are nullable, so a response lacking them still parses and callers must
     * null-check before use.
     */
    @Keep
    data class LotResultResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lotItem: LotItemEntity?,
        val second: Int?
    ) : BaseApiResponse

    /**
     * lotItems is a nullable list, so callers handle null apart from an empty list.
     */
    @Keep
    data class SerialLotResultResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val lotItems: List<LotItemEntity>?,
        val second: Int?
    ) : BaseApiResponse
}
