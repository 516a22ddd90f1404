/*
 * Fans each error out to the Logging-qualified handler and then to the
 * ApplicationEventProducer-qualified handler, which are selected through FaniconErrorHandler
 * qualifiers.
 */
package jp.co.dravenex.fanicon.core.common.android.exception

import javax.inject.Inject

class ViewModelErrorHandler @Inject constructor(
    @FaniconErrorHandler(FaniconErrorHandlers.ApplicationEventProducer)
    private val eventProducerErrorHandler: ErrorHandler,
    @FaniconErrorHandler(FaniconErrorHandlers.Logging)
    private val loggingErrorHandler: ErrorHandler,
) : ErrorHandler {
    override fun handleError(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        // Logging runs first, so the error is recorded before any forced-logout or maintenance
        // event is produced.
        loggingErrorHandler.handleError(tag, message, throwable)
        eventProducerErrorHandler.handleError(tag, message, throwable)
    }
}
