package jp.co.dravenex.fanicon.core.common.android.application

import androidx.appcompat.app.AppCompatActivity
import jp.co.dravenex.fanicon.core.common.android.application.event.ApplicationEvent

/**
 * The consumer for [ApplicationEvent].
 *
 * The class that implements [ActivityLifecycleAwareEventConsumer] can handle the
 * [ApplicationEvent] when it is issued while an [AppCompatActivity] is resumed in the foreground.
 */
fun interface ActivityLifecycleAwareEventConsumer {
    /**
     * Consume [ApplicationEvent].
     */
    fun consume(event: ApplicationEvent, foregroundActivity: AppCompatActivity)
}
