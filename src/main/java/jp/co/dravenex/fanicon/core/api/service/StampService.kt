/*
 * Declares Retrofit GET endpoints that fetch a fanclub's stamp sets and gift sets. Each response
 * pairs its list with the shared ok, ng and error fields of BaseApiResponse.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.GiftSetEntity
import jp.co.dravenex.fanicon.core.entity.StampSetEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StampService {

    @GET("fan/stamps")
    fun fetchStamps(@Query("fanclubId") fanclubId: Int): Call<StampListResponse>

    @GET("fan/gifts/{type}")
    fun fetchGifts(@Path("type") type: String, @Query("fanclubId") fanclubId: Int): Call<GiftListResponse>

    /**
     * Same endpoint and parameters as fetchGifts. The request runs when the Single is subscribed,
     * instead of through a Call that the caller must execute or enqueue.
     */
    @GET("fan/gifts/{type}")
    fun fetchGiftsAsync(@Path("type") type: String, @Query("fanclubId") fanclubId: Int): Single<GiftListResponse>

    data class StampListResponse (
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val stampSets: List<StampSetEntity>
    ) : BaseApiResponse

    data class GiftListResponse (
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val giftSets: List<GiftSetEntity>
    ) : BaseApiResponse
}
