/*
 * Reports a failure to set the analytics flag to the logger, and to Crashlytics as both a message
 * and an exception.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.logging.api.e

internal fun reportSetAnalyticsEnabledError(app: FaniconApp, error: Throwable) {
    app.logger.e("Error setting analytics enabled!", error)
    app.crashlytics.log("Error setting analytics enabled!")
    app.crashlytics.recordException(error)
}
