/*
 * Renders one comment in a post's comment list: avatar, one-line user name, optional more-options
 * and translate controls, a text or image body, and the date, plus a skeleton version with an
 * animated shimmer for loading. PostComment holds one piece of local state, whether its action
 * menu is open. Long-pressing the row or the image, or tapping the more-options icon, sets it;
 * choosing an item or dismissing the menu clears it. Avatar taps, translate taps, image taps and
 * chosen actions are not handled here but passed to the caller's callbacks along with the model's
 * ids or content. A text body can show its translation above the original, with a thin vertical
 * line beside the original.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.RemoveCircleOutline
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonSize
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconTertiaryButton
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.PostCommentModel.CommentBody
import jp.co.dravenex.fanicon.util.android.util.ColorContainer

/**
 * Avatar edge length, shared by the real row and the shimmer so both line up.
 */
private val AVATAR_SIZE = 28.dp
private val AVATAR_SPACE = 8.dp
/**
 * Indent of 28 + 8 = 36dp, so body, date and shimmer lines start under the user name rather than
 * under the avatar.
 */
private val BODY_PADDING_START = AVATAR_SIZE + AVATAR_SPACE

/**
 * Stateless about the comment itself: everything shown comes from model, and every user intent
 * leaves through a callback; only the menu's open flag lives here.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostComment(
    model: PostCommentModel,
    modifier: Modifier = Modifier,
    onUserAvatarClick: (Int) -> Unit = {},
    onCommentActionClick: (PostCommentModel, CommentAction) -> Unit = { _, _ -> },
    onTranslateClick: (Int, String) -> Unit = { _, _ -> },
    onImageClick: (String) -> Unit = {},
) {
    val haptic = LocalHapticFeedback.current
    // Kept with remember only, so the flag lasts while this row stays in composition and starts
    // closed whenever the row is composed anew.
    var isPopupVisible by remember { mutableStateOf(false) }

    // The empty onClick is a required argument; only the long press does something, giving haptic
    // feedback and opening the menu. Padding comes after combinedClickable in the chain, so the
    // press area includes the 16dp/8dp padding.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
                .combinedClickable(
                    onClick = { },
                    onLongClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        isPopupVisible = true
                    },
                ).padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            Column {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reports the author's userId, not the comment id.
                    UserAvatar(
                        avatarUrl = model.userAvatarUrl,
                        onUserAvatarClick = { onUserAvatarClick(model.userId) },
                    )
                    Spacer(
                        modifier = Modifier.width(AVATAR_SPACE),
                    )
                    // weight(1f) gives the name all width left after the avatar and the optional
                    // buttons, so a long name ends in an ellipsis on one line instead of pushing
                    // the buttons out.
                    Text(
                        text = model.userName,
                        modifier = Modifier.weight(1f),
                        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalFaniconTypography.current.body1Bold,
                    )
                    // This flag only controls the icon; the long-press path opens the menu without
                    // checking it, and the menu itself appears only if model.actions is non-empty.
                    if (model.isMoreOptionsAvailable) {
                        IconButton(
                            onClick = { isPopupVisible = true },
                            modifier = Modifier.size(28.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.MoreHoriz,
                                contentDescription = "",
                                tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                                modifier = Modifier.size(24.dp),
                            )
                        }
                    }
                    if (model.isTranslationAllowed) {
                        // The label follows showTranslation alone, while TextBody also needs
                        // translatedContent to be non-null before it shows a translation. For an
                        // image body the label is always the not-shown variant and a tap does
                        // nothing, because the when below has no action for it.
                        TranslateButton(
                            isTranslationShown = model.body is CommentBody.Text && model.body.showTranslation,
                            onTranslateClick = {
                                when (val body = model.body) {
                                    is CommentBody.Text -> {
                                        // Passes the comment id and the original text, leaving
                                        // fetching or toggling the translation to the caller.
                                        onTranslateClick(model.id, body.content)
                                    }

                                    else -> {
                                        // Do nothing
                                    }
                                }
                            },
                        )
                    }
                }
                // Text bodies get only the start indent; image bodies also get a 36dp end inset
                // and are capped at 600dp wide.
                when (val body = model.body) {
                    is CommentBody.Text -> {
                        TextBody(
                            text = body,
                            modifier =
                                Modifier
                                    .padding(start = BODY_PADDING_START),
                        )
                    }

                    is CommentBody.Image -> {
                        // The image has its own gesture handling, so it repeats the row's
                        // long-press behaviour here to open the same menu when the image is held.
                        ImageBody(
                            imageUrl = body.imageUrl,
                            onImageClick = {
                                onImageClick(body.imageUrl)
                            },
                            onImageLongClick = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                isPopupVisible = true
                            },
                            modifier =
                                Modifier
                                    .padding(start = BODY_PADDING_START, end = 36.dp)
                                    .widthIn(max = 600.dp),
                        )
                    }
                }
                // Fixed 6dp gap between whichever body is shown and the date.
                Spacer(
                    modifier = Modifier.height(6.dp),
                )
                Text(
                    text = model.formattedDate,
                    modifier =
                        Modifier
                            .padding(start = BODY_PADDING_START),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                    style = LocalFaniconTypography.current.caption1,
                )
            }
        }

        // Shown only when the flag is set and there is at least one action, so a long press on a
        // comment with an empty action list shows nothing. The menu is anchored to the enclosing
        // Box, i.e. the whole comment.
        DropdownMenu(
            expanded = isPopupVisible && model.actions.isNotEmpty(),
            onDismissRequest = { isPopupVisible = false },
            modifier =
                Modifier
                    .widthIn(min = 200.dp),
            shape = RoundedCornerShape(16.dp),
            containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary,
        ) {
            // Each item closes the menu before reporting, and passes the whole model with the
            // action so the caller knows which comment it applies to.
            model.actions.forEachIndexed { index, action ->
                CommentMenuItem(
                    action = action,
                    onClick = {
                        isPopupVisible = false
                        onCommentActionClick(model, action)
                    },
                )
                // Divider between items only, never after the last: three actions give dividers
                // after indices 0 and 1, two in all.
                if (index < model.actions.size - 1) {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(LocalSemanticColors.current.borderColorDefaultBoder),
                    )
                }
            }
        }
    }
}

/**
 * Maps an action to its label and trailing icon. Both whens are expressions without else, so a new
 * CommentAction subtype must be added here before the code compiles. Mute and Ban share an icon
 * and differ only by label.
 */
