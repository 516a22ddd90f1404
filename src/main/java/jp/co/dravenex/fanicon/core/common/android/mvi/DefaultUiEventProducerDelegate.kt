/*
 * Delivers one-off UI events through a rendezvous Channel: produceUiEvent suspends until a
 * collector of uiEvent takes the event, and each event reaches only one collector.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class DefaultUiEventProducerDelegate<UiEvent> : UiEventProducer<UiEvent> {
    private val eventChannel: Channel<UiEvent> = Channel()
    override val uiEvent: Flow<UiEvent> = eventChannel.receiveAsFlow()

    override suspend fun produceUiEvent(uiEvent: UiEvent) {
        eventChannel.send(uiEvent)
    }
}
