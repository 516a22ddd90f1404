/*
 * Declares the Retrofit endpoints for fan accounts: Twitter linking, registration by email or
 * FaniconID, login by FaniconID or token, and the ICON management login. Each method returns a
 * Retrofit Call, and nothing is sent until the caller executes or enqueues it. Five methods post
 * form fields, four of them with deviceType defaulting to 1. loginForIcon instead sends a request
 * object as the body. Every response implements BaseApiResponse, so ok, ng and error sit beside
 * nullable payloads that callers must null-check.
 */
package jp.co.dravenex.fanicon.login.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations, and each path is resolved against the
 * base URL of the Retrofit instance that creates it.
 */
interface AccountService {

    /**
     * sns::twitterアカウントの登録
     */
    @FormUrlEncoded
    @POST("fan/accounts/integrateTwitter")
    fun integrateTwitter(@Field("twitterId") twitterId: String,
                         @Field("accessToken") token: String,
                         @Field("accessTokenSecret") secret: String,
                         @Field("deviceType") deviceType: Int = 1
    ): Call<IntegrateTwitterResponse>

    /**
     * Unlike the other responses, user here is a UserProfileInformationEntity rather than a
     * UserEntity.
     */
    data class IntegrateTwitterResponse (
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val user: UserProfileInformationEntity?
    ) : BaseApiResponse

    /**
     * core::ユーザの新規作成（Email）
     */
    @FormUrlEncoded
    @POST("fan/accounts/registerFromEmail")
    fun registerWithEmail(@Field("email") email: String,
                          @Field("password") password: String,
                          @Field("appId") appId: Int,
                          @Field("deviceType") deviceType: Int = 1
    ): Call<UserRegistrationResponse>

    /**
     * Both registerWithEmail and registerWithFaniconId return this type, so callers handle either
     * registration path the same way.
     */
    data class UserRegistrationResponse (
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val user: UserEntity?
    ) : BaseApiResponse

    /**
     * core::ユーザの新規作成（FaniconID）
     */
    @FormUrlEncoded
    @POST("fan/accounts/registerFromFaniconId")
    fun registerWithFaniconId(@Field("faniconId") faniconId: String,
                          @Field("password") password: String,
                          @Field("deviceType") deviceType: Int = 1
    ): Call<UserRegistrationResponse>

    /**
     * core::ユーザのログイン（FaniconID）
     */
    @FormUrlEncoded
    @POST("fan/accounts/findFromFaniconId")
    fun loginWithFaniconId(@Field("faniconId") faniconId: String,
                                        @Field("password") password: String,
                                        @Field("deviceType") deviceType: Int = 1
    ): Call<LoginWithFaniconIdResponse>

    /**
     * loginWithLoginWebToken also returns this type, so token login and FaniconID login yield the
     * same shape.
     */
    data class LoginWithFaniconIdResponse (
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val user: UserEntity?
    ) : BaseApiResponse

    /**
     * トークンベースのログインを実施する。
     */
    @FormUrlEncoded
    @POST("auth/loginByToken")
    fun loginWithLoginWebToken(@Field("token") token: String): Call<LoginWithFaniconIdResponse>


    /**
     *  ICON管理画面 ログイン
     */
    @POST("auth/loginEmail")
    fun loginForIcon(@Body body: LoginForIconRequest): Call<LoginForIconResponse>

    /**
     * Turned into the request body by the Retrofit converter; isManager defaults to true, so
     * callers need only pass email and password.
     */
    data class LoginForIconRequest (
            val email: String,
            val password: String,
            val isManager: Boolean = true
    )

    /**
     * Adds fanclub and isManager to the user payload, all nullable.
     */
    data class LoginForIconResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val user: UserEntity?,
            val fanclub: IconFanclubEntity?,
            val isManager: Boolean?
    ) : BaseApiResponse
}
