/*
 * Exposes one-off UI events as a Flow, fed by the suspending produceUiEvent.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

import kotlinx.coroutines.flow.Flow

interface UiEventProducer<UiEvent> {
    val uiEvent: Flow<UiEvent>

    suspend fun produceUiEvent(uiEvent: UiEvent)
}
