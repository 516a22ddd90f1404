/*
 * Base ViewModel that gives each subclass a logger built for its own runtime class. It also sends
 * error handling to the injected main error handler, so a subclass can be passed anywhere an
 * ErrorHandler is expected.
 */
package jp.co.dravenex.fanicon.core.common.android

import androidx.lifecycle.ViewModel
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger

abstract class FaniconViewModel(
    private val logManager: LogManager,
    @FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
) : ViewModel(), ErrorHandler {
    /**
     * Lazy so that createLogger, an open method, runs on first use rather than during
     * construction, when a subclass override could still see its own fields uninitialized.
     */
    val logger: Logger by lazy { createLogger() }

    protected open fun createLogger(): Logger {
        return logManager.create(javaClass)
    }

    @Deprecated(
        "Use the other method with tag and message parameters",
        ReplaceWith("handleError(tag, message, throwable)"),
    )
    override fun handleError(logger: Logger, throwable: Throwable?) {
        errorHandler.handleError(logger, throwable)
    }

    override fun handleError(tag: String, message: String, throwable: Throwable?) {
        errorHandler.handleError(tag, message, throwable)
    }
}
