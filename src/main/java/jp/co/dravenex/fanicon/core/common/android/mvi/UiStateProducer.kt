/*
 * Holds UI state as a StateFlow, changed either by transforming the previous value or by replacing
 * it.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

import kotlinx.coroutines.flow.StateFlow

interface UiStateProducer<UiState> {
    val uiState: StateFlow<UiState>

    fun updateUiState(combiner: UiState.() -> UiState)

    suspend fun produceUiState(uiState: UiState)
}
