/*
 * Wraps the call-related server API, building the service once per DAO instance and passing each
 * request straight to it. call, startRecord and stopRecord return true only when the response's ok
 * field is non-null, and return false on any exception. callStatus and callRefuse return the raw
 * response and let exceptions reach the caller.
 */
package jp.co.dravenex.fanicon.call.api.dao

import jp.co.dravenex.fanicon.call.api.service.TelephoneService
import jp.co.dravenex.fanicon.call.util.Const
import jp.co.dravenex.fanicon.call.util.RtcUtils
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse

/**
 * 通話中API DAO
 */
class TelephoneDao {

    /**
     * Created once when the DAO is constructed and shared by every method below.
     */
    private val apiService: TelephoneService = FaniconApiClient.client.create(TelephoneService::class.java)

    /**
     * 通話
     * @param fanclubId ファンクラブID
     * @param fromUserId 発信者ユーザID
     * @param toUserId 着信者ユーザID
     * @param type リクエストタイプ
     * @param second 制限秒数
     * @param enableArchive アーカイブを行うかどうか
     */
    suspend fun call(fanclubId: Int, fromUserId: Int, toUserId: Int, type: Int, second: Const.CallLimit?, enableArchive: Boolean): Boolean {
        return try {
            // Derived from both user IDs and App.env rather than passed in by the caller.
            val cname = RtcUtils.channelName(fromUserId, toUserId, App.env)
            // 制限秒数が未指定または0以下だった場合、APIのパラメータに対しては null を指定しておく
            val secondParam = second?.second?.let { if (it > 0) it else null }
            val callRequest = TelephoneService.callRequest(
                telephoneType = type,
                cname = cname,
                fromUserId = fromUserId,
                toUserId = toUserId,
                fanclubId = fanclubId,
                second = secondParam,
                enableArchive = enableArchive,
            )
            // A response without ok counts as failure just like a thrown exception, so the Boolean
            // result cannot tell the two apart.
            val call = apiService.call(callRequest)
            call.ok != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * コールステータス取得
     * @param fanclubId ファンクラブID
     * @param channelName チャンネル名
     */
    suspend fun callStatus(fanclubId: Int, channelName: String): TelephoneService.CallStatusResponse {
        return apiService.callStatus(channelName = channelName, fanclubId = fanclubId)
    }

    /**
     * 着信遮断
     * @param fanclubId ファンクラブID
     * @param channelName チャンネル名
     */
    suspend fun callRefuse(fanclubId: Int, channelName: String): SimpleApiResponse {
        return apiService.callRefuse(channelName = channelName, fanclubId = fanclubId)
    }

    /**
     * 録画開始
     */
    suspend fun startRecord(fanclubId: Int, cname: String): Boolean {
        // Same success rule as call; a missing ok or any exception gives false.
        return try {
            val startRecord = apiService.startRecord(cname, fanclubId)
            startRecord.ok != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 録画停止
     */
    suspend fun stopRecord(fanclubId: Int, cname: String): Boolean {
        return try {
            val stopRecord = apiService.stopRecord(cname, fanclubId)
            stopRecord.ok != null
        } catch (e: Exception) {
            false
        }
    }
}
