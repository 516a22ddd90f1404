/*
 * Declares a Retrofit call that sends a serializable request to the "translate" endpoint and
 * decodes nested maps keyed first by integer, then by string.
 */
package jp.co.dravenex.fanicon.core.data.translate.retrofit

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslateService {
    /**
     * Suspends until decoding finishes; a non-success HTTP status is thrown as an exception rather
     * than returned.
     */
    @POST("translate")
    suspend fun translate(
        @Body body: TranslateRequestDTO
    ): TranslateResponseDTO


    @Serializable
    data class TranslateResponseDTO(
        val translated: Map<Int, Map<String, String>>,
    ) : ApiResponseDTO()


    /**
     * These three fields are serialized as the request body.
     */
    @Serializable
    data class TranslateRequestDTO(
        val target: Int,
        val data: String,
        val languages: List<String>
    )
}
