/*
 * Blocking calls for profile editing, avatar upload, profile update and point history, each going
 * through OldUserService and the core execForBody extension. Each returns null when that extension
 * yields no body, or when the part it needs is missing. The class is marked deprecated in favour
 * of suspending functions. UserDao offers several of the same operations in that form. Results are
 * cut down to what callers use: a profile bundle, an avatar URL, the updated user or a history
 * list.
 */
package jp.co.dravenex.fanicon.mypage.api.dao

import java.io.File
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.mypage.api.service.OldUserService
import jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity
import jp.co.dravenex.fanicon.mypage.util.entity.ProfileEditDataEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Deprecated(message = "we are going to replace with suspending function.")
class OldUserDao {
    private val apiService = FaniconApiClient.client.create(OldUserService::class.java)

    fun fetchProfileEditData(): ProfileEditDataEntity? {
        val res = apiService.fetchProfileEditData().execForBody() ?: return null
        // User, prefectures and demographics must all be present. If any one is null, the whole
        // result is null rather than a partial entity.
        val user = res.user ?: return null
        val prefs = res.prefectures ?: return null
        val demographics = res.demographics ?: return null

        return ProfileEditDataEntity(user, prefs, demographics)
    }

    fun uploadAvatarImage(userId: Int, image: File): String? {
        return apiService.uploadAvatarImage(
            userId,
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "avatarImage",
                    image.name,
                    image.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                .build()
        ).execForBody()?.run {
            avatarUrl
        }
    }

    fun updateProfile(
        userId: Int,
        fanclubId: Int?,
        avatarUrl: String?,
        name: String,
        description: String?,
        birthday: String?,
        gender: Int?,
        prefectureCode: String?,
        bloodType: String?,
        enableTwitterLink: Boolean
    ): MemberCardUserEntity? {
        // Here fanclubId may be null, and the request has none of the avatar icon or visibility
        // flag fields that UserDao.updateProfile sends.
        return OldUserService.OldProfileEditUpdateRequest(
            fanclubId,
            avatarUrl,
            name,
            description,
            birthday,
            gender,
            prefectureCode,
            bloodType,
            enableTwitterLink
        ).let { apiService.updateProfile(userId, it) }
            .execForBody()
            ?.user
    }

    fun fetchPointHistory(userId: Int, fanclubId: Int): List<PointHistoryEntity>? {
        // Only the history list of the response is returned, so a body without it also gives null.
        return apiService.fetchPointHistory(userId, fanclubId).execForBody()?.run {
            userPointHistories
        }
    }
}
