/*
 * Declares the Retrofit endpoint that lists campaigns and the body shape it returns.
 */
package jp.co.dravenex.fanicon.fanclub.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.fanclub.entity.CampaignEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignService {
    data class CampaignListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,

        val campaigns: List<CampaignEntity>?
    ) : BaseApiResponse

    /**
     * isNew defaults to 1; passing null makes Retrofit leave the query parameter out.
     */
    @GET("campaigns")
    fun campaigns(
        @Query("isNew") isNew: Int? = 1
    ): Call<CampaignListResponse>
}
