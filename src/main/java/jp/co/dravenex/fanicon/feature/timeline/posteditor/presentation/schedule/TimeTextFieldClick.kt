/*
 * Reports a finished tap on a time field, firing the callback only after one press is released
 * rather than cancelled.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.awaitTimeClick(
    onTimeClicked: () -> Unit,
) {
    // Listening in the Initial pass catches the press before the field's children can handle it.
    awaitFirstDown(pass = PointerEventPass.Initial)
    val up = waitForUpOrCancellation(PointerEventPass.Initial)
    // Null signals cancellation, so the callback is skipped.
    if (up != null) {
        onTimeClicked()
    }
}
