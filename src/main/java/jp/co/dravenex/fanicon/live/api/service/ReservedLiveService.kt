/*
 * Declares the Retrofit call that posts a live reservation to medias/reserveLive and emits the
 * parsed reply once through an RxJava Single.
 */
package jp.co.dravenex.fanicon.live.api.service

import io.reactivex.Single
import java.util.Date
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface ReservedLiveService {

    /**
     * The request goes out only when the returned Single is subscribed.
     */
    @POST("medias/reserveLive")
    fun saveReserveLive(
        @Body image: SaveReserveLiveRequest
    ) : Single<SaveReserveLiveResponse>

    /**
     * ticketId is the only nullable field.
     */
    data class SaveReserveLiveRequest(
            val fanclubId: Int,
            val title: String,
            val imageUrl: String,
            val startDate: Date,
            val isFanistream: Boolean,
            val ticketId: Int?,
            val isFreeForMember: Boolean
    )

    /**
     * card is an untyped map, so callers must read its keys by name and cast each value
     * themselves.
     */
    data class SaveReserveLiveResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val card: Map<String, Any>?
    ) : BaseApiResponse
}
