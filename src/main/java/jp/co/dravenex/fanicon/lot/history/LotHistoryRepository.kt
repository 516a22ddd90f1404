/*
 * Loads a lot's history through LotDao and publishes the first result's lot and items into two
 * LiveData streams. Each stream skips a value equal to the one before it.
 */
package jp.co.dravenex.fanicon.lot.history

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.lot.api.dao.LotDao
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity

internal class LotHistoryRepository {

    private val lotDao by lazy { LotDao() }

    private val lotData = MutableLiveData<LotEntity>()
    val lot = lotData.distinctUntilChanged()

    private val itemsData = MutableLiveData<List<LotItemEntity>>()
    val items = itemsData.distinctUntilChanged()

    fun fetchLotHistory(fanclubId: Int, userId: Int, lotId: Int): Disposable {
        // Only the first element is used; an empty result throws in map and ends up in the failure
        // branch.
        return lotDao.fetchLotHistory(fanclubId, userId, lotId)
            .map { it.first() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe { t, e ->
                if (e != null) {
                    debugLog("failed to load lot hist: $fanclubId, $userId, $lotId")
                    Log.e(this.simpleName(), e.message, e)
                } else {
                    // postValue is needed because results arrive on a background thread. On
                    // failure neither stream changes, so observers waiting for the lot keep
                    // waiting.
                    lotData.postValue(t.lot)
                    itemsData.postValue(t.lotItems)
                }
            }
    }

}
