/*
 * Drives the draft list screen. A store kept in the instance keeper holds the drafts, the
 * selection, the mode and the loading flag, and `model` turns each state into display items. Item
 * actions become store intents, except deletions, which first open a confirmation dialog slot.
 * Confirming that dialog sends the delete intent with the ids captured when the dialog opened. Two
 * coroutines pass changes in selection presence and mode to the parent callbacks, and the scope
 * they run in is cancelled when the lifecycle is destroyed.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft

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
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.AttachmentModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.ItemId
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.UnsentItemModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStore
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStoreFactory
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

class DefaultDraftListComponent(
  componentContext: ComponentContext,
  private val userId: Int,
  private val fanclubId: Int,
  private val draftListStoreFactory: DraftListStoreFactory,
  private val dialogComponentFactory: DialogComponent.Factory,
  mainCoroutineDispatcher: CoroutineDispatcher,
  private val stringResourceProvider: StringResourceProvider,
  private val hasSelectedItemsChange: (Boolean) -> Unit,
  private val onModeChange: (Mode) -> Unit,
  private val onDraftSelected: (String) -> Unit,
) : DraftListComponent, ComponentContext by componentContext {

  /**
   * The supervisor job keeps one failing collector from cancelling the other. Nothing ties this
   * scope to the lifecycle automatically, so the init block has to cancel it.
   */
  private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + mainCoroutineDispatcher)

  /**
   * Keeping the store in the instance keeper lets it survive component recreation. The factory
   * runs only when no store exists yet for this component.
   */
  private val store =
    instanceKeeper.getStore {
      draftListStoreFactory.create(userId = userId, fanclubId = fanclubId)
    }

  private val dialogNavigation = SlotNavigation<DraftListComponent.DeleteDraftsConfirm>()
  /**
   * The serializer lets the open dialog's config be saved and restored, and back presses dismiss
   * it. On confirm, the dialog deletes `config.ids`, the ids fixed when the dialog opened, rather
   * than the selection at the moment of confirming.
   */
  override val dialogSlot: Value<ChildSlot<DraftListComponent.DeleteDraftsConfirm, DialogComponent>> =
    childSlot(
      source = dialogNavigation,
      serializer = DraftListComponent.DeleteDraftsConfirm.serializer(),
      handleBackButton = true,
    ) { config, context ->
      dialogComponentFactory.create(
        componentContext = context,
        model = DialogComponent.Model.Confirmation(
          title = StringContainer.Resource(R.string.timeline_draftdeleteconfirmationtitle),
          message = StringContainer.Resource(R.string.timeline_draftdeleteconfirmationdescription),
          confirmButtonText = StringContainer.Resource(R.string.common_delete),
          cancelButtonText = StringContainer.Resource(R.string.common_cancel),
        ),
        onConfirmClick = {
          store.accept(DraftListStore.Intent.DeleteSelected(config.ids))
          dialogNavigation.dismiss()
        },
        onDismiss = {
          dialogNavigation.dismiss()
        },
        onCancelClick = {
          dialogNavigation.dismiss()
        },
      )
    }

  /**
   * The list is rebuilt on every state. For example, with drafts a, b and c and selectedIds {b},
   * only b is marked selected and hasSelected is true.
   */
  override val model: Value<DraftListComponent.Model> =
    store.asValue().map { state ->
      val list = state.drafts.map { it.toModel(isSelected = state.selectedIds.contains(it.id)) }
      DraftListComponent.Model(
        drafts = list,
        mode = state.mode,
        hasSelected = state.selectedIds.isNotEmpty(),
        isLoading = state.isLoading,
      )
    }

  init {
    scope.launch {
      launch {
        // `distinctUntilChanged` makes the callback fire only when the boolean flips. Selecting a
        // second item while one is already selected does not notify again.
        store.states.map { it.selectedIds.isNotEmpty() }.distinctUntilChanged().collect {
          hasSelectedItemsChange(it)
        }
      }
      launch {
        // Mode changes reach the parent once per distinct value, so repeated states with the same
        // mode stay silent.
        store.states.map { it.mode }.distinctUntilChanged().collect {
          onModeChange(it)
        }
      }
    }

    // A component built after destruction would never receive onDestroy, so the scope is cancelled
    // at once. Otherwise cancellation waits for the destroy callback.
    when (lifecycle.state) {
      Lifecycle.State.DESTROYED -> scope.cancel()
      Lifecycle.State.INITIALIZED,
      Lifecycle.State.CREATED,
      Lifecycle.State.STARTED,
      Lifecycle.State.RESUMED,
      -> {
        lifecycle.subscribe(
          object : Lifecycle.Callbacks {
            override fun onDestroy() {
              scope.cancel()
            }
          },
        )
      }
    }
  }

  override fun onItemRemove(id: String) {
    // Removing a single item reuses the bulk-delete dialog with a one-element id set.
    dialogNavigation.activate(DraftListComponent.DeleteDraftsConfirm(setOf(id)))
  }

  override fun onItemClick(id: String) {
    onDraftSelected(id)
  }

  override fun onItemSelectionChanged(id: String, isSelected: Boolean) {
    store.accept(DraftListStore.Intent.DraftSelectionChanged(id, isSelected))
  }

  override fun onSelectAllClick() {
    store.accept(DraftListStore.Intent.SelectAll)
  }

  override fun onDeselectAllClick() {
    store.accept(DraftListStore.Intent.DeselectAll)
  }

  override fun onDeleteSelectedClick() {
    // This reads the selection once, when the dialog opens. Later selection changes do not alter
    // what gets deleted.
    dialogNavigation.activate(DraftListComponent.DeleteDraftsConfirm(store.state.selectedIds))
  }

  override fun onExitSelectionMode() {
    // Leaving selection mode is handled by the store; the new mode then reaches the parent through
    // the mode collector above.
    store.accept(DraftListStore.Intent.CloseSelectionMode)
  }

  /**
   * The pattern gives year/month/day followed by 24-hour hour:minute.
   */
  private val dateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm") }

  private fun format(instant: Instant): String {
    // The system zone is read on each call, so the output follows the device's current time zone.
    return instant.atZone(ZoneId.systemDefault()).format(dateTimeFormatter)
  }

  /**
   * Converts a draft to a list row. The failure flag comes from the progress status, while the two
   * error-code flags come only from the error code, independent of that status.
   */
  private fun DraftPost.toModel(isSelected: Boolean): UnsentItemModel {
    val id = ItemId.DraftId(id)
    val body = TextUtil.trimLinesAndRemoveBlanks(body)
    val isFailed = progress.status == DraftStatus.FAILED
    // These video codes set isVideoFormatNotSupported; the file-missing codes below set
    // isAttachmentNotFound. A code in neither set leaves both flags false.
    val isConversionError = progress.errorCode in setOf(
      PostErrorCode.VIDEO_POST_VIDEO_FORMAT_NOT_SUPPORTED,
      PostErrorCode.VIDEO_POST_VIDEO_SIZE_EXCEEDED_LIMIT,
      PostErrorCode.VIDEO_POST_CONVERSION_FAILURE,
    )
    val isFileNotFound = progress.errorCode in setOf(
      PostErrorCode.VIDEO_POST_FILE_NOT_FOUND,
      PostErrorCode.VIDEO_POST_THUMBNAIL_NOT_FOUND,
      PostErrorCode.IMAGE_POST_FILE_NOT_FOUND,
      PostErrorCode.VOICE_POST_FILE_NOT_FOUND,
    )
    // A draft with no reservation gets null text.
    val reservationText = reservationDateTime?.let { format(it) }
    // Video durations of zero or less become null. YouTube gets an sddefault thumbnail with
    // hqdefault as the alternative. An empty image list or a missing OGP image becomes an empty
    // URL string. Voice duration passes through unchanged.
    val attachment: AttachmentModel? = when (val m = media) {
      null -> null
      is DraftMedia.Video -> AttachmentModel.VisualMedia(
        imageUrl = m.thumbnailUrl,
        durationSec = m.durationSec.takeIf { it > 0 },
      )

      is DraftMedia.Youtube -> AttachmentModel.VisualMedia(
        imageUrl = "https://i.ytimg.com/vi/${m.videoId}/sddefault.jpg",
        alternativeUrl = "https://i.ytimg.com/vi/${m.videoId}/hqdefault.jpg",
      )

      is DraftMedia.Images -> AttachmentModel.VisualMedia(
        imageUrl = m.imageUrls.firstOrNull() ?: "",
      )

      is DraftMedia.OGP -> AttachmentModel.VisualMedia(
        imageUrl = m.imageUrl ?: ""
      )

      is DraftMedia.Voice -> AttachmentModel.AudioMedia(durationSec = m.durationSec)
    }
    return UnsentItemModel(
      itemId = id,
      body = body,
      isSelected = isSelected,
      isFailedToSend = isFailed,
      isAttachmentNotFound = isFileNotFound,
      isVideoFormatNotSupported = isConversionError,
      formattedReservedDateTime = reservationText,
      attachment = attachment,
    )
  }
}
