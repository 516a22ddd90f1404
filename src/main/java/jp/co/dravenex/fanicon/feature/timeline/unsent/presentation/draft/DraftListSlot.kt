/*
 * Shows the user's unsent drafts as a list driven by a Decompose component. The component-based
 * overload subscribes to the component's model and dialog slot, shows any active dialog, and
 * passes row callbacks to the component only for draft ids. The model-based overload draws an
 * empty-state message or a lazy list of unsent-post rows separated by dividers, with every row
 * sharing the model's mode.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
fun DraftListSlot(component: DraftListComponent, modifier: Modifier = Modifier) {
    // subscribeAsState turns the component's observable model into Compose state, so this screen
    // recomposes whenever the component publishes a new model.
    val model by component.model.subscribeAsState()

    val dialogSlot by component.dialogSlot.subscribeAsState()
    // The dialog is composed before the list and draws nothing while the slot holds no child.
    DialogHandler(dialogSlot)

    // Only draft items are forwarded to the component; other item ids are ignored.
    DraftListSlot(
        model = model,
        modifier = modifier,
        onItemClicked = { itemId ->
            (itemId as? ItemId.DraftId)?.let { component.onItemClick(it.id) }
        },
        onItemSelected = { itemId, selected ->
            (itemId as? ItemId.DraftId)?.let { component.onItemSelectionChanged(it.id, selected) }
        },
        onItemDelete = { itemId ->
            (itemId as? ItemId.DraftId)?.let { component.onItemRemove(it.id) }
        }
    )
}

@Composable
fun DialogHandler(dialogSlot: ChildSlot<*, DialogComponent>) {
    // A null child means no dialog is open, so nothing is composed.
    dialogSlot.child?.instance?.let { dialog ->
        DialogContent(dialog)
    }
}

@Composable
fun DraftListSlot(
    model: DraftListComponent.Model,
    modifier: Modifier = Modifier,
    onItemClicked: (ItemId) -> Unit = {},
    onItemSelected: (ItemId, Boolean) -> Unit = { _, _ -> },
    onItemDelete: (ItemId) -> Unit = {}
) {
    Column(modifier = modifier) {
        // The empty-state text appears only after loading ends, so an empty list still loading
        // shows no message. The LazyColumn below is still composed, with zero rows.
        if (model.drafts.isEmpty() && !model.isLoading) {
            Text(
                text = stringResource(R.string.timeline_nodraft),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                style = LocalFaniconTypography.current.body3,
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                textAlign = TextAlign.Center
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Keying by draft id keeps each row's state and its animateItem animation attached to
            // the same draft when drafts are removed or reordered. LazyColumn requires these ids
            // to be unique within drafts.
            items(
                items = model.drafts,
                key = { it.id },
                contentType = {
                    when (it.attachment) {
                        is AttachmentModel.AudioMedia -> "audio_type"
                        is AttachmentModel.VisualMedia -> "visual_type"
                        // Drafts without an attachment get a null content type, so composed rows
                        // are reused only between drafts of the same attachment kind.
                        null -> null
                    }
                }
            ) { item ->
                UnsentPostItem(
                    item = item,
                    mode = model.mode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(),
                    onItemClicked = onItemClicked,
                    onItemSelected = onItemSelected,
                    onItemDelete = onItemDelete
                )

                // A divider follows every row, including the last one.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = LocalSemanticColors.current.borderColorDefaultBoder
                )
            }
        }
    }
}
