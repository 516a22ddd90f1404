/*
 * Wraps lottery server calls made through LotDao, plus the on-board flag stored in Room, behind
 * one repository. The list and detail fetches are suspend functions that switch to Dispatchers.IO
 * and await Rx results. Lot execution follows a different path: execLot sets the status to
 * SENDING, then the single or serial helper subscribes to the DAO and posts COMPLETED and a result
 * entity back through LiveData. On success, the points in the common store's session are reduced
 * by the lot's cost. initLot resets both status and result between runs.
 */
package jp.co.dravenex.fanicon.lot.top

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.lot.api.dao.LotDao
import jp.co.dravenex.fanicon.lot.api.service.LotService
import jp.co.dravenex.fanicon.lot.entity.BaseLotResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecErrorEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecSerialResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecSingleResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotWaitingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class LotRepository {

    private val lotDao: LotDao by lazy {
        LotDao()
    }

    /**
     * Lazy, so the Room DAO is only obtained when an on-board flag method is first called.
     */
    private val onBoardFlagDao: OnBoardFlagDao by lazy {
        App.room.onBoardFlagDao()
    }

    private val lotExecStatusData: MutableLiveData<Const.SendStatus> =
        MutableLiveData(Const.SendStatus.IDLE)
    /**
     * Observers are notified only when the status differs from the previous one, so a repeated
     * IDLE from initLot does not fire again.
     */
    private val lotExecStatus: LiveData<Const.SendStatus> =
        lotExecStatusData.distinctUntilChanged()
    private val lotExecResultData: MutableLiveData<BaseLotResultEntity> = MutableLiveData()
    /**
     * This is the same instance as lotExecResultData, so getLotExecResult hands callers the very
     * holder that the Rx subscribers post into.
     */
    private val lotExecResult: MutableLiveData<BaseLotResultEntity> = lotExecResultData

    suspend fun fetchActiveLots(fanclubId: Int): List<LotEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // Sorts by newest startDate first, with ties ordered by ascending id; for example,
                // lots 7 and 3 with the same start date come out as 3 then 7. A null list becomes
                // empty.
                lotDao.fetchLots(fanclubId, true)
                    .checkResponse { it.lots }
                    .await()
                    ?.sortedWith(compareByDescending<LotEntity> { it.startDate }.thenBy { it.id })
                    ?: emptyList()
            } catch (e: Exception) {
                // The exception is logged and then rethrown, so the caller must handle network
                // failures.
                e.printStackTrace()
                throw e
            }
        }
    }

    suspend fun fetchRecentJoinedLots(fanclubId: Int, userId: Int): List<LotCollectionEntity> {
        return withContext(Dispatchers.IO) {
            try {
                lotDao.fetchRecentJoinedLots(fanclubId, userId)
                    .checkResponse { it.lots }
                    .await()
                    ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    suspend fun fetchActiveLotsDetails(
        fanclubId: Int,
        lotIds: List<Int>
    ): List<LotService.LotItemRatesBulkResponse.LotItemDetails> {
        return withContext(Dispatchers.IO) {
            try {
                // Ids are sent as one comma-joined string, so [4, 9] becomes "4,9".
                lotDao.fetchLotsAndDetail(
                    fanclubId, lotIds.joinToString(",")
                )
                    .checkResponse { it.lots }
                    .await()
                    ?: emptyList()
            } catch (e: Exception) {
                // Unlike the other fetches, a failure here is swallowed and the method returns an
                // empty list, so callers cannot tell an error from no details.
                e.printStackTrace()
                emptyList<LotService.LotItemRatesBulkResponse.LotItemDetails>()
            }
        }
    }

    fun getLotExecStatus(): LiveData<Const.SendStatus> {
        return lotExecStatus
    }

    fun getLotExecResult(): MutableLiveData<BaseLotResultEntity> {
        return lotExecResult
    }

    /**
     * postValue applies the reset later on the main thread, so a read made right after this call
     * can still see the previous status and result.
     */
    fun initLot() {
        lotExecStatusData.postValue(Const.SendStatus.IDLE)
        lotExecResultData.postValue(null)
    }

    fun execLot(
        lot: LotEntity,
        fanclubId: Int,
        userId: Int,
        isSerial: Boolean = false,
        isBigIcon: Boolean,
        isWaitingOver: Boolean
    ): Disposable {
        // setValue must be called on the main thread. It runs synchronously before the
        // subscription starts, so SENDING is always set before the COMPLETED that is posted from a
        // background thread.
        lotExecStatusData.value = Const.SendStatus.SENDING

        return if (isSerial) {
            execSerialLot(lot, fanclubId, userId, isBigIcon, isWaitingOver)
        } else {
            execSingleLot(lot, fanclubId, userId, isBigIcon, isWaitingOver)
        }
    }

    private fun execSingleLot(
        lot: LotEntity,
        fanclubId: Int,
        userId: Int,
        isBigIcon: Boolean,
        isWaitingOver: Boolean
    ): Disposable {
        // The caller owns the returned Disposable, and disposing it stops the result from being
        // posted.
        return lotDao.execLot(lot.id, fanclubId, userId, isBigIcon, isWaitingOver)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe { triple, e ->
                lotExecStatusData.postValue(Const.SendStatus.COMPLETED)
                // COMPLETED has already been posted for every outcome, including this failure, so
                // observers must read the result to know whether the lot succeeded. A thrown error
                // is reported as a generic error entity with code "-1".
                if (e != null) {
                    debugLog(this, "failed to exec lot: $fanclubId, $userId, ${lot.id}")
                    Log.e(simpleName(), e.message, e)
                    lotExecResultData.postValue(
                        LotExecErrorEntity(ErrorEntity("-1", ""))
                    )
                    return@subscribe
                }

                // An error in the response takes priority over any result. Only when neither an
                // error nor a result is present is the generic "-1" error posted.
                val (result, err, time) = triple
                if (err != null) {
                    // A waiting time in the error response means the lot is queued
                    if (time != null) {
                        lotExecResultData.postValue(
                            LotWaitingEntity(time)
                        )
                    } else {
                        lotExecResultData.postValue(
                            LotExecErrorEntity(err)
                        )
                    }
                } else if (result != null) {
                    // The value returned by use(totalPoints) is dispatched as the new point total.
                    // If the state, session or point is null, nothing is dispatched, but the
                    // success result is still posted.
                    App.commonStore.currentState?.fanState?.fanclubSessionState?.point?.use(
                        lot.totalPoints
                    )?.let {
                        App.commonStore.dispatch(
                            FanclubSessionActionCreator.createSetPointAction(
                                it
                            )
                        )
                    }
                    lotExecResultData.postValue(LotExecSingleResultEntity(lot, result))
                } else {
                    lotExecResultData.postValue(
                        LotExecErrorEntity(ErrorEntity("-1", ""))
                    )
                }

            }
    }


    private fun execSerialLot(
        lot: LotEntity,
        fanclubId: Int,
        userId: Int,
        isBigIcon: Boolean,
        isWaitingOver: Boolean
    ): Disposable {
        // Follows the same flow as execSingleLot, but calls the serial endpoint, charges
        // totalSerialPoints and posts a serial result entity.
        return lotDao.execSerialLot(lot.id, fanclubId, userId, isBigIcon, isWaitingOver)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe { triple, e ->
                lotExecStatusData.postValue(Const.SendStatus.COMPLETED)
                if (e != null) {
                    debugLog(this, "failed to exec lot: $fanclubId, $userId, ${lot.id}")
                    Log.e(simpleName(), e.message, e)
                    lotExecResultData.postValue(
                        LotExecErrorEntity(ErrorEntity("-1", ""))
                    )
                    return@subscribe
                }

                val (result, err, time) = triple
                if (err != null) {
                    // A waiting time in the error response means the lot is queued
                    if (time != null) {
                        lotExecResultData.postValue(
                            LotWaitingEntity(time)
                        )
                    } else {
                        lotExecResultData.postValue(
                            LotExecErrorEntity(err)
                        )
                    }
                } else if (result != null) {
                    // The deduction uses the serial cost, not totalPoints, so a serial draw
                    // charges the lot's serial price.
                    App.commonStore.currentState?.fanState?.fanclubSessionState?.point?.use(
                        lot.totalSerialPoints
                    )?.let {
                        App.commonStore.dispatch(
                            FanclubSessionActionCreator.createSetPointAction(
                                it
                            )
                        )
                    }
                    lotExecResultData.postValue(LotExecSerialResultEntity(lot, result))
                } else {
                    lotExecResultData.postValue(
                        LotExecErrorEntity(ErrorEntity("-1", ""))
                    )
                }
            }
    }

    fun fetchLotOnBoardFlag(): OnBoardFlag? {
        // Returns directly rather than through Rx or a coroutine, so the query runs on whichever
        // thread calls it.
        return onBoardFlagDao.get(Const.OnBoardType.LOT)
    }

    fun insertLotOnBoardFlag() {
        // The Disposable from subscribe is dropped, so the caller can neither wait for nor cancel
        // the write.
        onBoardFlagDao.insert(OnBoardFlag(Const.OnBoardType.LOT))
            .subscribe()
    }

    suspend fun fetchLotSubItemSets(
        lotId: Int,
        lotItemId: Int,
        fanclubId: Int
    ): List<LotSubItemEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // The sets are read from lotItemSets, and a null list becomes empty. Exceptions
                // are logged and then rethrown, as in fetchActiveLots.
                lotDao.fetchLotSubItemSets(
                    lotId,
                    lotItemId,
                    fanclubId
                )
                    .checkResponse { it.lotItemSets }
                    .await()
                    ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

}
