/*
 * Shows a modal with an indeterminate accent-blue spinner that back presses and outside taps
 * cannot close, so callers hide it by no longer composing it.
 */
package jp.co.dravenex.fanicon.core.designsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Composable
public fun FaniconLoadingIndeterminateDialog(onDismissRequest: () -> Unit = {}) {
    // With both dismiss flags false, back and outside taps do not reach onDismissRequest, whose
    // default is a no-op.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // No progress value is passed, so the 48 dp spinner animates indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
        )
    }
}

@Preview
@Composable
private fun FaniconLoadingIndeterminateDialogPreview() {
    FaniconTheme {
        FaniconLoadingIndeterminateDialog()
    }
}
