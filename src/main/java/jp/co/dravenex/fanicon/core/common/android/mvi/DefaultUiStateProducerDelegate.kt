/*
 * Holds the current UI state in a MutableStateFlow and exposes it read-only. updateUiState derives
 * the next state from the previous one, while produceUiState replaces it outright.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Suppress("TYPE_ALIAS")
internal class DefaultUiStateProducerDelegate<UiState>(
    initialState: UiState,
) :
    UiStateProducer<UiState> {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(initialState)

    override val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    override fun updateUiState(
        combiner: UiState.() -> UiState,
    ) {
        // update retries the combiner if another thread changed the state in the meantime, so the
        // combiner may run more than once and should have no side effects.
        _uiState.update { previousState ->
            previousState.combiner()
        }
    }

    override suspend fun produceUiState(uiState: UiState) {
        _uiState.emit(uiState)
    }
}
