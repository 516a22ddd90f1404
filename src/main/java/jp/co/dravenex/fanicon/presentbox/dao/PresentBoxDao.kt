/*
 * Wraps the new-presents request of PresentBoxService, built from the shared FaniconApiClient, and
 * hands back the response body, or null when the call fails.
 */
package jp.co.dravenex.fanicon.presentbox.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.presentbox.service.PresentBoxService

class PresentBoxDao {

    private val apiService = FaniconApiClient.client.create(PresentBoxService::class.java)

    fun fetchNewPresents(
        fanclubId: Int
    ): PresentBoxService.NewPresentsResponse? {
        return try {
            val response = apiService.fetchNewPresents(
                    fanclubId = fanclubId
            ).execForBody()
            response
        } catch (e: Exception) {
            null
        }
    }
}
