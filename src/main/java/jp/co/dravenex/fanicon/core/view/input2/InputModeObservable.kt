/*
 * Property delegate for the view's input mode: after each assignment it refreshes the view's
 * visibility first and then its text colours.
 */
package jp.co.dravenex.fanicon.core.view.input2

import jp.co.dravenex.fanicon.core.util.debugLog

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InputModeObservable(
    initialValue: FaniconInputView.InputMode,
    private val view: FaniconInputView
) : ObservableProperty<FaniconInputView.InputMode>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: FaniconInputView.InputMode,
        newValue: FaniconInputView.InputMode
    ) {
        // Assigning the current mode again does nothing, so repeated sets skip the UI refresh.
        if (oldValue != newValue) {
            debugLog("FaniconInputView", "mode: $oldValue -> $newValue")
            view.reflectVisibility(mode = newValue)
            view.reflectInputTextColors(mode = newValue)
        }
    }
}
