/*
 * Reports a failed LeakCanary enable change to the logger and crashlytics, including the
 * exception.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.logging.api.e

private suspend fun FaniconApp.handleLeakCanaryError(cause: Throwable) {
    logger.e("Error setting LeakCanary enabled!", cause)
    crashlytics.log("Error setting LeakCanary enabled!")
    crashlytics.recordException(cause)
}
