/*
 * Loads a lot collection detail from LotDao on a background thread and exposes it as several
 * LiveData streams. Each public stream is derived from the single collectionDetailData value and
 * emits only when its mapped part changes.
 */
package jp.co.dravenex.fanicon.lot.collection.detail

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.lot.api.dao.LotDao
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity

class LotCollectionDetailRepository {
    private val lotDao by lazy { LotDao() }

    private val collectionDetailData = MutableLiveData<LotCollectionDetailEntity>()
    val lot = collectionDetailData
        .map { it.lot }
        .distinctUntilChanged()
    val collectionRate = collectionDetailData
        .map { it.collectionRate }
        .distinctUntilChanged()
    val hasRedemptionEntity = collectionDetailData
        .map { it.hasRedemptionEntity }
        .distinctUntilChanged()
    val details = collectionDetailData
        .map {
            // Groups holdings by rank: each rank in lotItems gets the entries of getLotItems whose
            // rank equals its own, so a rank with no match gets an empty list.
            it.lot to it.lotItems.map { rank ->
                LotCollectionDetailItemEntity(
                    lot = it.lot,
                    item = rank,
                    holdings = it.getLotItems.filter { item ->
                        item.rank == rank.rank
                    }
                )
            }
        }
        .distinctUntilChanged()

    /**
     * Returns the Disposable from subscribe, which the caller owns. The callback runs off the main
     * thread, which is why it uses postValue. A failure only logs, so observers keep the last
     * loaded value.
     */
    fun fetchLotCollectionDetail(lotId: Int, fanclubId: Int, userId: Int) = lotDao
        .fetchLotCollectionDetail(lotId, fanclubId, userId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe { it, e ->
            if (e != null) {
                debugLog(this, "failed to load setting: $fanclubId")
                Log.e(simpleName(), e.message, e)
            } else {
                collectionDetailData.postValue(it)
            }
        }
}
