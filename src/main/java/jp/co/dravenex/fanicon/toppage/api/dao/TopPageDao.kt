/*
 * Wraps the Retrofit TopPageService for the top page, so that each suspend method calls one
 * endpoint and gives callers a nullable value instead of a Response. The fetch methods pass the
 * Response to takeIfSuccess with a selector that picks out the part callers need. The read methods
 * return body(), which Retrofit leaves null for non-2xx replies.
 */
package jp.co.dravenex.fanicon.toppage.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.toppage.api.service.TopPageService
import jp.co.dravenex.fanicon.toppage.entity.NotificationTabEntity
import jp.co.dravenex.fanicon.toppage.entity.SceneEntity

class TopPageDao {
    /**
     * Created once per Dao from the shared client's Retrofit create, so every call here goes
     * through that one client.
     */
    private val apiService = FaniconApiClient.client.create(TopPageService::class.java)

    suspend fun fetchTopPage(
        fanclubId: Int
    ): TopPageService.TopPageResponse? {
        return apiService.fetchTopPage(fanclubId)
                .takeIfSuccess { it }
    }

    suspend fun readInAppNotification(
        inAppNotificationId: Int,
        fanclubId: Int
    ): SimpleApiResponse? {
        return apiService.readInAppNotification(
            inAppNotificationId,
            fanclubId
        ).body()
    }

    suspend fun readAllInAppNotification(fanclubId: Int): SimpleApiResponse? {
        return apiService.readAllInAppNotification(fanclubId).body()
    }

    suspend fun fetchNotificationTabs(
        fanclubId: Int
    ): List<NotificationTabEntity>? {
        return apiService.fetchNotificationTabs(fanclubId)
                .takeIfSuccess { it.notifications }
    }

    suspend fun fetchSceneDetail(
        cardId: Int,
        fanclubId: Int,
        isNew: Int
    ): SceneEntity? {
        // The selector keeps only the card, so the ok, ng and error fields of SceneDetailResponse
        // never reach callers.
        return apiService.fetchSceneDetail(cardId, fanclubId, isNew)
                .takeIfSuccess { it.card }
    }
}
