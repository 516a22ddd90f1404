/*
 * Renders the list of reserved posts from a Decompose component. The component overload subscribes
 * to the component's model and dialog slot and shows any active dialog. It also builds click,
 * selection and delete callbacks that pass only reserved-post ids on to the component. It then
 * delegates to the stateless overload, which draws an empty-state message and a lazy list of
 * UnsentPostItem rows separated by thin dividers. The stateless overload takes plain values and
 * lambdas with no-op defaults, so it can be used without a component.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot

import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogContent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.AttachmentModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.ItemId
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.UnsentPostItem

@Composable
fun ReservedListSlot(
    component: ReservedListComponent,
    modifier: Modifier = Modifier,
) {
    // Delegated through subscribeAsState, so this composable recomposes whenever the component
    // publishes a new model value.
    val model by component.model.subscribeAsState()
    // The slot value is read on each recomposition, and DialogHandler draws a dialog only while
    // the slot holds a child.
    DialogHandler(dialogSlot = component.dialogSlot.subscribeAsState().value)
    // Keyed on component, so the same lambda instance is kept across recompositions and is rebuilt
    // only when a different component is passed.
    val onItemClicked: (itemId: ItemId) -> Unit = remember(component) {
        {
            // Only ReservedPostId carries a postId the component accepts, so clicks on any other
            // ItemId type are ignored.
            when (val itemId = it) {
                is ItemId.ReservedPostId -> component.onItemClick(itemId.postId)
                else -> {
                    // Do nothing
                }
            }
        }
    }
    // Same filtering as clicks; the post id and the new checked state go to onItemSelectionChanged
    // together.
    val onItemSelected: (itemId: ItemId, isSelected: Boolean) -> Unit = remember(component) {
        { itemId, isSelected ->
            when (itemId) {
                is ItemId.ReservedPostId -> component.onItemSelectionChanged(
                    itemId.postId,
                    isSelected
                )

                else -> {
                    // Do nothing
                }
            }
        }
    }
    // Same filtering again; a delete on a reserved post is forwarded as onItemRemove with its post
    // id.
    val onItemDelete: (itemId: ItemId) -> Unit = remember(component) {
        {
            when (val itemId = it) {
                is ItemId.ReservedPostId -> component.onItemRemove(itemId.postId)
                else -> {
                    // Do nothing
                }
            }
        }
    }
    ReservedListSlot(
        model = model,
        modifier = modifier,
        onItemClicked = onItemClicked,
        onItemSelected = onItemSelected,
        onItemDelete = onItemDelete,
    )
}

@Composable
fun DialogHandler(dialogSlot: ChildSlot<*, DialogComponent>) {
    // When the slot is empty its child is null, so nothing is drawn.
    dialogSlot.child?.instance?.let { DialogContent(it) }
}

@Composable
fun ReservedListSlot(
    model: ReservedListComponent.Model,
    modifier: Modifier = Modifier,
    onItemClicked: (itemId: ItemId) -> Unit = {},
    onItemSelected: (itemId: ItemId, isSelected: Boolean) -> Unit = { _, _ -> },
    onItemDelete: (itemId: ItemId) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The message is hidden while loading, so an empty list during a load shows nothing. The
        // LazyColumn below is composed in either case.
        if (model.reservedPosts.isEmpty() && !model.isLoading) {
            Text(
                text = stringResource(R.string.timeline_noschedulepost),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                textAlign = TextAlign.Center,
                style = LocalFaniconTypography.current.body3,
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Keying rows by id lets Compose keep each row's state and lets animateItem follow
            // moves when the order changes. Ids must be unique within reservedPosts, since
            // LazyColumn rejects duplicate keys.
            items(
                items = model.reservedPosts,
                key = { it.id },
                contentType = {
                    when (it.attachment) {
                        is AttachmentModel.AudioMedia -> "audio_type"
                        is AttachmentModel.VisualMedia -> "visual_type"
                        // A post with no attachment gets a null content type.
                        null -> {
                            null
                        }
                    }
                },
            ) { item ->
                UnsentPostItem(
                    item = item,
                    mode = model.mode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(),
                    onItemClicked = onItemClicked,
                    onItemSelected = onItemSelected,
                    onItemDelete = onItemDelete,
                )
                // A divider follows every row, the last one included.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = LocalSemanticColors.current.borderColorDefaultBoder
                )
            }
        }
    }
}
