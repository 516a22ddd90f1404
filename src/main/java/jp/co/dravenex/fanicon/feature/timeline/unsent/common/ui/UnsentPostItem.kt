/*
 * Renders one row of the unsent-post list: a selectable, swipe-to-delete wrapper around a status
 * column, the post body and an optional media thumbnail. Selection is held in local Compose state
 * seeded from the item, so a tap in multi-select mode flips the checkbox at once and then reports
 * the new value upward. Status lines come from the item's failure, attachment and reserved-date
 * fields, each drawn by the private StatusMessage row. The thumbnail loads through Coil and, on a
 * load error, switches a remembered URL to the attachment's alternative URL, which triggers a new
 * request. Media durations are turned into a badge label by convertDurationToString.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.designsystem.component.FaniconCheckbox
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.core.designsystem.util.IconResource
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

/**
 * Click, long-press and delete callbacks are all given item.itemId. The default lambdas do
 * nothing, so callers pass only the events they handle.
 */
@Composable
fun UnsentPostItem(
    item: UnsentItemModel,
    mode: Mode,
    modifier: Modifier = Modifier,
    onItemClicked: (ItemId) -> Unit = {},
    onItemSelected: (itemId: ItemId, isSelected: Boolean) -> Unit = { _, _ -> },
    onItemDelete: (ItemId) -> Unit = {},
) {
    // The local state is rebuilt whenever the item's id or its incoming selection flag changes, so
    // a recycled row never shows a selection left over from another item.
    val isSelected = remember(
        key1 = item.id,
        key2 = item.isSelected,
    ) {
        mutableStateOf(item.isSelected)
    }
    // After item.isSelected changes, this copies the incoming value into the local state, but only
    // when the two differ. The parent's model therefore stays the source of truth once it has
    // caught up with a local toggle.
    LaunchedEffect(key1 = item.isSelected) {
        if (isSelected.value != item.isSelected) {
            isSelected.value = item.isSelected
        }
    }

    // The mode is passed to the wrapper as well, and the row's minimum height of 48dp is added to
    // the caller's modifier.
    MultiSelectSwipeToDeleteBox(
        mode = mode,
        onItemClicked = {
            when (mode) {
                // In normal mode a tap only reports a click and leaves selection alone.
                Mode.NORMAL -> onItemClicked(item.itemId)
                // In multi-select mode a tap flips the local flag first and then reports the new
                // value. For example, false becomes true and onItemSelected(itemId, true) is
                // called.
                Mode.MULTI_SELECT -> {
                    isSelected.value = !isSelected.value
                    onItemSelected(item.itemId, isSelected.value)
                }
            }
        },
        onItemLongPressed = {
            isSelected.value = true
            onItemSelected(item.itemId, true)
        },
        onItemDelete = { onItemDelete(item.itemId) },
        modifier = modifier.heightIn(min = 48.dp),
    ) {
        // The 16dp padding applies inside the swipe wrapper, around both the checkbox and the
        // content column.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox appears only in multi-select mode. It gets no change callback and shows
            // the local isSelected, which the row's tap handler toggles.
            if (mode == Mode.MULTI_SELECT) {
                // The checkbox reads the same local state the tap handler writes, so it redraws on
                // each toggle without waiting for the parent.
                FaniconCheckbox(checked = isSelected.value, onCheckedChange = null)

                Spacer(modifier = Modifier.width(12.dp))
            }
            // With weight 1f the column takes all width left after the optional checkbox and
            // spacer.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                // 送信失敗
                if (item.isFailedToSend) {
                    // The send-failure line is checked on its own, so it can appear together with
                    // one of the attachment messages below.
                    StatusMessage(
                        message = stringResource(R.string.timeline_draftsenderror),
                        icon = IconResource.ImageVectorResource(Icons.Filled.ErrorOutline),
                        color = LocalSemanticColors.current.textIconsColorStateOnsurfaceAttention,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                // 添付ファイルが見つからない、または動画のフォーマットが未対応
                if (item.isAttachmentNotFound) {
                    // A missing attachment takes precedence: when both flags are true, only this
                    // message is shown and the video-format message is skipped.
                    StatusMessage(
                        message = stringResource(R.string.timeline_draftattachmentnotfound),
                        icon = IconResource.ImageVectorResource(Icons.Filled.ErrorOutline),
                        color = LocalSemanticColors.current.textIconsColorStateOnsurfaceAttention,
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else if (item.isVideoFormatNotSupported) {
                    // Shown only when the attachment was found but its video format is flagged as
                    // unsupported.
                    StatusMessage(
                        message = stringResource(R.string.timeline_videoformatdoesntmeetrequirements),
                        icon = IconResource.ImageVectorResource(Icons.Filled.ErrorOutline),
                        color = LocalSemanticColors.current.textIconsColorStateOnsurfaceAttention,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                // 予約日時
                val formattedReservedDateTime = item.formattedReservedDateTime
                // With no reserved date, no schedule line is drawn at all.
                if (formattedReservedDateTime != null) {
                    // Draft ids get the secondary color. Every other kind of ItemId gets the
                    // information color.
                    val color = if (item.itemId is ItemId.DraftId) {
                        LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary
                    } else {
                        LocalSemanticColors.current.textIconsColorStateOnsurfaceInformation
                    }
                    // Drafts show the date string as it is. Other ids wrap it in the
                    // scheduled-date format resource.
                    val text = if (item.itemId is ItemId.DraftId) {
                        formattedReservedDateTime
                    } else {
                        stringResource(
                            R.string.timeline_scheduleddateformat_reservedlist,
                            formattedReservedDateTime,
                        )
                    }
                    // Both branches share the calendar-clock icon. Only the color and the text
                    // differ.
                    StatusMessage(
                        message = text,
                        icon = IconResource.PainterResource(
                            painterResource(DesignSystemR.drawable.ic_material_calendar_clock),
                        ),
                        color = color,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                // 本文、サムネイル
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An empty body draws no text, so a thumbnail alone sits at the row's start.
                    if (item.body.isNotEmpty()) {
                        // Weight 1f lets the body fill the space left of the fixed-size thumbnail,
                        // ending with an ellipsis after two lines.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = item.body,
                            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                            style = LocalFaniconTypography.current.body1,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                    // The 8dp gap is added only when both body and thumbnail are present, so a
                    // lone element gets no stray space.
                    if (item.body.isNotEmpty() && item.attachment != null) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The 64x44dp box is clipped to 4dp corners, so the image and the duration
                    // badge are both cut to that shape.
                    item.attachment?.let { attachment ->
                        val isAudio = attachment is AttachmentModel.AudioMedia
                        // Only audio gets a filled accent background behind its icon. Visual media
                        // passes Color.Unspecified and is covered by the cropped image.
                        val background = if (isAudio) {
                            LocalSemanticColors.current.accentColorAccentBlueAccentBlue
                        } else {
                            Color.Unspecified
                        }
                        Box(
                            modifier = Modifier
                                .size(
                                    width = 64.dp,
                                    height = 44.dp,
                                )
                                .clip(RoundedCornerShape(4.dp))
                                .background(color = background),
                        ) {
                            // The context is read here so it can be captured by both the image
                            // request and the duration text below.
                            val context = LocalContext.current
                            // Only visual media loads an image. Audio draws just the background
                            // and icon.
                            if (attachment is AttachmentModel.VisualMedia) {
                                val placeholderColor =
                                    LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary.toArgb()
                                // The URL lives in remembered state keyed on the attachment, so a
                                // switch made in onError survives recomposition. A new attachment
                                // starts again from its imageUrl.
                                val imageUrl = remember(attachment) {
                                    mutableStateOf(attachment.imageUrl)
                                }
                                // One drawable serves as both placeholder and error image, so a
                                // failed load looks the same as one still loading.
                                val placeholderDrawable = ColorDrawable(placeholderColor)
                                // The Int size passed to Coil is in pixels, while the box is
                                // 64x44dp. The request is rebuilt whenever imageUrl.value changes.
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(imageUrl.value)
                                        .size(
                                            width = 64,
                                            height = 44,
                                        )
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .memoryCachePolicy(CachePolicy.ENABLED)
                                        .placeholder(placeholderDrawable)
                                        .error(placeholderDrawable)
                                        .listener(object : ImageRequest.Listener {
                                            // These callbacks are left empty. Only onError changes
                                            // anything.
                                            override fun onStart(request: ImageRequest) {}

                                            override fun onCancel(request: ImageRequest) {}

                                            // 読み込みに失敗したら代替URLに切り替える
                                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                                // With no alternative URL, the error drawable stays
                                                // in place.
                                                val alternativeUrl = attachment.alternativeUrl
                                                // Switching only when the current URL differs from
                                                // the alternative allows one fallback. If the
                                                // alternative also fails, the value is unchanged and
                                                // no further request follows.
                                                if (alternativeUrl != null && imageUrl.value != alternativeUrl) {
                                                    // Writing the state recomposes the row and starts a
                                                    // request for the alternative URL.
                                                    imageUrl.value = alternativeUrl
                                                }
                                            }

                                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
                                        })
                                        .build(),
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                    contentDescription = null,
                                )
                            }

                            // The waveform icon is centered on the blue audio background in white.
                            if (isAudio) {
                                Icon(
                                    modifier = Modifier.align(alignment = Alignment.Center),
                                    imageVector = Icons.Default.GraphicEq,
                                    contentDescription = null,
                                    tint = LocalSemanticColors.current.staticColorStaticWhite,
                                )
                            }

                            // Both attachment kinds carry an optional duration, so the when needs
                            // no else branch.
                            val durationSec = when (attachment) {
                                is AttachmentModel.AudioMedia -> attachment.durationSec
                                is AttachmentModel.VisualMedia -> attachment.durationSec
                            }
                            // The badge shows only when a duration exists, e.g. a video or an
                            // audio clip, and it sits at the thumbnail's bottom-start corner on a
                            // translucent black chip.
                            if (durationSec != null) {
                                Box(
                                    modifier = Modifier
                                        .padding(2.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(color = LocalSemanticColors.current.surfaceColorAlphaBlackSurfaceAlphaBlack70)
                                        .align(alignment = Alignment.BottomStart),
                                ) {
                                    // The label is recomputed only when durationSec changes, not
                                    // on every recomposition.
                                    val text = remember(
                                        durationSec,
                                    ) {
                                        convertDurationToString(
                                            context = context,
                                            durationSec = durationSec,
                                        )
                                    }
                                    Text(
                                        modifier = Modifier.padding(4.dp),
                                        text = text,
                                        style = LocalFaniconTypography.current.caption1,
                                        color = LocalSemanticColors.current.staticColorStaticWhite,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The icon and the text share one color, and the text is cut to one ellipsized line, so a long
 * message never grows the row.
 */
@Composable
private fun StatusMessage(
    message: String,
    icon: IconResource,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn at 12dp from either a vector or a painter, matching the two
        // IconResource kinds that the callers here pass.
        when (icon) {
            is IconResource.ImageVectorResource -> {
                Icon(
                    modifier = Modifier.size(12.dp),
                    imageVector = icon.imageVector,
                    contentDescription = null,
                    tint = color,
                )
            }

            is IconResource.PainterResource -> {
                Icon(
                    modifier = Modifier.size(12.dp),
                    painter = icon.painter,
                    contentDescription = null,
                    tint = color,
                )
            }
        }

        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = message,
            color = color,
            style = LocalFaniconTypography.current.caption1Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Hours are added only when non-zero. Minutes and seconds come from remainders, so each stays
 * between 0 and 59 for non-negative input.
 */
private fun convertDurationToString(context: Context, durationSec: Int): String {
    // For example, 3725 seconds gives hour 1, min 2 and sec 5, which returns "1:" followed by the
    // format_duration text for 2 and 5. For 59 seconds, hour is 0 and the prefix is empty.
    val hour = durationSec / 3600
    val min = (durationSec % 3600) / 60
    val sec = durationSec % 60
    val hourPrefix = if (hour > 0) "$hour:" else ""
    // The minutes and seconds layout comes from the format_duration resource, so padding and
    // separators are set there.
    val minSec = context.getString(R.string.format_duration, min, sec)
    return "$hourPrefix$minSec"
}

@UiModePreviews
@Composable
private fun UnsentPostItemPreview() {
    FaniconTheme {
    }
}
