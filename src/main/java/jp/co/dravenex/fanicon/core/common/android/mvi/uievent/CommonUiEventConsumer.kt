/*
 * Contract for reacting to a CommonUiEvent, such as showing a toast.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi.uievent

interface CommonUiEventConsumer {
    fun consume(uiEvent: CommonUiEvent)
}
