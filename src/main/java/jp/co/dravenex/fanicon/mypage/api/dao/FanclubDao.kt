/*
 * Wraps the fanclub endpoints of FanclubService, which is created once per instance from the
 * shared FaniconApiClient, as plain calls: one read of a member's fanclub setting and two updates
 * of notification settings. Each call builds its request, runs it through the core exec or
 * execForBody extension and hands back that nullable result unchanged.
 */
package jp.co.dravenex.fanicon.mypage.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.exec
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.mypage.api.service.FanclubService
import jp.co.dravenex.fanicon.mypage.util.entity.FanclubSettingEntity
import retrofit2.Response

class FanclubDao {

    /////// api service ///////
    private val apiService = FaniconApiClient.client.create(FanclubService::class.java)

    /////// fetch ///////
    fun fetchSetting(fanclubId: Int, userId: Int): FanclubSettingEntity? {
        return apiService.fetchSetting(fanclubId, userId).execForBody()
    }

    /////// update ///////
    fun updateNotificationSetting(fanclubId: Int, userId: Int, type: String, isEnabled: Boolean): Response<Unit>? {
        return apiService.updateNotificationSetting(
            fanclubId,
            FanclubService.UpdateNotificationSettingRequest(userId, type, isEnabled)
        ).exec()
    }
    /**
     * Unlike the per-user notification update, this request carries no user id: only the fanclub
     * id and the flag are sent.
     */
    fun updateNotificationShareSetting(fanclubId: Int, isEnabled: Boolean): Response<Unit>? {
        return apiService.updateNotificationShareSetting(
            fanclubId,
            FanclubService.UpdateNotificationShareSettingRequest(isEnabled)
        ).exec()
    }

}
