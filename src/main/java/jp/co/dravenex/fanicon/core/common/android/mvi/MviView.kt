/*
 * A screen draws each UiState in render and reacts to each UiEvent in handle.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

interface MviView<UiState, UiEvent> {
    fun render(uiState: UiState)

    fun handle(uiEvent: UiEvent)
}
