/*
 * Retrofit endpoints for the debug force-login calls, each posting a fanclub id, user id and
 * secret as form fields. They return a Single of the Retrofit Response, so callers see the HTTP
 * status as well as the parsed body. Both paths start with a slash, which Retrofit resolves from
 * the host root, dropping any path in the base URL.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DebugService {
    /**
     * The body for forceLogin has the BaseApiResponse ok, ng and error fields plus user and
     * fanclub, all nullable.
     */
    data class ForceLoginResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserEntity?,
        val fanclub: FanclubEntity?
    ): BaseApiResponse

    /**
     * This is the forceLoginForIcon body, which uses IconFanclubEntity and adds an isManager flag.
     */
    data class ForceLoginForIconResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserEntity?,
        val fanclub: IconFanclubEntity?,
        val isManager: Boolean?
    ): BaseApiResponse

    /**
     * デバッグ用の強制ログインAPI
     */
    @FormUrlEncoded
    @POST("/debug/forceLogin")
    fun forceLogin(
        @Field("fanclubId") fanclubId: Int,
        @Field("userId") userId: Int,
        @Field("secret") secret: String
    ): Single<Response<ForceLoginResponse>>

    /**
     * デバッグ用の強制ログインAPI（アイコン用）
     */
    @FormUrlEncoded
    @POST("/debug/forceLoginForIcon")
    fun forceLoginForIcon(
        @Field("fanclubId") fanclubId: Int,
        @Field("userId") userId: Int,
        @Field("secret") secret: String
    ): Single<Response<ForceLoginForIconResponse>>
}
