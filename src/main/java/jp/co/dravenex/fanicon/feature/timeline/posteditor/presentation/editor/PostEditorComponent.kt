/*
 * Declares the contract for a Decompose component behind a post editor screen, with no behaviour
 * of its own. The UI reads the `model` Value for state and watches two child slots, one for bottom
 * sheets and one for dialogs. It collects `labels` for one-off effects and sends every user action
 * through `dispatch` as an `Event`. Whoever calls `Factory.create` supplies an `Input` and
 * receives `Output` values through the `onOutput` callback.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import java.time.Instant
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.PostEditConfirmationComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment.PostAttachmentModel
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar.TopBarModel
import kotlinx.coroutines.flow.Flow

interface PostEditorComponent {
    
    /**
     * Decompose Value that the UI observes; it always holds the latest editor state.
     */
    val model: Value<Model>

    /**
     * A ChildSlot holds at most one child, so only one bottom sheet, a media selector or a
     * confirmation, can be active at once.
     */
    val bottomSheetSlot: Value<ChildSlot<*, BottomSheetComponent>>
    val dialogSlot: Value<ChildSlot<*, DialogComponent>>
    
    /**
     * Typed with the store's own Label, so effects emitted by PostEditorStore arrive as a stream
     * rather than as fields of Model.
     */
    val labels: Flow<PostEditorStore.Label>

    /**
     * Single entry point for UI actions; results come back through model, labels or onOutput
     * rather than a return value.
     */
    fun dispatch(event: Event)

    /**
     * Being a fun interface, a lambda with this signature can serve as the factory.
     */
    fun interface Factory {
        fun create(
            componentContext: ComponentContext,
            input: Input,
            onOutput: (Output) -> Unit,
        ): PostEditorComponent
    }

    /**
     * draftId and editPost both default to null, so a caller may pass neither and give only the
     * fanclub, user and manager details.
     */
    data class Input(
        val fanclubId: Int,
        val userId: Int,
        val managerAvatarUrl: String,
        val managerName: String,
        val draftId: String? = null,
        val editPost: BasePost? = null
    )

    /**
     * Sealed, so a `when` over the active sheet must handle both MediaSelector and Confirmation.
     */
    sealed class BottomSheetComponent {
        data class MediaSelector(val component: MediaSelectorComponent) : BottomSheetComponent()
        data class Confirmation(val component: PostEditConfirmationComponent) : BottomSheetComponent()
    }

    /**
     * The defaults describe an empty editor: blank body, no attachment, no schedule, every
     * permission flag true and not processing.
     */
    data class Model(
        val topBarModel: TopBarModel = TopBarModel(),
        val sendAsManager: Boolean = false,
        val userName: String = "",
        val userAvatarUrl: String = "",
        val attachmentModel: PostAttachmentModel? = null,
        val pinPost: Boolean = false,
        val scheduledDateTime: Instant?= null,
        val body: String = "",
        val tagSuggestions: List<String> = emptyList(),
        val isMediaSelectionAllowed: Boolean = true,
        val isMediaRemovalAllowed: Boolean = true,
        val isSchedulingAllowed: Boolean = true,
        val isTwitterIntegrationAllowed: Boolean = true,
        val isProcessing: Boolean = false,
        val showVideoRequirementNotice: Boolean = false,
    ) {
        /**
         * Derived on each read rather than stored, for example ["a"] gives true and an empty list
         * gives false.
         */
        val hasTagSuggestions: Boolean
            get() = tagSuggestions.isNotEmpty()
    }
    
    sealed class Event {
        data object OnCloseVideoRequirementClick : Event()
        data object OnVideoRequirementClick : Event()
        data class SendAsManagerCheckedChanged(val checked: Boolean) : Event()
        data object OnEditLiveThumbnailClick : Event()
        data class OnLiveThumbnailSelected(val uri: String) : Event()
        data object OnScheduleClick : Event()
        data class ShowMediaSelector(val mediaType: MediaSelectorComponent.MediaType) : Event()
        data class OnImagesSelected(val uris: List<String>) : Event()
        data class OnVideoSelected(val uri: String) : Event()
        data class OnVideoThumbnailSelected(val thumbnailUri: String, val durationSec: Int?) : Event()
        data object OnRemoveYoutubeClick : Event()
        data object OnTwitterClick : Event()
        data object OnRemoveOgpClick : Event()
        data object OnRemoveVideoClick : Event()
        data class OnRemoveImageClick(val index: Int) : Event()
        data class OnPinPostCheckedChanged(val checked: Boolean) : Event()
        data object OnBackClick : Event()
        data object OnSendClick : Event()
        data class OnScheduleDateTimeSelected(val scheduledDateTime: Instant?) : Event()
        /**
         * EditPost and EditDraft carry the same types as Input's editPost and draftId.
         */
        data class EditPost(val post: BasePost) : Event()
        data class OnBodyChange(val body: String, val cursorPosition: Int) : Event()
        data class EditDraft(val draftId: String) : Event()
        data object OnPlayVoiceClick : Event()
        data object OnStopVoiceClick : Event()
        data object OnRemoveVoiceClick : Event()
        data object OnUnsentListClick : Event()
        data object OnPlayVideoClick : Event()
    }

    /**
     * Delivered only through the onOutput callback passed to Factory.create.
     */
    sealed class Output {
        data object OnClose : Output()
        data class OnScheduleClick(val scheduledDateTime: Instant?, val isReservationCancelable: Boolean) : Output()
        data class PostEdited(val postId: Int) : Output()
        data class PostSendingScheduled(val draftId: String) : Output()
        data class OpenVideoPlayer(val videoUri: String, val autoPlay: Boolean) : Output()
        data object OpenTwitterSettings : Output()
        /**
         * A caller that passes only url gets isSessionRequired false and replaceLangParam true.
         */
        data class OpenFaniconWebView(val url: String, val isSessionRequired: Boolean = false, val replaceLangParam: Boolean = true,) : Output()
        data object OnUnsentListClick : Output()
    }
}
