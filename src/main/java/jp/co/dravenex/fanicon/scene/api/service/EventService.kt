/*
 * Retrofit GET to "events" filtered by fanclubId, returning an unexecuted Call whose body maps to
 * EventsResponse: BaseApiResponse's ok, ng and error plus a nullable events list.
 */
package jp.co.dravenex.fanicon.scene.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.scene.entity.EventEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

internal interface EventService {

    @GET("events")
    fun fetchEvents(@Query("fanclubId") fanclubId: Int): Call<EventsResponse>

    data class EventsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val events: List<EventEntity>?,
    ) : BaseApiResponse
}