@Composable
private fun CommentMenuItem(
    action: CommentAction,
    onClick: () -> Unit,
) {
    val itemColors =
        MenuDefaults.itemColors(
            textColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
        )
    val text =
        when (action) {
            is CommentAction.Copy -> stringResource(R.string.common_menucopy)
            is CommentAction.Delete -> stringResource(R.string.common_delete)
            is CommentAction.Mute -> stringResource(R.string.common_menumute)
            is CommentAction.Report -> stringResource(R.string.common_report)
            is CommentAction.Ban -> stringResource(R.string.common_menuban)
        }

    // The icon's content description reuses the label text, so both read the same for
    // accessibility.
    DropdownMenuItem(
        text = {
            Text(
                text = text,
            )
        },
        onClick = onClick,
        trailingIcon = {
            val itemColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
            val icon =
                when (action) {
                    is CommentAction.Copy -> Icons.Outlined.ContentCopy
                    is CommentAction.Delete -> Icons.Outlined.Delete
                    is CommentAction.Mute -> Icons.Outlined.RemoveCircleOutline
                    is CommentAction.Report -> Icons.Outlined.Flag
                    is CommentAction.Ban -> Icons.Outlined.RemoveCircleOutline
                }
            androidx.compose.material3.Icon(
                imageVector = icon,
                contentDescription = text,
                modifier = Modifier.size(20.dp),
                tint = itemColor,
            )
        },
        colors = itemColors,
    )
}

/**
 * Circular avatar: clip comes before clickable, so the press ripple is clipped to the circle as
 * well.
 */
