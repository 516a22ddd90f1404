/*
 * Defines the contract for a post editor store. Callers send Intent values, the store publishes
 * State snapshots, and it emits Label values as one-off events. State holds the author identity,
 * body, tags, scheduling, a single optional Media attachment, and flags for processing, validity,
 * modification and dialogs. Finished outcomes are carried in State.postEditorResult, while
 * failures and thumbnail-picking requests arrive as Labels.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import com.arkivanov.mvikotlin.core.store.Store
import java.time.Instant
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.user.BaseUser
import jp.co.dravenex.fanicon.util.android.util.StringContainer

interface PostEditorStore
  : Store<PostEditorStore.Intent, PostEditorStore.State, PostEditorStore.Label> {

  enum class Mode {
    COMPOSE,
    EDIT,
  }

  // Only fanclubId, userId, managerAvatarUrl and managerName have no default. A fresh State
  // therefore starts with an empty body, no media, no result and showConfirmationOnClose set to
  // true.
  data class State(
    val fanclubId: Int,
    val userId: Int,
    val managerAvatarUrl: String,
    val managerName: String,
    val user: BaseUser? = null,
    val body: String = "",
    val isManager: Boolean = false,
    val isPinned: Boolean = false,
    val reservationDateTime: Instant? = null,
    val tags: MutableSet<String> = mutableSetOf(),
    val tagSuggestions: List<String> = emptyList(),
    val media: Media? = null,
    val isProcessing: Boolean = false,
    val isPostInputValid: Boolean = false,
    val isDraftModified: Boolean = false,
    val isEditingPostModified: Boolean = false,
    val postEditorResult: PostEditorResult? = null,
    val editDraft: DraftPost? = null,
    val editPost: BasePost? = null,
    val showVideoRequirementNotice: Boolean = false,
    val hasUnsentPosts: Boolean = false,
    val showErrorDialog: ErrorDialog? = null,
    val showConfirmationOnClose: Boolean = true,
  ) {
    /**
     * Set in the class body rather than the constructor, so it is left out of equals and copy
     * parameters. Each copy still recomputes it: a non-null editPost gives EDIT, and null gives
     * COMPOSE.
     */
    val mode: Mode = if (editPost != null) Mode.EDIT else Mode.COMPOSE

    /**
     * Edits report a numeric post id, while scheduled sends and saved drafts report a string draft
     * id. Canceled carries no id.
     */
    sealed class PostEditorResult {
      data class PostEdited(val postId: Int) : PostEditorResult()
      data class PostSendingScheduled(val draftId: String) : PostEditorResult()
      data class DraftSaved(val draftId: String) : PostEditorResult()
      data object Canceled : PostEditorResult()
    }

    /**
     * Only the video specs error carries a message, as a StringContainer. The two draft errors
     * carry no payload.
     */
    sealed class ErrorDialog {
      data class SendVideoSpecsError(val message: StringContainer) : ErrorDialog()
      data object SaveDraftError : ErrorDialog()
      data object SendDraftSaveError : ErrorDialog()
    }
  }

  // Because State.media holds one attachment, the media removal objects need no payload.
  // RemoveImage alone takes an index into the image list.
  sealed class Intent {
    data object StopVoice : Intent()
    data object PlayVoice : Intent()
    data object RemoveVoice : Intent()
    data object RemoveVideo : Intent()
    data object RemoveOgp : Intent()
    data object RemoveYoutube : Intent()
    data object EditLiveThumbnail : Intent()
    data object EditPost : Intent()
    data object SendPost : Intent()
    data object SaveDraftThenClose : Intent()
    data object DeleteDraftThenClose : Intent()
    data object CloseVideoRequirementNotice : Intent()
    data object DismissErrorDialog : Intent()
    data class SetEditPost(val post: BasePost) : Intent()
    data class SetEditDraftId(val draftId: String) : Intent()
    data class SetBodyWithCursorPosition(
      val body: String,
      val cursorPosition: Int
    ) : Intent()

    data class SetImages(val selectedImageUris: List<String>) : Intent()
    data class RemoveImage(val index: Int) : Intent()
    data class SetVideo(val selectedVideoUri: String) : Intent()
    data class SetVideoThumbnail(val selectedThumbnailUri: String) : Intent()
    data class SetLiveThumbnail(val uri: String) : Intent()
    data class SetVoice(val selectedAudioUri: String) : Intent()
    data class SetPinned(val isPinned: Boolean) : Intent()
    data class SetSendAsManager(val isManager: Boolean) : Intent()
    data class SetVideoDuration(val durationSec: Int) : Intent()
    /**
     * Takes a nullable Instant, the same type and null default as State.reservationDateTime.
     */
    data class SetReservationDateTime(val reservationDateTime: Instant?) : Intent()
  }

  sealed class Label {
    data object SelectLiveThumbnail : Label()
    data object PostEditingFailed : Label()
    data object PostSendSchedulingFailed : Label()
    data object LoadDraftFailed : Label()
    /**
     * Unlike SelectLiveThumbnail, this label carries a source URI.
     */
    data class SelectVideoThumbnail(val sourceUri: String) : Label()
  }

  sealed class Media {
    /**
     * uploadedUrls defaults to null, which is a different value from an empty list.
     */
    data class Images(
      val selectedImages: List<ImageContentInfo> = emptyList(),
      val uploadedUrls: List<String>? = null
    ) : Media()

    data class Voice(
      val selectedAudioUri: String? = null,
      val uploadedAudioUrl: String? = null,
      val durationSec: Int? = null,
      val isPlaying: Boolean = false
    ) : Media()

    /**
     * The local selection and the uploaded result are kept in separate fields, both for the video
     * and for its thumbnail. durationSec stays null until it is given.
     */
    data class Video(
      val selectedVideoUri: String? = null,
      val selectedVideoThumbnail: ImageContentInfo? = null,
      val uploadedVideoUrl: String? = null,
      val uploadedThumbnail: String? = null,
      val durationSec: Int? = null
    ) : Media()

    /**
     * thumbnailUrl is required. selectedLiveThumbnail holds an optional locally chosen image, the
     * kind SetLiveThumbnail supplies.
     */
    data class Live(
      val thumbnailUrl: String,
      val selectedLiveThumbnail: ImageContentInfo? = null,
    ) : Media()

    /**
     * Among the shown intents, only RemoveYoutube refers to this variant, and none sets it.
     */
    data class Youtube(
      val videoId: String,
      val title: String
    ) : Media()

    data class OGP(
      val url: String,
      val imageUrl: String?,
      val title: String
    ) : Media()
  }
}
