/*
 * Uploads a user's avatar image through the icon UserService proxy and returns the stored image's
 * url as a Single.
 */
package jp.co.dravenex.fanicon.mypage.api.dao.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.mypage.api.service.icon.UserService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserDao {
    private val apiService = FaniconApiClient.client.create(UserService::class.java)

    /**
     * Sends the file as the multipart part avatarImage, always typed image/jpeg. It adds no
     * scheduler, so the caller picks the threads.
     */
    fun uploadAvatarImage(userId: Int, image: File): Single<String> {
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("avatarImage", image.name, image.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .build()
        return apiService.uploadAvatarImage(userId, requestBody).unwrap { it.url }
    }
}
