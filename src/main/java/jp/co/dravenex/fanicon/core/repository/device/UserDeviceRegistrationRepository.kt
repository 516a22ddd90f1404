package jp.co.dravenex.fanicon.core.repository.device

import io.reactivex.Single

/**
 * Bound to DefaultUserDeviceRegistrationRepository as a singleton in RepositoryModule.
 */
interface UserDeviceRegistrationRepository {
    /**
     * Registers the user's device in the service.
     */
    fun registerDevice(enableAppNotification: Boolean, fcmToken: String): Single<Unit>
}
