/*
 * Declares a suspending Retrofit endpoint that links Twitter credentials to the account by
 * form-encoded POST. It returns the whole Response, so the caller gets both the HTTP status and
 * the body.
 */
package jp.co.dravenex.fanicon.mypage.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountService {
    @FormUrlEncoded
    @POST("fan/accounts/updateTwitter")
    suspend fun updateTwitter(
        @Field("twitterId") twitterId: String,
        @Field("accessToken") token: String,
        @Field("accessTokenSecret") secret: String
    ): Response<IntegrateTwitterResponse>

    /**
     * ok, ng and error satisfy BaseApiResponse; user holds the returned profile and may be null.
     */
    data class IntegrateTwitterResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserProfileInformationEntity?
    ) : BaseApiResponse
}