@Composable
private fun UserAvatar(
    avatarUrl: String,
    onUserAvatarClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .size(AVATAR_SIZE)
                .clip(CircleShape)
                .clickable(onClick = onUserAvatarClick),
    ) {
        // Placeholder and error share one flat colour, so a slow, missing or failing URL all show
        // the same plain circle; Crop fills the square without distortion.
        AsyncImage(
            model = avatarUrl,
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            placeholder = ColorPainter(LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary),
            error = ColorPainter(LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Label only: localized when a translation is marked shown, localize otherwise; SMALL keeps it
 * sized for the header row.
 */
@Composable
private fun TranslateButton(
    isTranslationShown: Boolean,
    onTranslateClick: () -> Unit,
) {
    FaniconTertiaryButton(
        text =
            if (isTranslationShown) {
                stringResource(R.string.common_localized)
            } else {
                stringResource(R.string.common_localize)
            },
        size = FaniconButtonSize.SMALL,
        onClick = onTranslateClick,
    )
}

/**
 * Shows the original text, and when a translation is present and requested, the translation first
 * with the original marked below it.
 */
@Composable
private fun TextBody(
    text: CommentBody.Text,
    modifier: Modifier = Modifier,
) {
    // Needs both conditions: with showTranslation true but translatedContent null, only the
    // original is drawn and no line is added.
    val isTranslatedShown = text.showTranslation && text.translatedContent != null
    // animateContentSize eases the height change over 500ms when the translation appears or
    // disappears. The intrinsic-min height gives the column a bounded height, so the vertical
    // line's fillMaxHeight stretches alongside the original text rather than growing without
    // limit.
    Column(
        modifier =
            modifier
                .animateContentSize(
                    animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                ).height(IntrinsicSize.Min)
                .fillMaxWidth(),
    ) {
        if (isTranslatedShown) {
            Column {
                // translatedContent is non-null here because of isTranslatedShown; the elvis only
                // satisfies the nullable type, which cannot be smart-cast at this point.
                Text(
                    text = text.translatedContent ?: "",
                    modifier =
                        Modifier
                            .padding(bottom = 4.dp),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                    style = LocalFaniconTypography.current.body1,
                )
                // Together with the 4dp bottom padding above, this leaves 12dp between translation
                // and original.
                Spacer(
                    modifier =
                        Modifier
                            .height(8.dp),
                )
            }
        }
        Row {
            // With a translation shown the original is shifted by the 1dp line plus a 4dp gap, 5dp
            // in all; otherwise it starts at the indent.
            if (isTranslatedShown) {
                // Vertical line marking the original text below the translation
                Row {
                    Box(
                        modifier =
                            Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                                .background(
                                    LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                                ),
                    )
                    Spacer(
                        modifier =
                            Modifier
                                .width(4.dp),
                    )
                }
            }
            // The original content is always shown, translated or not.
            Text(
                text = text.content,
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                style = LocalFaniconTypography.current.body1,
            )
        }
    }
}

/**
 * Image comment: corners are rounded at 20dp and the box keeps a 3:2 ratio, so height is width /
 * 1.5; at the 600dp width cap that is 400dp tall.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ImageBody(
    imageUrl: String,
    onImageClick: () -> Unit,
    onImageLongClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(20.dp))
                .aspectRatio(1.5f),
    ) {
        // Taps open the image through the caller, long presses open the row's menu; grey
        // placeholder and error keep the 3:2 frame filled while loading or on failure. Crop fills
        // the frame, trimming the image if needed.
        AsyncImage(
            model = imageUrl,
            modifier =
                Modifier
                    .fillMaxSize()
                    .combinedClickable(
                        onClick = onImageClick,
                        onLongClick = onImageLongClick,
                    ),
            contentDescription = null,
            placeholder = ColorPainter(Color.Gray),
            error = ColorPainter(Color.Gray),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Loading skeleton that copies PostComment's layout: same background, padding, avatar size and
 * 36dp indent, with bars for the name, two text lines at 90% and 75% width, and the date. It takes
 * no input and reacts to no touches.
 */
@Composable
fun PostCommentShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
                .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Main container with avatar and content
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column {
                // User info header
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ShimmerBox(
                        modifier =
                            Modifier
                                .size(AVATAR_SIZE)
                                .clip(CircleShape),
                    )
                    Spacer(modifier = Modifier.width(AVATAR_SPACE))
                    ShimmerBox(
                        modifier =
                            Modifier
                                .width(120.dp)
                                .height(16.dp)
                                .clip(RoundedCornerShape(4.dp)),
                    )
                    // Takes the rest of the header width, matching the room the real name text
                    // gets.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Content area
                Column(
                    modifier =
                        Modifier
                            .padding(start = BODY_PADDING_START),
                ) {
                    // Text content lines
                    ShimmerBox(
                        modifier =
                            Modifier
                                .fillMaxWidth(0.9f)
                                .height(14.dp)
                                .clip(RoundedCornerShape(4.dp)),
                    )
                    // Same 6dp rhythm as the gap before the date in the real row.
                    Spacer(modifier = Modifier.height(6.dp))
                    ShimmerBox(
                        modifier =
                            Modifier
                                .fillMaxWidth(0.75f)
                                .height(14.dp)
                                .clip(RoundedCornerShape(4.dp)),
                    )
                }
                // Timestamp
                Spacer(modifier = Modifier.height(8.dp))
                // Padding comes before width and height, so the bar stays 40 by 12dp and sits
                // after the 36dp indent.
                ShimmerBox(
                    modifier =
                        Modifier
                            .padding(start = BODY_PADDING_START)
                            .width(40.dp)
                            .height(12.dp)
                            .clip(RoundedCornerShape(4.dp)),
                )
            }
        }
    }
}

