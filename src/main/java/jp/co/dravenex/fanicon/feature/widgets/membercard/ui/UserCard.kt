/*
 * Draws a member card widget in Glance with a cropped background image, a 40% black overlay, a
 * pill-shaped membership number badge at the top, and an avatar with the user's name along the
 * bottom. When an image URI is given, Util.getImageProvider turns it into an image provider. When
 * it is null, a bundled placeholder drawable is used. Children of a Box are stacked in order, so
 * the background image lies beneath everything after it.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import jp.co.dravenex.fanicon.feature.widgets.R
import jp.co.dravenex.fanicon.feature.widgets.theme.FaniconGlanceTypography
import jp.co.dravenex.fanicon.feature.widgets.util.Util

/**
 * The caller's modifier is applied only to the outer Box, so it sets the card's size and outer
 * placement.
 */
@Composable
internal fun UserCard(
    userName: String,
    userMembershipNo: String,
    cardBackgroundUri: String? = null,
    userAvatarUri: String? = null,
    modifier: GlanceModifier = GlanceModifier
) {
    Box(modifier = modifier) {
        // The placeholder is chosen only when the URI is null, so any non-null URI goes to Util.
        val imageProvider =
            if (cardBackgroundUri != null) {
                Util.getImageProvider(cardBackgroundUri)
            } else {
                ImageProvider(R.drawable.user_card_placeholder)
            }

        // Crop scales the image to cover the whole card and trims whatever overflows, so no empty
        // bars are left.
        Image(
            provider = imageProvider,
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Semi-transparent dark overlay over the background image
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
        ) {
            // The badge comes first, then a Box that fills the rest of the card. That Box's
            // BottomStart alignment pushes the avatar row to the card's lower edge.
            Column {
                // Membership number badge
                Box(
                    modifier = GlanceModifier.padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows "No." followed by the number, e.g. "No.123", on a rounded
                    // surface-coloured pill with onSurface text.
                    Text(
                        text = "No.$userMembershipNo",
                        maxLines = 1,
                        style = FaniconGlanceTypography.body3Bold.copy(
                            color = GlanceTheme.colors.onSurface
                        ),
                        modifier = GlanceModifier
                            .background(GlanceTheme.colors.surface)
                            .cornerRadius(20.dp)
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    )
                }

                // Bottom content
                Box(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .padding(8.dp),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Row(
                        modifier = GlanceModifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // User avatar
                        val avatarProvider =
                            if (userAvatarUri != null) {
                                Util.getImageProvider(userAvatarUri)
                            } else {
                                ImageProvider(R.drawable.user_avatar_placeholder)
                            }

                        // A 14dp corner radius is half the 28dp size, which rounds the avatar into
                        // a circle.
                        Image(
                            provider = avatarProvider,
                            contentDescription = null,
                            modifier = GlanceModifier.size(28.dp)
                                .cornerRadius(14.dp),
                            contentScale = ContentScale.Crop
                        )

                        // User name
                        Spacer(modifier = GlanceModifier.width(4.dp))
                        // The name uses fixed white instead of a theme colour because it always
                        // sits on the dark overlay. maxLines = 1 keeps it on one line.
                        Text(
                            text = userName,
                            maxLines = 1,
                            style = FaniconGlanceTypography.body2Bold.copy(color = ColorProvider(
                                Color.White
                            ))
                        )
                    }
                }
            }
        }
    }
}
