/*
 * Declares Retrofit endpoints that link or unlink a fanclub's Twitter account and read or change
 * its Twitter posting settings. Each call returns an RxJava Single that emits one parsed response
 * or an error, and no request is sent until it is subscribed. The toggle and description calls
 * send a body whose type string picks the setting to change.
 */
package jp.co.dravenex.fanicon.core.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountService {

    /**
     * FormUrlEncoded sends each Field as a form parameter instead of JSON, so the access token and
     * secret travel in the request body.
     */
    @FormUrlEncoded
    @POST("icon/accounts/integrateTwitter")
    fun connectTwitter(
            @Field("fanclubId") fanclubId: Int,
            @Field("twitterId") twitterId: String,
            @Field("accessToken") token: String,
            @Field("accessTokenSecret") secret: String
    ): Single<SimpleApiResponse>

    /**
     * Sends no body, so the fanclub id in the path is the only input.
     */
    @POST("fanclubs/{fanclubId}/twitterIntegration/delete")
    fun unconnectTwitter(@Path("fanclubId") fanclubId: Int)
            : Single<SimpleApiResponse>

    @GET("icon/fanclubs/{fanclubId}/twitterSetting")
    fun fetchTwitterSetting(@Path("fanclubId") fanclubId: Int)
            : Single<TwitterSettingResponse>

    companion object {
        const val START_LIVING = "StartLiving"
        const val LIVING_THE_SAME_TIME = "LivingTheSameTime"
        const val WHEN_SCENE_CREATED = "WhenSceneCreated"
        const val TWEET_FOR_CARD = "TweetForCard"
    }

    @POST("icon/fanclubs/{fanclubId}/twitterSetting/toggle")
    fun toggleTwitterSetting(
        @Path("fanclubId") fanclubId: Int,
        @Body body: ToggleTwitterSettingReqBody
    ): Single<SimpleApiResponse>

    @POST("icon/fanclubs/{fanclubId}/twitterSetting/description")
    fun updateTwitterSettingDescription(
        @Path("fanclubId") fanclubId: Int,
        @Body body: TwitterSettingDescriptionReqBody
    ): Single<SimpleApiResponse>

    /**
     * Of the four settings, three carry a nullable description next to their Boolean flag, while
     * TweetForCard has only the flag.
     */
    data class TwitterSettingResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val enableTwitterLivingTheSameTime: Boolean,
            val enableTwitterLivingTheSameTimeDesc: String?,
            val enableTwitterStartLiving: Boolean,
            val enableTwitterStartLivingDesc: String?,
            val enableTwitterWhenSceneCreated: Boolean,
            val enableTwitterWhenSceneCreatedDesc: String?,
            val enableTwitterTweetForCard: Boolean
    ) : BaseApiResponse

    /**
     * type names the setting to switch, and isEnabled is the state it should take.
     */
    data class ToggleTwitterSettingReqBody(
        val type: String,
        val isEnabled: Boolean
    )

    /**
     * Sets the description text for the setting named by type.
     */
    data class TwitterSettingDescriptionReqBody(
        val type: String,
        val description: String
    )
}
