/*
 * Wraps the point-product endpoints: fetchAll returns an app's product list, and grantPoint
 * submits a purchase record and splits the reply into points and error.
 */
package jp.co.dravenex.fanicon.billing.api.dao

import jp.co.dravenex.fanicon.billing.api.service.PointProductService
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.util.extend.execForBody

class PointProductDao {
    private val apiService: PointProductService =
        FaniconApiClient.client.create(PointProductService::class.java)

    fun fetchAll(appId: Int): List<PointProductEntity>? =
        apiService.fetchAll(appId).execForBody()?.pointProducts

    fun grantPoint(
        pointId: Int,
        fanclubId: Int,
        userId: Int,
        originalJson: String,
        signature: String
    ): Pair<PointEntity?, ErrorEntity?>? {
        // A null body gives a null pair; otherwise the pair may hold null points alongside a
        // non-null error, so callers check both.
        return apiService.grantPoint(pointId, fanclubId, userId, originalJson, signature)
            .execForBody()?.let { Pair(it.points, it.error) }
    }
}
