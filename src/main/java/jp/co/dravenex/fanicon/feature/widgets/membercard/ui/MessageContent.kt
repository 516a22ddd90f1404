/*
 * Shows one text message centered in the widget, on the theme's surface color inside a frame with
 * 24dp rounded corners. The text uses body3 type in the onSurface color and is centered.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle

import jp.co.dravenex.fanicon.feature.widgets.theme.FaniconGlanceTypography

@Composable
fun MessageContent(message: String) {
    // The Scaffold supplies the 24dp side padding and the modifier adds 12dp top and bottom, so
    // the message is inset on all four sides.
    Scaffold(
        modifier = GlanceModifier
            .fillMaxSize()
            .cornerRadius(24.dp)
            .padding(top = 12.dp, bottom = 12.dp),
        backgroundColor = GlanceTheme.colors.surface,
        horizontalPadding = 24.dp
    ) {
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // maxLines = 2 keeps a long message from growing past two lines.
            Text(
                text = message,
                style = FaniconGlanceTypography.body3.copy(
                    color = GlanceTheme.colors.onSurface,
                    textAlign = TextAlign.Center
                ),
                maxLines = 2
            )
        }
    }
}
