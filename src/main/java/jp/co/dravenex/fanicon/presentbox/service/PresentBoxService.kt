/*
 * Declares the Retrofit endpoint that asks for a fanclub's new presents by passing fanclubId as a
 * query parameter, and the response shape it is parsed into.
 */
package jp.co.dravenex.fanicon.presentbox.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.presentbox.entity.PresentEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PresentBoxService {

    @GET("fan/presents/newPresents")
    fun fetchNewPresents(
        @Query("fanclubId") fanclubId: Int
    ): Call<NewPresentsResponse>

    /**
     * The ok, ng and error fields come from BaseApiResponse, and presents is nullable, so callers
     * must handle a missing list as well as an empty one.
     */
    data class NewPresentsResponse (
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val presents: List<PresentEntity>?
    ) : BaseApiResponse
}
