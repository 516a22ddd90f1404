package jp.co.dravenex.fanicon.core.common.android.application

import jp.co.dravenex.fanicon.core.common.android.application.event.ApplicationEvent

/**
 * Defines a common contract to emit [ApplicationEvent].
 */
fun interface ApplicationEventProducer {
    fun produce(event: ApplicationEvent)
}
