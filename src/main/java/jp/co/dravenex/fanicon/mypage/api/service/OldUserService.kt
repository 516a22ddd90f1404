/*
 * Declares a deprecated Retrofit interface for the signed-in fan's profile and point history, with
 * the request and response types it uses. Profile reads go to a "me" path, while updates, avatar
 * uploads and point history take a numeric user id in the path. Every response type implements
 * BaseApiResponse through nullable ok, ng and error fields, then adds its own nullable payload.
 * The upload response and the update request both have an avatarUrl field.
 */
package jp.co.dravenex.fanicon.mypage.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.PrefectureEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity
import jp.co.dravenex.fanicon.mypage.util.entity.DemographicEntity
import jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method only builds a Retrofit Call; no request is sent until the caller executes or
 * enqueues it.
 */
@Deprecated("we are going to replace with suspending function.")
interface OldUserService {

    /**
     * プロフィール情報編集 参照
     */
    @GET("fan/users/me/profileInformation")
    fun fetchProfileEditData(
    ): Call<ProfileEditDataResponse>

    /**
     * プロフィール情報編集 更新
     */
    @POST("fan/users/{userId}/update")
    fun updateProfile(
        @Path("userId") userId: Int,
        @Body data: OldProfileEditUpdateRequest,
    ): Call<ProfileEditUpdateResponse>

    /**
     * プロフィール情報編集 画像アップロード
     */
    @POST("fan/users/{userId}/avatar/upload") // プロフィール画像をサーバーへアップロード
    fun uploadAvatarImage(
        @Path("userId") userId: Int,
        @Body image: RequestBody
    ): Call<ProfileEditUploadImageResponse>

    /**
     * コイン履歴一覧、プレゼント履歴一覧参照
     */
    @GET("fan/users/{userId}/pointHistories")
    fun fetchPointHistory(
        @Path("userId") userId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("rowCount") rowCount: Int = 100,
    ): Call<PointHistoryResponse>

    /**
     * A missing history list arrives as null rather than empty, so callers must handle both.
     */
    data class PointHistoryResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val userPointHistories: List<PointHistoryEntity>?
    ) : BaseApiResponse

    /**
     * One fetch returns the user's profile together with the prefecture and demographic lists.
     */
    data class ProfileEditDataResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserProfileInformationEntity?,
        val prefectures: List<PrefectureEntity>?,
        val demographics: List<DemographicEntity>?,
    ) : BaseApiResponse

    data class ProfileEditUpdateResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: MemberCardUserEntity?,
    ) : BaseApiResponse

    /**
     * Only name and enableTwitterLink are non-null; every other field may be left null.
     */
    data class OldProfileEditUpdateRequest(
        val fanclubId: Int?,
        val avatarUrl: String?,
        val name: String,
        val description: String?,
        val birthday: String?,
        val sex: Int?,
        val prefectureCode: String?,
        val bloodType: String?,
        val enableTwitterLink: Boolean
    )

    /**
     * Carries the URL the server gives back for the uploaded image.
     */
    data class ProfileEditUploadImageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val avatarUrl: String?,
    ) : BaseApiResponse
}
