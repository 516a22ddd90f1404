/*
 * Tells the server the shop was shown for a fanclub and exposes the result as a Single<Boolean>.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.ShopService
import jp.co.dravenex.fanicon.core.util.extend.unwrap

internal open class ShopDao {
    private val apiService = FaniconApiClient.client.create(ShopService::class.java)

    fun shopShowed(fanclubId: Int): Single<Boolean> {
        return apiService.shopShowed(fanclubId).unwrap {
            // Maps a non-null ok to true and a null ok to null, so this lambda never produces
            // false.
            it.ok?.let { true }
        }
    }
}
