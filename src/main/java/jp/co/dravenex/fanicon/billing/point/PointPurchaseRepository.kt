/*
 * Gives point purchasing one access point: a lazily created PointProductDao for fetching products
 * and granting points, and the Room table of NeedGrantPoint records. The insert, update and delete
 * methods start their Room operation right away and return its Disposable. allNeedGrant returns a
 * stream whose emissions are delivered on the io scheduler.
 */
package jp.co.dravenex.fanicon.billing.point

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.billing.api.dao.PointProductDao
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.room.NeedGrantPoint

class PointPurchaseRepository {
    private val pointProductDao: PointProductDao by lazy { PointProductDao() }

    fun fetchAllPointProducts(appId: Int): List<PointProductEntity>? {
        return pointProductDao.fetchAll(appId)
    }

    fun grantPoint(userId: Int, grant: NeedGrantPoint): Pair<PointEntity?, ErrorEntity?>? {
        // Fills the DAO call from the stored record's fields plus the given user. The whole result
        // may be null, and each side of the pair is nullable too.
        return pointProductDao.grantPoint(grant.pointId, grant.fanclubId, userId, grant.originalJson, grant.signature)
    }

    fun allNeedGrant(): Flowable<List<NeedGrantPoint>> =
        App.room.needGrantPoint().all().observeOn(Schedulers.io())

    fun insertNeedGrant(grant: NeedGrantPoint): Disposable =
        App.room.needGrantPoint().insert(grant).subscribe()

    fun updateNeedGrantAsConsumed(productId: String): Disposable =
        App.room.needGrantPoint().update(productId, true).subscribe()

    fun removeNeedGrant(productId: String): Disposable =
        App.room.needGrantPoint().delete(productId).subscribe()

}
