/*
 * Contract shared by every error handler: it receives a log tag, a message and an optional
 * throwable.
 */
package jp.co.dravenex.fanicon.core.common.android.exception

import jp.co.dravenex.fanicon.core.logging.api.Logger

interface ErrorHandler {
    fun handleError(
        tag: String,
        message: String,
        throwable: Throwable?,
    )

    /**
     * Kept for older callers, it forwards the logger's tag with an empty message, so implementers
     * only override the three-argument method.
     */
    @Deprecated("Use the other method with tag and message parameters", ReplaceWith("handleError(tag, message, throwable)"))
    fun handleError(
        logger: Logger,
        throwable: Throwable?,
    ) = handleError(logger.tag, "", throwable)
}
