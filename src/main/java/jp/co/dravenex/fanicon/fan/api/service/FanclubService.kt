/*
 * Declares the fan-club endpoints used by FanclubDao in two styles: Rx Singles for the
 * review-dialog and cancel-status checks, and a suspend function that returns the raw Retrofit
 * Response for card details. Each reply implements BaseApiResponse with ok, ng and error fields
 * plus one nullable payload.
 */
package jp.co.dravenex.fanicon.fan.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.fan.entity.CancelStatusEntity
import jp.co.dravenex.fanicon.toppage.entity.SceneEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FanclubService {
    @GET("fan/fanclubs/{fanclubId}/shouldOpenReviewDialog")
    fun shouldOpenReviewDialog(@Path("fanclubId") fanclubId: Int): Single<ShouldOpenReviewDialogResponse>

    /**
     * userId is sent in the query string, while fanclubId fills the path.
     */
    @GET("fan/fanclubs/{fanclubId}/cancelStatus")
    fun fetchCancelStatus(
        @Path("fanclubId") fanclubId: Int,
        @Query("userId") userId: Int
    ): Single<CancelStatusResponse>

    /**
     * It returns Response rather than the body, so the caller can check for success before reading
     * the reply. isNew is sent as an Int query value.
     */
    @GET("fan/cards/{cardId}")
    suspend fun fetchSceneDetail(
        @Path("cardId") cardId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("isNew") isNew: Int
    ): Response<SceneDetailResponse>

    data class CancelStatusResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val cancelStatus: CancelStatusEntity?
    ) : BaseApiResponse

    data class ShouldOpenReviewDialogResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val shouldOpenReviewDialog: Boolean?
    ) : BaseApiResponse

    data class SceneDetailResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,

        val card: SceneEntity?
    ) : BaseApiResponse
}
