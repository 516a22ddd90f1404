/*
 * Reports to the server that a notification was opened, as a blocking fire-and-forget call.
 */
package jp.co.dravenex.fanicon.core.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.InitialService
import jp.co.dravenex.fanicon.core.util.extend.exec

internal class InitialDao {
    private val apiService = FaniconApiClient.client.create(InitialService::class.java)

    fun openNotification(notificationId: String) {
        // Any exception is swallowed, so the caller gets no signal whether the report reached the
        // server.
        try {
            apiService.openNotification(InitialService.OpenNotificationRequest(notificationId)).exec()
        } catch (e: Exception) {}
    }
}
