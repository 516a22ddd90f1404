/*
 * Fetches a fan club's events through a service built from the shared API client and returns only
 * the body's events field.
 */
package jp.co.dravenex.fanicon.scene.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.scene.api.service.EventService
import jp.co.dravenex.fanicon.scene.entity.EventEntity

class EventDao {

    private val apiService = FaniconApiClient.client.create(EventService::class.java)

    fun fetchEvents(fanclubId: Int): List<EventEntity>? {
        return apiService.fetchEvents(fanclubId).execForBody()?.events
    }
}
