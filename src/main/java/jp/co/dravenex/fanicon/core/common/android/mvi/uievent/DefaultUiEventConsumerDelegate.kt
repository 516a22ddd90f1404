/*
 * Shows each CommonUiEvent as a Toast, and also acts as a read-only property delegate that returns
 * itself.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi.uievent

import android.content.Context
import android.widget.Toast
import kotlin.reflect.KProperty

class DefaultUiEventConsumerDelegate(
    private val context: () -> Context,
) : CommonUiEventConsumer {
    operator fun getValue(thisRef: Any, property: KProperty<*>): CommonUiEventConsumer = this

    override fun consume(uiEvent: CommonUiEvent) {
        // The context is fetched per event, so the lambda must return a usable context when
        // consume runs.
        val context = context()
        when (uiEvent) {
            is ToastMessage -> {
                Toast.makeText(context, uiEvent.message.get(context), uiEvent.duration).show()
            }
        }
    }
}
