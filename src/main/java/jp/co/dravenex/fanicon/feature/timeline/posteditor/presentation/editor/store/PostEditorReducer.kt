/*
 * Turns editor messages into the next post-editor state. Each message is applied as a copy of the
 * immutable State, and the result then passes through one shared step that recomputes input
 * validity and whether the loaded draft or post has changed. The editor holds at most one media
 * variant at a time: a Set message for one kind replaces any other kind, and update or remove
 * messages only act when the current media is of their kind. Loading a draft or a published post
 * converts its stored media into the editor's own media shape. The loaded item is kept as
 * editDraft or editPost, and the later change checks compare against it.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import com.arkivanov.mvikotlin.core.store.Reducer
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.post.api.model.OGPInfo
import jp.co.dravenex.fanicon.core.data.post.api.model.YoutubeMediaInfo
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.core.model.user.BaseUser
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.ValidatePostInputUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.PostDraftMediaComparator
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.State

/**
 * Has no state of its own; the only dependency is the use case that decides whether the current
 * body and media may be submitted.
 */
class PostEditorReducer(
    private val validatePostInputUseCase: ValidatePostInputUseCase,
) : Reducer<State, PostEditorReducer.Message> {

    /**
     * Each subclass describes one state change, which the reduce method maps to exactly one branch
     * of its when.
     */
    sealed class Message {
        data class SetResult(val result: State.PostEditorResult) : Message()
        data class ShowErrorDialog(val error: State.ErrorDialog) : Message()
        data object DismissErrorDialog : Message()
        data class SetShowConfirmationOnClose(val show: Boolean) : Message()
        data class SetEditDraft(val draft: DraftPost) : Message()
        data class SetEditPost(val post: BasePost) : Message()
        data class SetSuggestions(val suggestions: List<String>) : Message()
        data class SetTags(val tags: Set<String>) : Message()
        data class SetBody(val body: String) : Message()
        data class SetUser(val user: BaseUser) : Message()
        data class SetManagerAvatar(val avatarUrl: String) : Message()
        data class SetSendAsManager(val isSendAsManager: Boolean) : Message()
        data class SetPinned(val isPinned: Boolean) : Message()
        data class SetReservationDateTime(val reservationDateTime: Instant?) : Message()
        data class SetHasUnsentPosts(val hasUnsentPosts: Boolean) : Message()
        data class SetImages(val images: List<ImageContentInfo>) : Message()
        data class RemoveImage(val index: Int) : Message()
        data class SetVideo(val videoUri: String) : Message()
        data class SetVideoThumbnail(val thumbnail: ImageContentInfo) : Message()
        data class SetVideoDuration(val durationSec: Int) : Message()
        data object RemoveVideo : Message()
        data class SetVoice(val voiceUri: String) : Message()
        data class SetVoiceDuration(val durationSec: Int) : Message()
        data class SetVoicePlaying(val isPlaying: Boolean) : Message()
        data object RemoveVoice : Message()
        data class SetOGP(val ogp: OGPInfo) : Message()
        data object RemoveOGP : Message()
        data class SetYoutube(val youtube: YoutubeMediaInfo) : Message()
        data object RemoveYoutube : Message()
        data class SetLiveThumbnail(val thumbnail: ImageContentInfo) : Message()
        data object ShowVideoRequirementNotice : Message()
        data object CloseVideoRequirementNotice : Message()
        data class SetProcessing(val isProcessing: Boolean) : Message()
    }

    /**
     * After the matching branch builds a new state, the trailing let recomputes isPostInputValid,
     * isDraftModified and isEditingPostModified from that new state, so no branch needs to set
     * those three flags itself.
     */
    override fun State.reduce(msg: Message): State {
        // The alias lets the branches smart-cast state.media, so that after an is-check the branch
        // can call the variant's copy directly.
        val state = this
        // Branches whose media type does not match return the state unchanged, skipping revalidation.
        return when (msg) {
            is Message.SetProcessing -> {
                state.copy(isProcessing = msg.isProcessing)
            }

            is Message.SetReservationDateTime -> {
                state.copy(reservationDateTime = msg.reservationDateTime)
            }

            is Message.SetPinned -> {
                state.copy(isPinned = msg.isPinned)
            }

            is Message.SetSendAsManager -> {
                state.copy(isManager = msg.isSendAsManager)
            }

            is Message.SetEditDraft -> {
                prepareEditDraft(state, msg.draft)
            }

            is Message.SetEditPost -> {
                prepareEditPost(state, msg.post)
            }

            is Message.SetResult -> {
                // Storing a result also turns isProcessing off, so the processing flag always ends
                // together with the operation that set it.
                state.copy(postEditorResult = msg.result, isProcessing = false)
            }

            is Message.SetHasUnsentPosts -> {
                state.copy(hasUnsentPosts = msg.hasUnsentPosts)
            }

            is Message.ShowErrorDialog -> {
                // Like SetResult, showing an error ends processing; dismissing the dialog below
                // also clears the flag again.
                state.copy(showErrorDialog = msg.error, isProcessing = false)
            }

            is Message.DismissErrorDialog -> {
                state.copy(showErrorDialog = null, isProcessing = false)
            }

            is Message.SetShowConfirmationOnClose -> {
                state.copy(showConfirmationOnClose = msg.show)
            }

            is Message.SetUser -> {
                state.copy(user = msg.user)
            }

            is Message.SetManagerAvatar -> {
                state.copy(managerAvatarUrl = msg.avatarUrl)
            }

            is Message.SetSuggestions -> {
                state.copy(tagSuggestions = msg.suggestions)
            }

            is Message.SetTags -> {
                // toMutableSet gives the state its own new set, so later changes to the message's
                // set are not shared with the state.
                state.copy(tags = msg.tags.toMutableSet())
            }

            is Message.SetBody -> {
                state.copy(body = msg.body)
            }

            is Message.SetImages -> {
                // Picking images replaces whatever media was attached before (video, voice, link
                // preview or YouTube) and ends processing.
                state.copy(
                    media = PostEditorStore.Media.Images(selectedImages = msg.images),
                    isProcessing = false,
                )
            }

            is Message.RemoveImage -> when (state.media) {
                is PostEditorStore.Media.Images -> {
                    // removeAt throws IndexOutOfBoundsException for an index outside the list, so
                    // callers must pass a position that exists in selectedImages.
                    val newList = state.media.selectedImages.toMutableList().apply {
                        removeAt(msg.index)
                    }

                    state.copy(
                        media = if (newList.isNotEmpty()) {
                            state.media.copy(selectedImages = newList)
                        } else {
                            null
                        },
                    )
                }

                else -> {
                    return state
                }
            }

            is Message.SetVideo -> {
                // A new video starts from its URI alone; the thumbnail and duration arrive through
                // the two messages below, which only apply while the media is still this Video.
                state.copy(media = PostEditorStore.Media.Video(selectedVideoUri = msg.videoUri))
            }

            is Message.SetVideoThumbnail -> when (state.media) {
                is PostEditorStore.Media.Video -> {
                    // A thumbnail arriving also ends processing, matching SetImages and
                    // SetLiveThumbnail.
                    state.copy(
                        media = state.media.copy(selectedVideoThumbnail = msg.thumbnail),
                        isProcessing = false,
                    )
                }

                else -> {
                    return state
                }
            }

            is Message.SetVideoDuration -> when (state.media) {
                is PostEditorStore.Media.Video -> {
                    // If the video was replaced before the duration arrived, the else branch drops
                    // the duration.
                    state.copy(media = state.media.copy(durationSec = msg.durationSec))
                }

                else -> {
                    return state
                }
            }

            is Message.RemoveVideo -> when (state.media) {
                is PostEditorStore.Media.Video -> {
                    state.copy(media = null)
                }

                else -> {
                    return state
                }
            }

            is Message.SetVoice -> {
                // Choosing a voice recording replaces any other media; its duration and playback
                // state are filled in later by the Voice-only branches.
                state.copy(media = PostEditorStore.Media.Voice(selectedAudioUri = msg.voiceUri))
            }

            is Message.SetVoicePlaying -> when (state.media) {
                is PostEditorStore.Media.Voice -> {
                    // Playback state lives inside the Voice media, so removing or replacing the
                    // voice also discards it.
                    state.copy(media = state.media.copy(isPlaying = msg.isPlaying))
                }

                else -> {
                    return state
                }
            }

            is Message.SetVoiceDuration -> when (state.media) {
                is PostEditorStore.Media.Voice -> {
                    state.copy(media = state.media.copy(durationSec = msg.durationSec))
                }

                else -> {
                    return state
                }
            }

            is Message.RemoveVoice -> when (state.media) {
                is PostEditorStore.Media.Voice -> {
                    state.copy(media = null)
                }

                else -> {
                    return state
                }
            }

            is Message.SetOGP -> {
                // Only the URL, image URL and title of the fetched link info are copied into the
                // editor's OGP media.
                state.copy(
                    media = PostEditorStore.Media.OGP(
                        url = msg.ogp.url,
                        imageUrl = msg.ogp.imageUrl,
                        title = msg.ogp.title,
                    ),
                )
            }

            is Message.RemoveOGP -> when (state.media) {
                is PostEditorStore.Media.OGP -> {
                    state.copy(media = null)
                }

                else -> {
                    return state
                }
            }

            is Message.SetYoutube -> {
                // Only the video id and title are kept from the YouTube info.
                state.copy(
                    media = PostEditorStore.Media.Youtube(
                        videoId = msg.youtube.videoId,
                        title = msg.youtube.title,
                    ),
                )
            }

            is Message.RemoveYoutube -> when (state.media) {
                is PostEditorStore.Media.Youtube -> {
                    state.copy(media = null)
                }

                else -> {
                    return state
                }
            }

            is Message.SetLiveThumbnail -> when (state.media) {
                is PostEditorStore.Media.Live -> {
                    // No message in this reducer creates Live media; it only appears after
                    // prepareEditPost loads a post whose media is Live. That makes this thumbnail
                    // update a no-op in every other case.
                    state.copy(
                        media = state.media.copy(selectedLiveThumbnail = msg.thumbnail),
                        isProcessing = false,
                    )
                }

                else -> {
                    return state
                }
            }

            is Message.ShowVideoRequirementNotice -> {
                // The notice flag is independent of media, so showing or closing it leaves the
                // attached media as it is.
                state.copy(showVideoRequirementNotice = true)
            }

            is Message.CloseVideoRequirementNotice -> {
                state.copy(showVideoRequirementNotice = false)
            }
        }.let { newState ->
            newState.copy(
                isPostInputValid = validatePostInputUseCase.execute(
                    body = newState.body,
                    media = newState.media,
                ),
                isDraftModified = isDraftModified(newState, newState.editDraft),
                isEditingPostModified = isEditingPostModified(newState, newState.editPost),
            )
        }
    }

    /**
     * Loads a saved draft into the editor, replacing body, flags, schedule and media with the
     * draft's values.
     */
    private fun prepareEditDraft(
        current: State,
        draft: DraftPost,
    ): State {
        // Draft media keeps both the local selections and any uploaded URLs, so a reopened video
        // or voice draft still carries its local URI along with its upload results.
        val restoredMedia = when (val media = draft.media) {
            is DraftMedia.Images -> {
                PostEditorStore.Media.Images(
                    selectedImages = media.imageInfos,
                )
            }

            is DraftMedia.OGP -> {
                PostEditorStore.Media.OGP(
                    url = media.url,
                    imageUrl = media.imageUrl,
                    title = media.title,
                )
            }

            is DraftMedia.Video -> {
                PostEditorStore.Media.Video(
                    selectedVideoUri = media.videoInfo.uri,
                    selectedVideoThumbnail = media.thumbnailInfo,
                    uploadedVideoUrl = media.uploadedVideoUrl,
                    uploadedThumbnail = media.uploadedThumbnailUrl,
                    durationSec = media.durationSec,
                )
            }

            is DraftMedia.Voice -> {
                PostEditorStore.Media.Voice(
                    selectedAudioUri = media.voiceInfo.uri,
                    uploadedAudioUrl = media.uploadedVoiceUrl,
                    durationSec = media.durationSec,
                )
            }

            is DraftMedia.Youtube -> {
                PostEditorStore.Media.Youtube(
                    videoId = media.videoId,
                    title = media.title,
                )
            }

            // A draft without media clears any media already in the editor.
            null -> null
        }

        // Setting editDraft and clearing editPost makes the draft the baseline for
        // isDraftModified, while isEditingPostModified returns false. The video notice opens only
        // when the draft's progress error code is one of the three listed video errors (format not
        // supported, size over the limit, conversion failure); any other code gives false.
        return current.copy(
            body = draft.body,
            isManager = draft.isManager,
            isPinned = draft.isPinned,
            reservationDateTime = draft.reservationDateTime,
            media = restoredMedia,
            isProcessing = false,
            editDraft = draft,
            editPost = null,
            showVideoRequirementNotice = setOf(
                PostErrorCode.VIDEO_POST_VIDEO_FORMAT_NOT_SUPPORTED,
                PostErrorCode.VIDEO_POST_VIDEO_SIZE_EXCEEDED_LIMIT,
                PostErrorCode.VIDEO_POST_CONVERSION_FAILURE,
            ).contains(
                draft.progress.errorCode,
            ),
        )
    }

    /**
     * Loads a published or reserved post into the editor, keeping the post as editPost and
     * clearing editDraft.
     */
    private fun prepareEditPost(
        current: State,
        post: BasePost,
    ): State {
        val restoredMedia = when (val media = post.media) {
            is Media.Images -> {
                // A published post has no local picks, so selectedImages starts empty and the
                // existing images are carried only as their uploaded file URLs.
                PostEditorStore.Media.Images(
                    selectedImages = emptyList(),
                    uploadedUrls = media.images.map { it.fileUrl },
                )
            }

            is Media.OGP -> {
                PostEditorStore.Media.OGP(
                    url = media.url,
                    imageUrl = media.imageUrl,
                    title = media.title,
                )
            }

            is Media.Video -> {
                // For a published video, only the uploaded file and thumbnail URLs are known; the
                // local URI, the local thumbnail and the duration stay null.
                PostEditorStore.Media.Video(
                    selectedVideoUri = null,
                    selectedVideoThumbnail = null,
                    uploadedVideoUrl = media.fileUrl,
                    uploadedThumbnail = media.thumbnailUrl,
                    durationSec = null,
                )
            }

            is Media.Voice -> {
                // Voice keeps the duration stored on the post, unlike Video, which leaves it null.
                PostEditorStore.Media.Voice(
                    selectedAudioUri = null,
                    uploadedAudioUrl = media.fileUrl,
                    durationSec = media.durationSec,
                )
            }

            is Media.Youtube -> {
                PostEditorStore.Media.Youtube(
                    videoId = media.videoId,
                    title = media.title,
                )
            }

            is Media.Live -> {
                // Live is the one media kind restored here that has no draft counterpart in
                // prepareEditDraft.
                PostEditorStore.Media.Live(
                    thumbnailUrl = media.thumbnailUrl,
                )
            }

            null -> null
        }

        // Only a ReservedPost carries a reservation time; for any other post, reservationDateTime
        // becomes null, so an existing schedule in the editor is cleared.
        return current.copy(
            body = post.body,
            isManager = post.isManager,
            isPinned = post.isPinned,
            reservationDateTime = (post as? ReservedPost)?.reservedDateTime,
            media = restoredMedia,
            isProcessing = false,
            editDraft = null,
            editPost = post,
        )
    }

    /**
     * Returns false whenever no draft is loaded. Otherwise any difference in body, sender flag,
     * pin, reservation time or media counts as a change; media is compared through
     * PostDraftMediaComparator because the editor's and the draft's media types differ.
     */
    private fun isDraftModified(
        state: State,
        editDraft: DraftPost? = null,
    ): Boolean {
        // The default of null means a call without a draft always reports no change.
        if (editDraft == null) {
            return false
        }

        return state.body != editDraft.body ||
            state.isManager != editDraft.isManager ||
            state.isPinned != editDraft.isPinned ||
            state.reservationDateTime != editDraft.reservationDateTime ||
            !PostDraftMediaComparator.matches(media = state.media, draftMedia = editDraft.media)
    }

    /**
     * Compares the editor with the loaded post on body, sender flag, pin and reservation time.
     * Media only counts when it is Live and a new live thumbnail has been chosen, so swapping one
     * link preview for another leaves this false unless another field differs.
     */
    private fun isEditingPostModified(
        state: State,
        editPost: BasePost?,
    ): Boolean = if (editPost == null) {
        false
    } else {
        // The reservation comparison uses the same ReservedPost cast as prepareEditPost, so an
        // unreserved post matches an editor whose reservation time is null.
        state.body != editPost.body ||
            state.isManager != editPost.isManager ||
            state.isPinned != editPost.isPinned ||
            state.reservationDateTime != (editPost as? ReservedPost)?.reservedDateTime ||
            (
                state.media is PostEditorStore.Media.Live &&
                    state.media.selectedLiveThumbnail != null
                )
    }
}
