/*
 * Declares the Retrofit call that asks to join a multihost live for a card, with the fanclub and
 * token sent as query parameters, returning the decoded body in a Single.
 */
package jp.co.dravenex.fanicon.core.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MultihostLiveService {
    //マルチホストライブへの参加リクエストを送る
    @POST("icon/live/{cardId}/multihost/request_join")
    fun requestJoinMultihostLive(
        @Path("cardId") cardId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("t") token:String
    ): Single<RequestJoinMultihostLiveResponse>

    /**
     * liveGuestId is a non-null Int, unlike the nullable status fields from BaseApiResponse.
     */
    data class RequestJoinMultihostLiveResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val liveGuestId: Int,
    ) :
        BaseApiResponse

}
