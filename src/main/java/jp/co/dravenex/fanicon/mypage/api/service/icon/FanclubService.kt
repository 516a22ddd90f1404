/*
 * Declares the Retrofit interface for fan club settings, notification switches, invoice
 * visibility, theme, profile updates and image uploads, with the request and response types it
 * uses nested inside. Every call returns an RxJava Single. Switches send a small data class as the
 * converted body, theme and profile send form fields, and uploads send a prepared RequestBody.
 * Nested responses implement BaseApiResponse, so each adds its own payload to the shared ok, ng
 * and error fields.
 */
package jp.co.dravenex.fanicon.mypage.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.mypage.util.entity.IconFanclubSettingEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative, so each one resolves against the base URL of the Retrofit instance that
 * builds this interface. The fanclubId argument fills the {fanclubId} segment.
 */
interface FanclubService {
    //ファンクラブ設定の取得
    @GET("icon/fanclubs/{fanclubId}/settings")
    fun fetchSetting(@Path("fanclubId") fanclubId: Int): Single<IconFanclubSettingEntity>

    //共有カード設定
    @POST("fanclubs/{fanclubId}/twitterTweetForCard")
    fun switchConnectTweet(@Path("fanclubId") fanclubId: Int,
                           @Body data: SwitchConnectTweetRequest): Single<SimpleApiResponse>

    /**
     * The single Boolean in the body turns notification for every group chat on or off for the
     * given fan club.
     */
    @POST("icon/fanclubs/{fanclubId}/enableNotificationEveryGroupChat")
    fun switchNotifyGroupchat(@Path("fanclubId") fanclubId: Int,
                              @Body data: SwitchNotifyGroupchatRequest
    ): Single<SimpleApiResponse>

    /**
     * type is a free string paired with isEnabled in SwitchNotificationRequest, so nothing here
     * checks which notification names are valid.
     */
    @POST("icon/fanclubs/{fanclubId}/settings/notification")
    fun switchNotification(@Path("fanclubId") fanclubId: Int,
                           @Body data: SwitchNotificationRequest
    ): Single<SimpleApiResponse>

    /**
     * enableInvoiceShown is nullable, so null covers a response where the flag is missing as well
     * as one where it is null.
     */
    @GET("icon/fanclubs/{fanclubId}/enableInvoiceShown")
    fun checkEnableInvoiceShown(@Path("fanclubId") fanclubId: Int)
            :Single<EnableInvoiceResponse>

    /**
     * theme is sent as an Int form value but is read back as a Const.Theme in ChangeThemeResponse.
     */
    @FormUrlEncoded
    @POST("fanclubs/{fanclubId}/changeTheme")
    fun changeTheme(@Path("fanclubId") fanclubId: Int,
                    @Field("theme") theme: Int
    ) : Single<ChangeThemeResponse>

    /**
     * Every field is optional, and a null argument is left out of the form. promotionImageUrls is
     * an Iterable, so Retrofit sends one promotionImageUrls entry per URL; two URLs produce two
     * entries with the same name.
     */
    @FormUrlEncoded
    @POST("fanclubs/{fanclubId}/profile")
    fun updateFanclubProfile(@Path("fanclubId") fanclubId: Int,
                             @Field("userName") userName: String?,
                             @Field("birthday") birthday: String?,
                             @Field("avatarUrl") avatarUrl: String?,
                             @Field("userDescription") userDescription: String?,
                             @Field("fanClubName") fanclubName: String?,
                             @Field("coverFileUrl") fanclubCoverImageUrl: String?,
                             @Field("managerAvatarUrl") managerAvatarUrl: String?,
                             @Field("fanClubDescription") fanclubDescription: String?,
                             @Field("heroImageUrl") fanclubHeroImageUrl: String?,
                             @Field("promotionImageUrls") promotionImageUrls: List<String>?
    ) : Single<UpdateFanclubProfileResponse>

    //image
    @POST("icon/fanclubs/{fanclubId}/cover/upload")
    fun uploadFanclubCoverImage(@Path("fanclubId") fanclubId: Int,
                                @Body image: RequestBody)
            : Single<UploadIconImageResponse>

    /**
     * Like the cover upload, this posts the given RequestBody unchanged and reads a url back from
     * UploadIconImageResponse.
     */
    @POST("icon/fanclubs/{fanclubId}/hero/upload")
    fun uploadFanclubHeroImage(@Path("fanclubId") fanclubid: Int,
                                @Body image: RequestBody)
            : Single<UploadIconImageResponse>

    data class SwitchConnectTweetRequest(val enableTwitterTweetForCard: Boolean)
    data class SwitchNotifyGroupchatRequest(val enableNotificationEveryGroupChat: Boolean)
    data class SwitchNotificationRequest(val type: String, val isEnabled : Boolean)

    /**
     * Every payload field is nullable, so callers must null-check the result even when ok is set.
     */
    data class EnableInvoiceResponse(override val ok: Int?,
                                     override val ng: Int?,
                                     override val error: ErrorEntity?,
                                     val enableInvoiceShown: Boolean?) : BaseApiResponse
    data class ChangeThemeResponse(override val ok: Int?,
                                    override val ng: Int?,
                                    override val error: ErrorEntity?,
                                    val theme: Const.Theme?) :BaseApiResponse
    data class UploadIconImageResponse(override val ok: Int?,
                                       override val ng: Int?,
                                       override val error: ErrorEntity?,
                                       val url: String?) : BaseApiResponse
    /**
     * Holds both a fanclub and a user, both nullable, mirroring the mix of user and fan club
     * fields that updateFanclubProfile sends.
     */
    data class UpdateFanclubProfileResponse(override val ok: Int?,
                                            override val ng: Int?,
                                            override val error: ErrorEntity?,
                                            val fanclub: IconFanclubEntity?,
                                            val user: UserEntity?) : BaseApiResponse

}
