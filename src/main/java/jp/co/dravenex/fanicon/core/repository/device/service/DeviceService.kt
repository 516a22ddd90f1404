/*
 * Retrofit interface for the device endpoint: registerDevice POSTs a RequestBody wrapping one
 * Device as JSON body, passes appId as a query parameter, and emits the SimpleApiResponse as a
 * Single.
 */
package jp.co.dravenex.fanicon.core.repository.device.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceService {
    data class RequestBody(
        val device: Device
    )

    data class Device(
        val deviceType: Int,
        val deviceName: String,
        val version: String,
        val appVersion: String,
        val enableAppNotification: Boolean,
        val fcmToken: String
    )

    @POST("app/device")
    fun registerDevice(
        @Query("appId") appId: Int,
        @Body body: RequestBody
    ): Single<SimpleApiResponse>
}
