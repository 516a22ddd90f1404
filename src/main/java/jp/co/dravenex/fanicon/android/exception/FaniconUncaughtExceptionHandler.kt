/*
 * Sends uncaught throwables down one of two paths. One narrow case is logged and recorded in the
 * crash reporter, and it goes no further. Every other throwable is passed to the handler that was
 * the default when this object was built.
 */
package jp.co.dravenex.fanicon.android.exception

import android.os.Build
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e

class FaniconUncaughtExceptionHandler @Inject constructor(
    private val logManager: LogManager,
    private val crashlytics: Crashlytics,
) : Thread.UncaughtExceptionHandler {

    private val logger: Logger by lazy { logManager.create(FaniconUncaughtExceptionHandler::class.java) }
    /**
     * This is read once, at construction, so it holds whatever default handler was installed
     * before this one. If there was none, it is null, and throwables that are not absorbed are
     * dropped silently.
     */
    private val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (shouldAbsorb(e)) {
            // Absorbed exceptions are only logged and reported, never passed on
            logger.e("Consumed", e)
            crashlytics.log("Consumed by FaniconExceptionHandler!")
            crashlytics.recordException(e)
        } else {
            defaultUncaughtExceptionHandler?.uncaughtException(t, e)
        }
    }

    /**
     * Absorbs `CannotDeliverBroadcastException` on Android 13 (API 33) only.
     */
    private fun shouldAbsorb(exception: Throwable): Boolean {
        // The match uses the simple class name only, so a class with this name from any package
        // qualifies. Any API level other than 33 returns false.
        return exception::class.simpleName == "CannotDeliverBroadcastException" &&
                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
    }
}
