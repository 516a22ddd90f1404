/*
 * Base view model for MVI screens: it extends FaniconViewModel, passing on the log manager and
 * error handler. It implements both producer interfaces by forwarding every member to one private
 * state delegate and one private event delegate. Subclasses push state with updateUiState or
 * produceUiState and one-off events with produceUiEvent, while the screen collects uiState and
 * uiEvent.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

import jp.co.dravenex.fanicon.core.common.android.FaniconViewModel
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class FaniconMviViewModel<UiState, UiEvent>(
    initialState: UiState,
    logManager: LogManager,
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main)
    private val errorHandler: ErrorHandler,
) : FaniconViewModel(
    logManager = logManager,
    errorHandler = errorHandler,
), UiStateProducer<UiState>, UiEventProducer<UiEvent> {
    private val uiStateDelegate = DefaultUiStateProducerDelegate<UiState>(initialState)
    private val uiEventDelegate = DefaultUiEventProducerDelegate<UiEvent>()

    override val uiEvent: Flow<UiEvent> = uiEventDelegate.uiEvent

    override val uiState: StateFlow<UiState> = uiStateDelegate.uiState

    override fun updateUiState(
        combiner: UiState.() -> UiState,
    ): Unit = uiStateDelegate.updateUiState(combiner = combiner)

    override suspend fun produceUiState(uiState: UiState) =
        uiStateDelegate.produceUiState(uiState)

    /**
     * Suspends until a collector of uiEvent takes the event, because the delegate's channel
     * buffers none.
     */
    override suspend fun produceUiEvent(uiEvent: UiEvent) =
        uiEventDelegate.produceUiEvent(uiEvent)
}
