/*
 * Declares a Retrofit API that posts one form-encoded url field to two endpoints and decodes the
 * replies into preview or video DTOs; both methods suspend, so callers need a coroutine.
 */
package jp.co.dravenex.fanicon.core.data.post.media.service

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MediaService {
    @FormUrlEncoded
    @POST("medias/ogps/fetch")
    suspend fun fetchOgpInfo(@Field("url") url: String): OGPInfoResponseDTO

    @FormUrlEncoded
    @POST("medias/youtubes/fetch")
    suspend fun fetchYoutubeMediaInfo(@Field("url") url: String): YoutubeMediaInfoResponseDTO

    /**
     * Each field defaults to null, so a reply that leaves a field out still decodes.
     */
    @Serializable
    data class OGPInfoResponseDTO(
        val imgUrl: String? = null,
        val title: String? = null
    ) : ApiResponseDTO()

    @Serializable
    data class YoutubeMediaInfoResponseDTO(
        val videoId: String? = null,
        val title: String? = null
    ) : ApiResponseDTO()
}
