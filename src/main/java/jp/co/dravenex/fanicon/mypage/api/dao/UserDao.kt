/*
 * Suspending versions of the user API calls: member card fetch, reading and writing the
 * external-link indexing flag, profile edit data, avatar upload and profile update. They use two
 * Retrofit services created from FaniconApiClient when the DAO is built: the mypage UserService
 * and the core UserService, imported under another name. Every method turns failure into null by
 * unwrapping the response with execForBody or takeIfSuccess and by catching exceptions, most of
 * which are printed. Only fetchMemberCard and getEnableExternalLinkIndexed rethrow
 * CancellationException before the generic catch.
 */
package jp.co.dravenex.fanicon.mypage.api.dao

import java.io.File
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.UserService as CoreUserService
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.mypage.api.service.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserDao {
    private val apiService = FaniconApiClient.client.create(UserService::class.java)
    private val coreUserService = FaniconApiClient.client.create(CoreUserService::class.java /* in order to avoid name duplication when importing */ )

    /**
     * This method rethrows CancellationException, the type kotlinx.coroutines uses for
     * cancellation, so a cancelled caller stays cancelled. Any other exception is logged and
     * becomes null.
     */
    suspend fun fetchMemberCard(userId: Int, fanclubId: Int): MemberCardUserEntity? {
        return try {
            // This is the only method that moves its work onto Dispatchers.IO. The other methods
            // call their service without changing dispatcher.
            withContext(Dispatchers.IO) {
                coreUserService.fetchMemberCard(userId, fanclubId)
                    .execForBody()
                    ?.run {
                        // Only the user of the response body is returned, so a body with no user
                        // also gives null.
                        user
                    }
            }
        } catch (e: CancellationException) { throw e } catch (e: Exception) { e.printStackTrace(); null }
    }

    suspend fun getEnableExternalLinkIndexed(fanclubId: Int): Boolean? {
        return try {
            apiService.getEnableExternalLinkIndexed(fanclubId)
                .takeIfSuccess {
                    // On success the flag from the response body is returned. If takeIfSuccess
                    // does not accept the response, the result is null.
                    it.enableExternalLinkIndexed
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    /**
     * Despite its name, this sends the new flag to the server. It returns the ok field of the
     * response, or null on failure.
     */
    suspend fun fetchEnableExternalLinkIndexed(fanclubId: Int, enableExternalLinkIndexed: Boolean): Int? {
        return try {
            apiService.fetchEnableExternalLinkIndexed(fanclubId, UserService.FetchEnableExternalLinkIndexedRequest(enableExternalLinkIndexed))
                .takeIfSuccess {
                    it.ok
                }
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    /**
     * Being internal, this is visible only inside its module. It returns the whole response as is.
     * Any exception gives null without being printed.
     */
    internal suspend fun fetchProfileEditData(fanclubId: Int): UserService.ProfileEditDataResponse? {
        return try {
            apiService.fetchProfileEditData(fanclubId)
                .takeIfSuccess {
                    it
                }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun uploadAvatarImage(
        userId: Int,
        image: File
    ): String? {
        // The multipart body is built outside the try block, so exceptions thrown while building
        // it are not turned into null. Its part name and fixed image/jpeg type match the older
        // blocking upload.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "avatarImage",
                image.name,
                image.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
            .build()
        return try {
            apiService.uploadAvatarImage(userId, body)
                .takeIfSuccess {
                    it.avatarUrl
                }
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    /**
     * Here fanclubId is required, and the request also carries avatarImageForIconUrl and the
     * enable flags for birthday, gender, prefecture and blood type.
     */
    suspend fun updateProfile(
        userId: Int,
        fanclubId: Int,
        avatarUrl: String?,
        avatarImageForIconUrl: String?,
        name: String,
        description: String?,
        birthday: String?,
        gender: Int?,
        prefectureCode: String?,
        bloodType: String?,
        enableTwitterLink: Boolean,
        enableBirthday: Boolean,
        enableGender: Boolean,
        enablePrefecture: Boolean,
        enableBloodType: Boolean
    ): MemberCardUserEntity? {
        return try {
            apiService.updateProfile(
                userId,
                UserService.ProfileEditUpdateRequest(
                    fanclubId,
                    avatarUrl,
                    avatarImageForIconUrl,
                    name,
                    description,
                    birthday,
                    gender,
                    prefectureCode,
                    bloodType,
                    enableTwitterLink,
                    enableBirthday,
                    enableGender,
                    enablePrefecture,
                    enableBloodType
                )
            )
                .takeIfSuccess {
                    // Only the user from the response body is returned to the caller.
                    it.user
                }
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }
}
