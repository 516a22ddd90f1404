/*
 * Drives the reserved-post list screen. An MVIKotlin store is kept in the instance keeper and
 * holds the posts, the selected ids, the mode and a progress flag. Its state is mapped into list
 * rows with formatted times and attachment previews. User actions either become store intents or
 * open a delete confirmation dialog through a child slot, and only that dialog's confirm button
 * sends the delete intent. Two coroutines started at construction forward changes in selection
 * presence and mode to the parent callbacks, and their scope is cancelled when the lifecycle is
 * destroyed.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.AttachmentModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.ItemId
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.UnsentItemModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store.ReservedListStore
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store.ReservedListStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.util.asValue
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import jp.co.dravenex.fanicon.util.jvm.util.TextUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

class DefaultReservedListComponent(
    componentContext: ComponentContext,
    private val fanclubId: Int,
    reservedListStoreFactory: ReservedListStoreFactory,
    private val dialogComponentFactory: DialogComponent.Factory,
    private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val stringResourceProvider: StringResourceProvider,
    private val hasSelectedItemsChange: (Boolean) -> Unit,
    private val onModeChange: (Mode) -> Unit,
    private val onReservePostSelected: (ReservedPost) -> Unit,
) : ReservedListComponent, ComponentContext by componentContext {

    /**
     * Slot configuration for the delete confirmation. It is serializable so an open dialog and its
     * ids can be restored with the slot's saved state, and it carries the ids captured when the
     * dialog opened rather than reading the selection at confirm time.
     */
    @Serializable
    data class DeleteReservedPostsConfirm(val ids: Set<Int>)

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other, and this scope is
     * cancelled by the lifecycle handling in init.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainCoroutineDispatcher)
    /**
     * getStore creates the store only when the instance keeper has none yet, so a recreated
     * component reuses the existing store and its state.
     */
    private val store: ReservedListStore =
        instanceKeeper.getStore {
            reservedListStoreFactory.create(fanclubId)
        }
    private val dialogNavigation = SlotNavigation<DeleteReservedPostsConfirm>()
    /**
     * Built on first use, so the pattern is parsed only once a post is actually formatted.
     */
    private val dateTimeFormatter = lazy {
        DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
    }

    /**
     * Back dismisses the dialog. On confirm, DeleteSelected gets the ids stored in the config:
     * after onItemRemove(7), confirming deletes only post 7 even if other posts are selected.
     * Every callback dismisses, which empties the slot again.
     */
    override val dialogSlot: Value<ChildSlot<DeleteReservedPostsConfirm, DialogComponent>> =
        childSlot(
            source = dialogNavigation,
            serializer = DeleteReservedPostsConfirm.serializer(),
            handleBackButton = true,
        ) { config, context ->
            dialogComponentFactory.create(
                componentContext = context,
                model = DialogComponent.Model.Confirmation(
                    title = StringContainer.Resource(R.string.timeline_alerttitledeleteschedulepost),
                    message = StringContainer.Resource(R.string.timeline_alertmessagedeleteschedulepost),
                    confirmButtonText = StringContainer.Resource(R.string.common_delete),
                    cancelButtonText = StringContainer.Resource(R.string.common_cancel),
                ),
                onConfirmClick = {
                    store.accept(ReservedListStore.Intent.DeleteSelected(config.ids))
                    dialogNavigation.dismiss()
                },
                onCancelClick = {
                    dialogNavigation.dismiss()
                },
                onDismiss = {
                    dialogNavigation.dismiss()
                },
            )
        }

    /**
     * Rebuilt on each store state: a row is marked selected when its post id is in selectedIds,
     * and hasSelected is true once any id is selected.
     */
    override val model: Value<ReservedListComponent.Model> =
        store
            .asValue()
            .map { model ->
                val list = model.reservedPosts.map { post -> post.toModel(model.selectedIds.contains(post.id)) }
                ReservedListComponent.Model(
                    reservedPosts = list,
                    mode = model.mode,
                    hasSelected = model.selectedIds.isNotEmpty(),
                    isLoading = model.inProgress,
                )
            }

    init {
        // The two collectors run as separate child coroutines so they collect concurrently.
        // distinctUntilChanged fires the callbacks only on real changes: selecting a second post
        // keeps hasSelected true and sends nothing.
        scope.launch {
            launch {
                store
                    .states
                    .map {
                        it.selectedIds.isNotEmpty()
                    }
                    .distinctUntilChanged()
                    .collect {
                        hasSelectedItemsChange(it)
                    }
            }
            launch {
                store
                    .states
                    .map {
                        it.mode
                    }
                    .distinctUntilChanged()
                    .collect {
                        onModeChange(it)
                    }
            }
        }

        // A component created already destroyed would never get onDestroy, so the scope is
        // cancelled at once to stop the collectors.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(
                object : Lifecycle.Callbacks {
                    override fun onDestroy() {
                        scope.cancel()
                    }
                },
            )
        }
    }

    override fun onItemRemove(id: Int) {
        // Removing one item goes through the same confirmation as bulk delete, using a one-element
        // id set.
        dialogNavigation.activate(DeleteReservedPostsConfirm(setOf(id)))
    }

    override fun onSelectAllClick() {
        store.accept(ReservedListStore.Intent.SelectAll)
    }

    override fun onItemClick(id: Int) {
        // Searches the current store state. An id no longer in the list is ignored, and the
        // callback is not called.
        store.state.reservedPosts.firstOrNull {
            it.id == id
        }?.let(onReservePostSelected)
    }

    override fun onItemSelectionChanged(id: Int, isSelected: Boolean) {
        store.accept(
            ReservedListStore.Intent.PostSelectionChanged(id, isSelected),
        )
    }

    override fun onDeselectAllClick() {
        store.accept(ReservedListStore.Intent.DeselectAll)
    }

    override fun onDeleteSelectedClick() {
        // Snapshots the current selection into the dialog config. An empty selection still opens
        // the dialog.
        dialogNavigation.activate(
            DeleteReservedPostsConfirm(store.state.selectedIds),
        )
    }

    override fun onExitSelectionMode() {
        store.accept(ReservedListStore.Intent.CloseSelectionMode)
    }

    /**
     * Converts with the device's default time zone, so one instant can show different wall-clock
     * times on different devices. The pattern gives year/month/day and a 24-hour hour:minute.
     */
    private fun format(instant: Instant): String =
        instant
            .atZone(ZoneId.systemDefault())
            .format(dateTimeFormatter.value)

    /**
     * Builds a post's list row: the body goes through TextUtil.trimLinesAndRemoveBlanks and the
     * reserved time through format.
     */
    private fun ReservedPost.toModel(isSelected: Boolean) = UnsentItemModel(
        itemId = ItemId.ReservedPostId(this.id),
        body = TextUtil.trimLinesAndRemoveBlanks(this.body),
        isSelected = isSelected,
        formattedReservedDateTime = format(reservedDateTime),
        attachment = when (val mediaInfo = media) {
            // Posts without media and live media get no attachment, and voice shows only its
            // duration. Images preview just the first image, and a missing image or OGP URL
            // becomes an empty string rather than null. YouTube builds thumbnail URLs from the
            // video id, with a second size as the alternative.
            null -> null
            is Media.Images -> AttachmentModel.VisualMedia(
                imageUrl = mediaInfo.images.firstOrNull()?.fileUrl ?: "",
            )
            is Media.OGP -> AttachmentModel.VisualMedia(
                imageUrl = mediaInfo.imageUrl ?: "",
            )
            is Media.Live -> null
            is Media.Video -> AttachmentModel.VisualMedia(
                imageUrl = mediaInfo.thumbnailUrl,
            )
            is Media.Voice -> AttachmentModel.AudioMedia(
                durationSec = mediaInfo.durationSec,
            )
            is Media.Youtube -> AttachmentModel.VisualMedia(
                imageUrl = "https://i.ytimg.com/vi/${mediaInfo.videoId}/sddefault.jpg",
                // fallback image url
                alternativeUrl = "https://i.ytimg.com/vi/${mediaInfo.videoId}/hqdefault.jpg",
            )
        },
    )
}
