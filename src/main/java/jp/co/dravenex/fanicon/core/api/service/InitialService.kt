/*
 * Retrofit calls used at app start: sending the device environment, fetching app info by id and
 * recording a notification tap. Each returns a Call that the caller must execute or enqueue. The
 * request classes are sent as JSON-like bodies through the converter registered with Retrofit.
 */
package jp.co.dravenex.fanicon.core.api.service

import android.os.Build
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ApplicationEntity
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InitialService {
    data class AppResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val app: ApplicationEntity?
    ) : BaseApiResponse

    /**
     * The defaults are read from android.os.Build when the object is built, so callers pass only
     * enableAppNotification and appVersion. The deviceName default joins brand and model with a
     * space.
     */
    data class UserDeviceEnvRequest(
        val enableAppNotification: Boolean,
        val deviceType: Int = 1,
        val deviceName: String? = "${Build.BRAND} ${Build.MODEL}",
        val version: Int = Build.VERSION.SDK_INT,
        val appVersion: Int
    )

    data class OpenNotificationRequest(
        val notificationId: String
    )

    /**
     * アプリの初期化APIをコールする
     */
    @POST("initials")
    fun sendUserDeviceEnv(
        @Body body: UserDeviceEnvRequest
    ): Call<SimpleApiResponse>

    /**
     * アプリ情報を取得する
     */
    @GET("app")
    fun fetchAppInfo(
        @Query("appId") appId: Int
    ): Call<AppResponse>

    /**
     * プッシュ通知をタップしたことを通知する
     */
    @POST("deviceEvents/openNotification")
    fun openNotification(
        @Body body: OpenNotificationRequest
    ): Call<SimpleApiResponse>
}
