/*
 * Wraps the fanclub HTTP endpoints: each method builds a FanclubService call, runs it through
 * execForBody, and returns one field of the body, or null when the body is null.
 */
package jp.co.dravenex.fanicon.fanclub.api.dao

import com.android.billingclient.api.Purchase
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.Locale
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.fanclub.api.service.FanclubService
import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity
import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FanclubDao() {

    /**
     * Created once per DAO instance from the shared FaniconApiClient client, so all methods reuse
     * one service proxy.
     */
    private val apiService = FaniconApiClient.client.create(FanclubService::class.java)

    fun fetchCategories(): List<CategoryEntity>? {
        // The category language list is sent as a single JSON-encoded string parameter.
        return apiService.fetchCategories(Json.encodeToString(Locale.appLanguagesForCategoriesAPI)).execForBody()?.categories
    }

    fun search(
        keyword: String? = null,
        appId: Int,
    ): List<FanclubEntity>? {
        return apiService.search(keyword = keyword, appId = appId).execForBody()?.fanclubs
    }

    fun join(
        fanclubId: Int,
        purchase: Purchase,
    ): SimpleApiResponse? {
        // Forwards the billing Purchase to the server; a null orderId becomes an empty string, and
        // only the first product id is sent, so a purchase with no products throws
        // NoSuchElementException.
        return apiService.join(
            fanclubId = fanclubId,
            originalJson = purchase.originalJson,
            orderId = purchase.orderId.orEmpty(),
            signature = purchase.signature,
            purchaseToken = purchase.purchaseToken,
            productId = purchase.products.first(),
        ).execForBody()
    }

    fun fetchFanClubList(
        appId: Int,
    ): List<HomeFanClubEntity>? {
        return apiService.fanClubList(appId = appId).execForBody()?.fanclubs
    }

    fun fetchFanclubProductIds(
        fanclubId: Int,
    ): List<FanclubService.PlanDTO>? {
        val response = apiService
            .getFanclubProductIds(fanclubId = fanclubId)
            .execForBody()
        logd("fetchFanclubProductIds: $response")
        // Null when the body, its fanclub or its plans are null.
        return response?.fanclub?.plans
    }
}
