/*
 * Exposes the app-settings endpoint of AppService as a direct call that yields the parsed reply,
 * or null through its nullable return type.
 */
package jp.co.dravenex.fanicon.fan.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.fan.api.service.AppService

class AppDao {
    private val apiService = FaniconApiClient.client.create(AppService::class.java)

    fun getAppSetting(appId: Int, fanclubId: Int): AppService.GetAppConfigResponse? =
        apiService.getAppSetting(appId, fanclubId).execForBody()
}
