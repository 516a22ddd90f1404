/*
 * Wraps the block-list and report endpoints of BlockService on the main Retrofit client. The
 * methods differ in threading and error handling. Only allWithFanclub runs the critical-state
 * check, insert turns any error into false, removal sets its own schedulers, and sendReport
 * returns a plain Boolean.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.BlockService
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.unwrap

class BlockDao {
    private val apiBlockListService = FaniconApiClient.client.create(BlockService::class.java)

    fun allWithFanclub(fanclubId: Int): Single<List<MinimalUserEntity>> {
        val response = apiBlockListService.fetchBlockList(fanclubId).subscribeOn(Schedulers.io())
        return response.checkForCriticalAppStateErrors().map { it.users }
    }

    fun insert(userId: Int): Single<Boolean> =
        apiBlockListService.addBlock(userId)
            .unwrap { it.ok != null }
            .onErrorReturn { false }

    /**
     * The result is delivered on a new thread, so UI code must switch threads before touching
     * views.
     */
    fun postRemoveFromBlock(userId: Int): Single<Boolean> =
        apiBlockListService.removeBlock(userId)
            .unwrap { it.ok != null }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())

    /**
     * True only when a body came back with a non-null ok field; a null body yields false.
     */
    fun sendReport(fanclubId: Int, messageId: Int, type: Int, report: String): Boolean =
        apiBlockListService.sendReport(messageId, fanclubId, type, report).execForBody()?.ok != null
}