/**
 * Each instance runs its own infinite transition, so every bar animates independently. The colours
 * go translucent, denser, translucent, giving a brighter band between two fainter ones.
 */
@Composable
private fun ShimmerBox(modifier: Modifier = Modifier) {
    val shimmerColors =
        listOf(
            LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary.copy(alpha = 0.3f),
            LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary.copy(alpha = 0.5f),
            LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary.copy(alpha = 0.3f),
        )

    // The label values name the transition and its animation for tooling.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs 0 to 1000 linearly over 1000ms and then jumps back to 0, so the gradient end advances 1
    // unit per ms along the diagonal. At 250ms the gradient spans (0,0) to (250,250), with the
    // denser middle colour near (125,125) moving outward as time passes.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        label = "shimmer_animation",
    )

    // The gradient end moves diagonally to produce the shimmer sweep
    Box(
        modifier =
            modifier
                .background(
                    brush =
                        Brush.linearGradient(
                            colors = shimmerColors,
                            start = Offset.Zero,
                            end = Offset(x = translateAnim, y = translateAnim),
                        ),
                ),
    )
}

/**
 * Preview of one text comment, one image comment and the shimmer. Both models have empty action
 * lists, so the more-options icon shows but no menu can open here.
 */
@Preview(showBackground = true)
@Composable
private fun PostCommentPreview() {
    // showTranslation is true with a translation set, so this preview shows the translation, the
    // marked original and the shown-state translate label.
    val textComment =
        PostCommentModel(
            id = 1,
            userId = 2,
            userName = "Shiba Inu",
            userAvatarUrl = "https://example.com/avatar.jpg",
            userTheme =
                jp.co.dravenex.fanicon.core.ui.user.UserTheme(
                    nameColor =
                        ColorContainer.Resource(
                            jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary,
                        ),
                ),
            isTranslationAllowed = true,
            isMoreOptionsAvailable = true,
            formattedDate = "2023-10-01 12:00",
            body =
                PostCommentModel.CommentBody.Text(
                    content = "🌟ワン！ダンジョンレベル5で魔法の骨を発見！お楽しみに、素晴らしい戦利品が待っています！🐾🎮✨",
                    translatedContent = "🌟Woof! Magic bones found in dungeon lvl 5! Stay tuned, paw-some loot ahead! 🐾🎮✨",
                    showTranslation = true,
                ),
            actions = emptyList(),
            avatarActions = emptyList(),
        )

    // Translation is disabled here, so the header has no translate button and the image body is
    // shown.
    val imageComment =
        PostCommentModel(
            id = 2,
            userId = 3,
            userName = "Cat Lover",
            userAvatarUrl = "https://example.com/cat_avatar.jpg",
            userTheme =
                jp.co.dravenex.fanicon.core.ui.user.UserTheme(
                    nameColor =
                        ColorContainer.Resource(
                            jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary,
                        ),
                ),
            isTranslationAllowed = false,
            isMoreOptionsAvailable = true,
            formattedDate = "2023-10-02 14:30",
            body =
                PostCommentModel.CommentBody.Image(
                    imageUrl = "https://example.com/cat_image.jpg",
                ),
            actions = emptyList(),
            avatarActions = emptyList(),
        )
    // Wrapped in FaniconTheme so the preview renders under the app's theme.
    FaniconTheme {
        Column {
            PostComment(model = textComment)
            PostComment(model = imageComment)
            PostCommentShimmer()
        }
    }
}
