/*
 * Turns forced-logout and maintenance failures into app-wide events and ignores every other error.
 * The handler narrows the throwable to FaniconException, then produces the ForceLogoutEvent object
 * or a MaintenanceEvent built from the exception's message through the injected
 * ApplicationEventProducer; the tag and message arguments are not used.
 */
package jp.co.dravenex.fanicon.core.common.android.exception

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.application.ApplicationEventProducer
import jp.co.dravenex.fanicon.core.common.android.application.event.ForceLogoutEvent
import jp.co.dravenex.fanicon.core.common.android.application.event.MaintenanceEvent
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import jp.co.dravenex.fanicon.core.model.exception.ForceLogoutException
import jp.co.dravenex.fanicon.core.model.exception.MaintenanceException

class ApplicationEventProducerErrorHandler @Inject constructor(
    private val applicationEventProducer: ApplicationEventProducer,
) : ErrorHandler {
    override fun handleError(tag: String, message: String, throwable: Throwable?) {
        // A null throwable is not a FaniconException either, so it returns here without producing
        // anything.
        if (throwable !is FaniconException) return
        // Other FaniconException subtypes reach the else branch and produce no event.
        when (throwable) {
            is ForceLogoutException -> applicationEventProducer.produce(ForceLogoutEvent)
            is MaintenanceException -> applicationEventProducer.produce(
                MaintenanceEvent(throwable.message),
            )
            else -> Unit
        }
    }
}
