/*
 * Declares a Retrofit endpoint that uploads a user's avatar image and returns the stored image
 * location in the shared response envelope.
 */
package jp.co.dravenex.fanicon.mypage.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {
    /**
     * The caller builds the RequestBody, including its content type, and userId fills the path.
     */
    @POST("users/{userId}/avatar/upload")
    fun uploadAvatarImage(@Path("userId") userId: Int, @Body body: RequestBody): Single<UploadIconAvatarImageResponse>

    data class UploadIconAvatarImageResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val url: String?
    ) : BaseApiResponse
}
