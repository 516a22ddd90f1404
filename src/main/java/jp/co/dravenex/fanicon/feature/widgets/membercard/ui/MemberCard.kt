/*
 * Renders a home-screen widget with Glance: a clickable rounded surface that stacks a user card
 * image, the fan club name and the user's joined-duration text. The two text rows get heights
 * scaled by the system font scale. Whatever height is left after padding and those rows sizes the
 * card, which keeps the MEMBER_CARD_HEIGHT_RATIO proportion but is capped at the available width.
 * Sizes come from LocalSize, and the remember blocks keyed on the derived candidates recompute
 * when the widget is resized.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget
import jp.co.dravenex.fanicon.feature.widgets.theme.FaniconGlanceTypography

/**
 * onCardAction is attached to the whole scaffold, so a tap anywhere on the widget, not only on the
 * card, triggers it.
 */
@Composable
fun MemberCard(
    model: Model,
    onCardAction: Action,
) {
    // The 12dp vertical padding and 12dp horizontal padding set here are the 24dp later subtracted
    // from both widget dimensions, so the two must change together.
    Scaffold(
        modifier = GlanceModifier
            .fillMaxSize()
            .cornerRadius(24.dp)
            .padding(
                top = 12.dp,
                bottom = 12.dp
            )
            .clickable(onCardAction),
        backgroundColor = GlanceTheme.colors.surface,
        horizontalPadding = 12.dp
    ) {
        val widgetWidth = LocalSize.current.width
        val widgetHeight = LocalSize.current.height
        val context = LocalContext.current
        // Font scale converts the sp text sizes into the dp row heights below, so larger system
        // text gives taller rows.
        val fefs = context.resources.configuration.fontScale
        val fanclubNameStyle = FaniconGlanceTypography.body2Bold.copy(
            color = GlanceTheme.colors.onSurface
        )
        // Falls back to 13sp when the style sets no font size.
        val fgls = fanclubNameStyle.fontSize ?: 13.sp
        val fanclubNameLineHeight by remember(fefs) {
            // Row height is font size × scale in dp plus 14dp of spacing; 13sp at scale 1.3 gives
            // 16.9 + 14 = 30.9dp.
            mutableStateOf((fgls.value * fefs).dp + 14.dp)
        }
        val userJoinPeriodStyle = FaniconGlanceTypography.body3.copy(
            color = GlanceTheme.colors.onSecondary
        )
        val ujps = userJoinPeriodStyle.fontSize ?: 12.sp
        val userPeriodLineHeight by remember(fefs) {
            mutableStateOf((ujps.value * fefs).dp + 8.dp)
        }

        // For a 300×250dp widget at scale 1, this gives 276dp, and the height candidate is 250 −
        // 24 − 27 − 20 − 4 = 175dp.
        val cardWidthCandidate = widgetWidth - 24.dp
        val cardHeightCandidate = widgetHeight - 24.dp - fanclubNameLineHeight - userPeriodLineHeight - 4.dp

        // The card keeps a golden-ratio aspect, limited by the available width.
        val cardHeight4Width = remember(cardHeightCandidate) {
            // When the text rows and padding leave no positive height, the width-based value is
            // used instead, so cardWidth below becomes the full available width.
            mutableStateOf(
                if (cardHeightCandidate > 0.dp) {
                    (cardHeightCandidate / MemberCardWidget.MEMBER_CARD_HEIGHT_RATIO)
                } else {
                    cardWidthCandidate
                }
            )
        }
        // Takes the smaller of the height-derived width and the available width, so the card never
        // overflows horizontally.
        val cardWidth = remember(cardWidthCandidate, cardHeightCandidate) {
            mutableStateOf(
                if (cardHeight4Width.value > cardWidthCandidate) {
                    cardWidthCandidate
                } else {
                    cardHeight4Width.value
                }
            )
        }
        // Recomputed when the available width or height changes. If the golden-ratio width does not fit, the
        // height shrinks to width × 0.618 (200dp wide gives ≈ 124dp); otherwise the card takes all
        // the available height.
        val cardHeight = remember(cardWidthCandidate, cardHeightCandidate) {
            mutableStateOf(
                if (cardHeight4Width.value > cardWidthCandidate) {
                    cardWidthCandidate * MemberCardWidget.MEMBER_CARD_HEIGHT_RATIO
                } else {
                    cardHeightCandidate
                }
            )
        }

        Column {
            // TopStart keeps the card at the left when it is narrower than the row.
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                UserCard(
                    userName = model.userName,
                    userMembershipNo = model.fanclubMemberNo,
                    cardBackgroundUri = model.cardBackgroundUri,
                    userAvatarUri = model.userAvatarUri,
                    modifier = GlanceModifier
                        .width(cardWidth.value)
                        .height(cardHeight.value)
                        .cornerRadius(16.dp)
                )
            }
            // The fixed heights of this row and the next match the amounts subtracted from
            // cardHeightCandidate, so the card and both text rows fit the widget height.
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(fanclubNameLineHeight),
                contentAlignment = Alignment.BottomStart,
            ) {
                // A single line keeps a long name from growing past the reserved row height.
                Text(
                    text = model.fanclubName,
                    style = fanclubNameStyle,
                    maxLines = 1,
                )
            }
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(userPeriodLineHeight),
                contentAlignment = Alignment.BottomStart,
            ) {
                // Bottom alignment puts the text at the foot of its reserved row, below the 8dp of
                // extra spacing.
                UserJoinedDurationText(
                    joinedAtTimestamp = model.joinedAtTimestamp,
                    textStyle = userJoinPeriodStyle,
                    modifier = GlanceModifier.fillMaxWidth()
                )
            }
        }
    }
}
