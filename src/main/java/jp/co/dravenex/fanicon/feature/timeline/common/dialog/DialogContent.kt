/*
 * Renders a dialog component's observed model as a Compose dialog. DialogContent subscribes to the
 * component's model and hands the confirmation model, together with the component's dismiss,
 * confirm and cancel handlers, to DialogConfirmation. DialogConfirmation draws the title, the
 * message and up to two optional text buttons inside a platform Dialog. Each new model value the
 * component emits causes a recomposition with the updated content.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.util.android.util.StringContainer

@Composable
fun DialogContent(component: DialogComponent) {
    // subscribeAsState turns the component's observable model into Compose state, and reading
    // value here makes this composable recompose whenever the model changes. Confirmation is the
    // only model type this when handles.
    when (val model = component.model.subscribeAsState().value) {
        is DialogComponent.Model.Confirmation ->
            DialogConfirmation(
                model = model,
                onDismiss = component::onDismiss,
                onConfirm = component::onConfirm,
                onCancel = component::onCancel,
            )
    }
}

@Composable
fun DialogConfirmation(
    model: DialogComponent.Model.Confirmation,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The model's flags decide whether a back press or a tap outside calls onDismissRequest. When
    // a flag is false, that gesture neither dismisses the dialog nor reaches onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = model.dismissOnBackPress,
            dismissOnClickOutside = model.dismissOnClickOutside,
        )
    ) {
        // Order matters here: clip comes before background so the fill follows the 28dp rounded
        // corners. Padding comes after background so the 24dp inset lies inside the coloured
        // surface rather than around it.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(28.dp))
                .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.title.get(),
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                style = LocalFaniconTypography.current.titleLarge2
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.message.get(),
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                style = LocalFaniconTypography.current.callout
            )
            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The cancel button and its 8dp gap are drawn only when cancelButtonText is
                // non-null. Because the spacer sits inside the let, a lone confirm button gets no
                // stray gap on its left.
                model.cancelButtonText?.let {
                    // cancelButtonTextColor is a color resource id that is resolved through the
                    // current Context into a Compose Color. The container uses the same surface
                    // color as the dialog, so the button shows only its coloured text.
                    TextButton(
                        onClick = onCancel,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
                            contentColor = Color(LocalContext.current.getColor(model.cancelButtonTextColor)),
                        )
                    ) {
                        Text(
                            text = it.get(),
                            style = LocalFaniconTypography.current.calloutBold
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The confirm button comes last in the row. With End arrangement it sits at the
                // far right, with cancel, if present, 8dp to its left.
                model.confirmButtonText?.let {
                    TextButton(
                        onClick = onConfirm,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
                            contentColor = Color(LocalContext.current.getColor(model.confirmButtonTextColor)),
                        )
                    ) {
                        Text(
                            text = it.get(),
                            style = LocalFaniconTypography.current.calloutBold
                        )
                    }

                }
            }
        }
    }
}

/**
 * Both button texts are null in this preview, so the row stays empty and only the title and a long
 * wrapping message are drawn.
 */
@Preview
@Composable
fun DialogConfirmationPreview() {
    FaniconTheme {
        DialogConfirmation(
            model = DialogComponent.Model.Confirmation(
                title = StringContainer.Text("タイトル"),
                message = StringContainer.Text("メッセージメッセージメッセージメッセージメッセージメッセージメッセージメッセージメッセージメッセージメッセージメッセージ"),
                confirmButtonText = null,
                cancelButtonText = null,
            ),
            onConfirm = {},
            onCancel = {},
            onDismiss = {}
        )
    }
}
