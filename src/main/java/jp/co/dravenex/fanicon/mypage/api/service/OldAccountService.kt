/*
 * Declares the same form-encoded Twitter-link POST as AccountService, but as a Call that the
 * caller must execute or enqueue itself. It has a matching response type and is marked deprecated.
 */
package jp.co.dravenex.fanicon.mypage.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Deprecated("we are going to replace with suspending function.")
interface OldAccountService {
    @FormUrlEncoded
    @POST("fan/accounts/updateTwitter")
    fun updateTwitter(
        @Field("twitterId") twitterId: String,
        @Field("accessToken") token: String,
        @Field("accessTokenSecret") secret: String
    ): Call<IntegrateTwitterResponse>

    /**
     * Matches AccountService.IntegrateTwitterResponse field for field.
     */
    data class IntegrateTwitterResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserProfileInformationEntity?
    ) : BaseApiResponse
}
