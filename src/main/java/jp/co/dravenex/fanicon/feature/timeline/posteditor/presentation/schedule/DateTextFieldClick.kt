/*
 * Reports a completed tap on a date field by watching a single press and its release, calling the
 * callback only when the tap finishes normally.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.awaitDateClick(
    onDateClicked: () -> Unit,
) {
    // The Initial pass sees the press before the field's children handle it.
    awaitFirstDown(
        pass = PointerEventPass.Initial
    )
    val up = waitForUpOrCancellation(PointerEventPass.Initial)
    // A null result means the gesture was cancelled, so no click fires.
    if (up != null) {
        onDateClicked()
    }
}
