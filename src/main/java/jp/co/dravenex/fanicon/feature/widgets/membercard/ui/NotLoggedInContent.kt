/*
 * Draws the widget's signed-out state: an optional app icon, a short description and a login
 * button, stacked in a column centered inside a surface-colored scaffold with rounded corners. The
 * frame uses the same modifiers and padding as MessageContent. The caller passes the icon resource
 * and the action the button runs, and either may be null. Both strings come from the coreres R
 * resources and are read through LocalContext while composing.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.ButtonDefaults
import androidx.glance.Button
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.action
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.unit.ColorProvider

import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.widgets.theme.FaniconGlanceTypography

@Composable
fun NotLoggedInContent(
    appIconResId: Int?,
    onLoginAction: Action?
) {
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
            Column(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When appIconResId is null, both the icon and its 8dp spacer are skipped. The
                // text then becomes the top of the column, so the centered content has no empty
                // gap above it.
                if (appIconResId != null) {
                    // Crop fills the 52dp square and trims the image if its aspect ratio differs.
                    // cornerRadius(0.dp) keeps the corners square.
                    Image(
                        provider = ImageProvider(appIconResId),
                        contentDescription = null,
                        modifier = GlanceModifier.size(52.dp).cornerRadius(0.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = GlanceModifier.height(8.dp))
                }

                // Unlike MessageContent, this text sets no maxLines, so the description is not
                // limited to a fixed number of lines here.
                Text(
                    text = LocalContext.current.getString(R.string.launcher_logindescription),
                    style = FaniconGlanceTypography.body3.copy(
                        color = GlanceTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = GlanceModifier.height(16.dp))
                // The height is fixed at 30dp and the label is held to one line, so a longer
                // translated label stays on that line instead of making the button taller.
                Button(
                    text = LocalContext.current.getString(R.string.common_login),
                    // Without a login action the button does nothing when tapped.
                    onClick = onLoginAction ?: action { },
                    modifier = GlanceModifier.height(30.dp).padding(start = 24.dp, end = 24.dp),
                    style = FaniconGlanceTypography.body3Bold.copy(textAlign = TextAlign.Center),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = GlanceTheme.colors.primary,
                        contentColor = ColorProvider(color = Color.White)
                    ),
                    maxLines = 1
                )
            }
        }
    }
}
