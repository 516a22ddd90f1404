/*
 * Serves as both the event stream and the producer over one channel: produce starts a coroutine in
 * the application scope that logs the event and sends it, and collectors of event receive it from
 * the channel.
 */
package jp.co.dravenex.fanicon.core.common.android.application

import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.application.event.ApplicationEvent
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FaniconApplicationEventProvider @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope,
    private val logManager: LogManager,
) : ApplicationEventProvider, ApplicationEventProducer {

    private val logger: Logger by lazy { logManager.create(FaniconApplicationEventProvider::class.java) }
    /**
     * Rendezvous channel, so send suspends until a collector takes the event; with no collector,
     * the event waits in its coroutine.
     */
    private val eventChannel: Channel<ApplicationEvent> = Channel()
    /**
     * Each event reaches only one of several collectors.
     */
    override val event: Flow<ApplicationEvent> = eventChannel.receiveAsFlow()

    override fun produce(event: ApplicationEvent) {
        scope.launch {
            logger.d("Produce event=($event)")
            eventChannel.send(event)
        }
    }
}
