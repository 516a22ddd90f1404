/*
 * Sends this device's details to the server through DeviceService and turns the reply into a
 * Single that succeeds with Unit or fails with ApiException. The request is built from Build
 * fields and the injected application info. The call is subscribed on the io scheduler, passed
 * through the shared critical-state check, and its result is delivered on the main thread.
 */
package jp.co.dravenex.fanicon.core.repository.device

import android.os.Build
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.model.DeviceTypes
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.repository.device.service.DeviceService
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors

class DefaultUserDeviceRegistrationRepository @Inject constructor(
    private val service: DeviceService,
    private val applicationInfo: () -> ApplicationInfo
) : UserDeviceRegistrationRepository {
    /**
     * applicationInfo is a function, so it is called twice here: once for the appId query and once
     * for versionCode. The device name joins brand and model with a single space.
     */
    override fun registerDevice(enableAppNotification: Boolean, fcmToken: String): Single<Unit> {
        // register the device on the server.
        return service
            .registerDevice(
                applicationInfo().appId,
                DeviceService.RequestBody(
                    DeviceService.Device(
                        deviceType = DeviceTypes.ANDROID.id,
                        deviceName = Build.BRAND + " " + Build.MODEL,
                        version = Build.VERSION.SDK_INT.toString(),
                        appVersion = applicationInfo().versionCode.toString(),
                        enableAppNotification = enableAppNotification,
                        fcmToken = fcmToken
                    )
                )
            )
            .subscribeOn(Schedulers.io())
            // Do common handling for critical app error states.
            .checkForCriticalAppStateErrors()
            .flatMap {
                // Any ok value other than 1 counts as failure; when error is missing, the
                // ApiException gets a null code and message.
                if (it.ok != 1) {
                    Single.error(ApiException(it.error?.code, it.error?.message))
                } else {
                    Single.just(Unit)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
