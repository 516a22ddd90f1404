/*
 * Declares the Retrofit endpoints for a fan's own settings: reading and setting a fanclub's
 * external-link indexing flag, loading and saving profile edit data, and uploading an avatar
 * image. Every method suspends and returns a Retrofit Response, so callers check HTTP success
 * first and then the ok, ng and error fields each response type gets from BaseApiResponse.
 */
package jp.co.dravenex.fanicon.mypage.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.PrefectureEntity
import jp.co.dravenex.fanicon.mypage.entity.UserForProfileEdit
import jp.co.dravenex.fanicon.mypage.util.entity.DemographicEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface UserService {
    @GET("fan/fanclubs/{fanclubId}/enableExternalLinkIndexed")
    suspend fun getEnableExternalLinkIndexed(
        @Path("fanclubId") fanclubId: Int
    ): Response<ExternalLinkResponse>

    data class ExternalLinkResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val enableExternalLinkIndexed: Boolean?
    ) : BaseApiResponse

    /**
     * Despite the toggle path, the request body carries the wanted Boolean value.
     */
    @POST("fan/fanclubs/{fanclubId}/toggleEnableExternalLinkIndexed")
    suspend fun fetchEnableExternalLinkIndexed(
        @Path("fanclubId") fanclubId: Int,
        @Body data: FetchEnableExternalLinkIndexedRequest,
    ): Response<ToggleExternalLinkResponse>

    data class FetchEnableExternalLinkIndexedRequest(
        val enableExternalLinkIndexed: Boolean
    )

    /**
     * The flag is typed Any?, unlike the Boolean? in ExternalLinkResponse, so callers must check
     * its runtime type before using it.
     */
    data class ToggleExternalLinkResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val enableExternalLinkIndexed: Any?,
    ) : BaseApiResponse

    /**
     * The fanclubId goes in the query string, so an id of 12 requests
     * fan/users/me/profileInformation?fanclubId=12.
     */
    @GET("fan/users/me/profileInformation")
    suspend fun fetchProfileEditData(
        @Query("fanclubId") fanclubId: Int
    ): Response<ProfileEditDataResponse>

    data class ProfileEditDataResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserForProfileEdit?,
        val prefectures: List<PrefectureEntity>?,
        val demographics: List<DemographicEntity>?
    ) : BaseApiResponse

    /**
     * The user is picked by the path, while fanclubId travels inside the body and may be null.
     */
    @POST("fan/users/{userId}/update")
    suspend fun updateProfile(
        @Path("userId") userId: Int,
        @Body data: ProfileEditUpdateRequest
    ): Response<ProfileEditUpdateResponse>

    /**
     * Only name and the five enable flags are non-null, so they are always present in the body.
     */
    data class ProfileEditUpdateRequest(
        val fanclubId: Int?,
        val avatarUrl: String?,
        val avatarImageForIconUrl: String?,
        val name: String,
        val description: String?,
        val birthday: String?,
        val sex: Int?,
        val prefectureCode: String?,
        val bloodType: String?,
        val enableTwitterLink: Boolean,
        val enableBirthday: Boolean,
        val enableGender: Boolean,
        val enablePrefecture: Boolean,
        val enableBloodType: Boolean,
    )

    data class ProfileEditUpdateResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: MemberCardUserEntity?
    ) : BaseApiResponse

    /**
     * The raw RequestBody lets the caller set the bytes and the content type; the response returns
     * the stored avatarUrl.
     */
    @POST("fan/users/{userId}/avatar/upload")
    suspend fun uploadAvatarImage(
        @Path("userId") userId: Int,
        @Body image: RequestBody
    ): Response<ProfileEditUploadImageResponse>

    data class ProfileEditUploadImageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val avatarUrl: String?
    ) : BaseApiResponse
}
