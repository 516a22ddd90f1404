/*
 * Writes each error to a logger for the caller's tag, with a prefix chosen by the error's type,
 * and sends only unexpected errors to Crashlytics. The logger is created through LogManager and
 * cached, so consecutive calls with the same tag reuse it. Network-related, deserialization,
 * maintenance, forced-logout and IOException errors are only logged. UnexpectedException and any
 * non-null throwable outside these types are also logged to Crashlytics and recorded there.
 */
package jp.co.dravenex.fanicon.core.common.android.exception

import java.io.IOException

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import jp.co.dravenex.fanicon.core.model.exception.ForceLogoutException
import jp.co.dravenex.fanicon.core.model.exception.MaintenanceException
import jp.co.dravenex.fanicon.core.model.exception.NetworkException
import jp.co.dravenex.fanicon.core.model.exception.NoDataException
import jp.co.dravenex.fanicon.core.model.exception.NoInternetException
import jp.co.dravenex.fanicon.core.model.exception.TimeoutException
import jp.co.dravenex.fanicon.core.model.exception.UnexpectedException

class LoggingErrorHandler @Inject constructor(
    private val logManager: LogManager,
    private val crashlytics: Crashlytics,
) : ErrorHandler {
    /**
     * Holds only the logger for the most recent tag, so alternating tags recreate it: calls tagged
     * A, A, B, A create three loggers.
     */
    private var logger: Logger? = null

    override fun handleError(tag: String, message: String, throwable: Throwable?) {
        val currentLogger = logger
        // A new logger is built on the first call and whenever the tag differs from the cached
        // logger's tag.
        if (currentLogger == null || currentLogger.tag != tag) {
            logger = logManager.create(tag)
        }
        when (throwable) {
            is FaniconException -> {
                // Only the UnexpectedException branch below reports to Crashlytics; the other
                // FaniconException types are treated as expected failures.
                when (throwable) {
                    is NoInternetException,
                    is NoDataException,
                    is NetworkException,
                    is TimeoutException,
                    is ApiException,
                    -> logger?.e("Network exception. $message", throwable)
                    is DeserializationException -> logger?.e("Deserialization exception. $message", throwable)
                    is MaintenanceException -> logger?.e("MaintenanceException. $message", throwable)
                    is ForceLogoutException -> logger?.e("ForceLogoutException. $message", throwable)
                    is UnexpectedException -> {
                        logger?.e("UnexpectedException. $message", throwable)
                        // The "tag: message" breadcrumb is logged before the exception is
                        // recorded, so it is attached to that report.
                        crashlytics.log("$tag: $message")
                        crashlytics.recordException(throwable)
                    }
                }
            }
            is IOException -> logger?.e("IOException. $message", throwable)
            else -> {
                // Any other throwable, or null, is logged with the bare message and no prefix.
                logger?.e(message, throwable)
                // A call with a null throwable only writes the log line and sends nothing to
                // Crashlytics.
                if (throwable != null) {
                    crashlytics.log("$tag: $message")
                    crashlytics.recordException(throwable)
                }
            }
        }
    }
}
