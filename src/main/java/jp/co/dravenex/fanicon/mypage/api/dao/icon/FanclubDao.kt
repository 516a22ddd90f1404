/*
 * Turns the icon FanclubService's setting, theme, image upload, profile and invoice-visibility
 * calls into Rx results. Most methods pass the response through unwrap with a lambda that picks
 * out the value the caller needs. The setting, switch and theme calls run on the IO scheduler and
 * deliver on a new thread. The uploads, profile update and invoice check add no scheduler, so the
 * caller chooses the threads.
 */
package jp.co.dravenex.fanicon.mypage.api.dao.icon

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.shortString
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.mypage.api.service.icon.FanclubService
import jp.co.dravenex.fanicon.mypage.util.entity.IconFanclubSettingEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FanclubDao {
    /**
     * Built once per instance from the shared client; every method in this class goes through it.
     */
    private val apiService = FaniconApiClient.client.create(FanclubService::class.java)

    fun fetchSetting(fanclubId: Int): Single<IconFanclubSettingEntity> = apiService.fetchSetting(fanclubId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())

    /**
     * The lambda returns the requested isEnabled when ok is present and null otherwise. With
     * isEnabled = false and a successful response, it yields false rather than a success flag.
     * switchConnectTweet and switchNotifyGroupchat map their responses the same way.
     */
    fun switchNotification(fanclubId: Int, type: String, isEnabled: Boolean) =
        apiService.switchNotification(fanclubId, FanclubService.SwitchNotificationRequest(type, isEnabled)).unwrap { (if (it.ok != null) isEnabled else null) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())

    fun switchConnectTweet(fanclubId: Int, isEnabled: Boolean) =
        apiService.switchConnectTweet(fanclubId, FanclubService.SwitchConnectTweetRequest(isEnabled)).unwrap { (if (it.ok != null) isEnabled else null) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())

    fun switchNotifyGroupchat(fanclubId: Int, isEnabled: Boolean) =
        apiService.switchNotifyGroupchat(fanclubId, FanclubService.SwitchNotifyGroupchatRequest(isEnabled)).unwrap { (if (it.ok != null) isEnabled else null) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())

    /**
     * Sends the theme's id and maps the response to the theme field it returns.
     */
    fun changeTheme(fanclubId: Int, theme: Const.Theme) = apiService.changeTheme(fanclubId, theme.id).unwrap { it.theme }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())

    /**
     * Sends the file as the form part image under its own name, always typed image/jpeg whatever
     * its real format, and maps the response to its url.
     */
    fun uploadFanclubCoverImage(fanclubId: Int, image: File): Single<String> {
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image", image.name, image.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .build()
        return apiService.uploadFanclubCoverImage(fanclubId, requestBody).unwrap { it.url }
    }

    /**
     * Builds the same multipart form as the cover upload but sends it to the hero image endpoint.
     */
    fun uploadFanclubHeroImage(fanclubId: Int, image: File): Single<String> {
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image", image.name, image.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .build()
        return apiService.uploadFanclubHeroImage(fanclubId, requestBody).unwrap { it.url }
    }

    /**
     * Forwards every value unchanged except birthday, which is formatted by shortString, or sent
     * as null when absent.
     */
    fun updateFanclubProfile(
        fanclubId: Int,
        userName: String,
        birthday: Date?,
        avatarUrl: String,
        userDescription: String,
        fanclubName: String,
        fanclubCoverImageUrl: String,
        managerAvatarUrl: String,
        fanclubDescription: String,
        fanclubHeroImaegUrl: String,
        promotionImageUrls: List<String>
    ) =
        apiService.updateFanclubProfile(
            fanclubId,
            userName,
            birthday?.shortString(),
            avatarUrl,
            userDescription,
            fanclubName,
            fanclubCoverImageUrl,
            managerAvatarUrl,
            fanclubDescription,
            fanclubHeroImaegUrl,
            promotionImageUrls
        )

    fun checkEnableInvoiceShown(
        fanclubId: Int
    ) = apiService.checkEnableInvoiceShown(fanclubId).unwrap {
        it.enableInvoiceShown
    }
}
