/*
 * Wraps a lazily created TelephoneDao in three suspend methods for placing a call, checking its
 * status and refusing it. Each method passes its arguments straight to the DAO and returns its
 * result unchanged.
 */
package jp.co.dravenex.fanicon.call.icon

import jp.co.dravenex.fanicon.call.api.dao.TelephoneDao
import jp.co.dravenex.fanicon.call.api.service.TelephoneService
import jp.co.dravenex.fanicon.call.util.Const
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse

internal class CallRepository {
    /**
     * Created on the first call, and the default synchronized lazy keeps a single instance.
     */
    private val callDao by lazy { TelephoneDao() }

    /** 電話発信. */
    suspend fun call(fanclubId: Int, fromUserId: Int, toUserId: Int, type: Int, second: Const.CallLimit, enableArchive: Boolean): Boolean =
        callDao.call(fanclubId, fromUserId, toUserId, type, second, enableArchive)

    /** 電話応答待ち / 未接続 */
    suspend fun callStatus(fanclubId: Int, channelName: String): TelephoneService.CallStatusResponse =
        callDao.callStatus(fanclubId, channelName)

    /** 電話辞退. */
    suspend fun callRefuse(fanclubId: Int, channelName: String): SimpleApiResponse =
        callDao.callRefuse(fanclubId, channelName)
}
