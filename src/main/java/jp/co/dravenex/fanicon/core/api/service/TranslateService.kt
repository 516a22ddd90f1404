/*
 * Declares a Retrofit POST that sends text to be translated into the listed languages, tagged with
 * a numeric target. The Single wraps the raw Response, so an HTTP error status arrives as a value
 * to inspect and does not fail the stream.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslateService {

    @POST("translate")
    fun translate(@Body body: TranslateRequest): Single<Response<TranslateResponse>>

    data class TranslateRequest(val data: String, val languages: List<String>, val target: Int)

    class TranslateResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val translated: Map<Int, Map<String, String>>
    ) : BaseApiResponse

    enum class TranslateTarget(val id: Int) {
        SCENE(0),
        SCENE_COMMENT(1),
        GROUPCHAT(2),
        TOPIC(3),
        TOPIC_COMMENT(4),
        QUIZ(5)
    }
}
