/*
 * Forwards recording start and stop and call-status queries unchanged to a TelephoneDao it builds
 * itself, so callers see a Boolean outcome or the raw status response.
 */
package jp.co.dravenex.fanicon.call.common

import jp.co.dravenex.fanicon.call.api.dao.TelephoneDao
import jp.co.dravenex.fanicon.call.api.service.TelephoneService

class VideoRepository {

    private val telephoneDao: TelephoneDao = TelephoneDao()

    suspend fun startRecord(fanclubId: Int, cname: String): Boolean {
       return telephoneDao.startRecord(fanclubId, cname)
    }

    suspend fun stopRecord(fanclubId: Int, cname: String): Boolean {
        return telephoneDao.stopRecord(fanclubId, cname)
    }

    /**
     * Internal, so only code in the same module can poll status.
     */
    internal suspend fun callStatus(fanclubId: Int, channelName: String): TelephoneService.CallStatusResponse {
        return telephoneDao.callStatus(fanclubId, channelName)
    }
}
