/*
 * Sealed root for one-off UI events sent to a CommonUiEventConsumer.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi.uievent

sealed class CommonUiEvent
