/*
 * One Retrofit call that posts to the shop-open path with the fanclub id filled into the URL,
 * returned as a Single.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopService {
    /**
     * ショップを開いたことを記録する
     */
    @POST("fan/shops/{fanclubId}/open")
    fun shopShowed(
        @Path("fanclubId")  fanclubId: Int
    ): Single<SimpleApiResponse>
}
