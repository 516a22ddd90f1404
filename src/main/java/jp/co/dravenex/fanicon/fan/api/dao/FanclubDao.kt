/*
 * Adapts FanclubService's endpoints for callers: two Rx Singles run on the IO scheduler and
 * replace any error with a fallback response, and one suspending call yields a scene or null.
 */
package jp.co.dravenex.fanicon.fan.api.dao

import android.util.Log
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.fan.api.service.FanclubService
import jp.co.dravenex.fanicon.toppage.entity.SceneEntity

class FanclubDao {
    private val apiService = FaniconApiClient.client.create(FanclubService::class.java)

    /**
     * No observeOn is applied here, so the result is delivered on the IO scheduler's thread, and
     * callers that touch views must switch threads themselves.
     */
    fun shouldOpenReviewDialog(fanclubId: Int): Single<FanclubService.ShouldOpenReviewDialogResponse> =
        apiService.shouldOpenReviewDialog(fanclubId)
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                Log.e(FanclubDao::class.simpleName, it.message, it)
                // On failure, emit a response flagged as NG instead of an error
                FanclubService.ShouldOpenReviewDialogResponse(null, 1, null, null)
            }

    fun fetchCancelStatus(fanclubId: Int, userId: Int): Single<FanclubService.CancelStatusResponse> =
        apiService.fetchCancelStatus(fanclubId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Log.e(FanclubDao::class.simpleName, it.message, it)
                // On failure, emit a response flagged as NG instead of an error
                FanclubService.CancelStatusResponse(null, 1, null, null)
            }

    suspend fun fetchSceneDetail(cardId: Int, fanclubId: Int, isNew: Int): SceneEntity? =
        apiService.fetchSceneDetail(cardId, fanclubId, isNew)
            .takeIfSuccess {
                // The critical-state check runs before the card is read; a body without a card
                // yields null.
                it.checkForCriticalAppStateErrors()
                it.card
            }
}
