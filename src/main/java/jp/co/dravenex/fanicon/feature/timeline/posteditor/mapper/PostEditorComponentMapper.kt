/*
 * Converts the post editor store state into the model the editor UI renders. It takes the top bar
 * flags from the mode and input state, picks the display name and avatar from either the manager
 * fields or the user, and turns the selected media variant into a matching attachment model. Media
 * can be added or removed only in compose mode.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.mapper

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Media
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Mode
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment.PostAttachmentModel
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar.TopBarModel

internal fun PostEditorStore.State.toModel(): PostEditorComponent.Model {
    // In compose mode the post can be sent once its input is valid; in edit mode, only after
    // something was changed.
    val isPublishable = if (mode == Mode.COMPOSE) {
        isPostInputValid
    } else {
        isEditingPostModified
    }
    val isScheduled = reservationDateTime != null
    // True only when the body is empty, no media or schedule is set and unsent posts exist; this
    // flag enables the unsent list button.
    val isEmpty = body.isEmpty() && media == null && reservationDateTime == null && hasUnsentPosts
    val topBarModel = TopBarModel(
        isSendAllowed = isPublishable,
        isReservedPost = isScheduled,
        unsentListEnabled = isEmpty,
        unsentListAvailable = mode == Mode.COMPOSE,
        mode = mode,
    )

    val isManager = isManager

    val id = if (isManager) {
        // Manager names get their first character title-cased, so "staff" becomes "Staff"; for a
        // non-manager, a null user falls back to an empty name and avatar.
        managerName.replaceFirstChar { it.titlecaseChar() }
    } else {
        user?.name ?: ""
    }

    val iconUrl = if (isManager) {
        managerAvatarUrl
    } else {
        user?.avatarUrl ?: ""
    }

    // The when covers every media variant plus null. Uploaded image URLs take priority over local
    // URIs. Video thumbnails fall back from uploaded to selected to an empty string, and a newly
    // selected live thumbnail wins over the existing one.
    val attachment = when (val type = media) {
        is Media.Images -> {
            PostAttachmentModel.Images(
                imageUrls = type.uploadedUrls ?: type.selectedImages.map { it.uri },
            )
        }

        is Media.Voice -> {
            PostAttachmentModel.Voice(
                durationSec = type.durationSec ?: 0,
                isPlaying = type.isPlaying,
            )
        }

        null -> null

        is Media.OGP -> PostAttachmentModel.Ogp(
            url = type.url,
            title = type.title,
            imgUrl = type.imageUrl,
        )

        is Media.Video -> PostAttachmentModel.Video(
            thumbnailUrl = type.uploadedThumbnail ?: type.selectedVideoThumbnail?.uri ?: "",
        )

        is Media.Youtube -> PostAttachmentModel.Youtube(
            videoId = type.videoId,
            title = type.title,
            imgUrl = "https://i.ytimg.com/vi/${type.videoId}/sddefault.jpg",
            alternativeImageUrl = "https://i.ytimg.com/vi/${type.videoId}/hqdefault.jpg",
        )

        is Media.Live -> PostAttachmentModel.Live(
            thumbnailUrl = type.selectedLiveThumbnail?.uri ?: type.thumbnailUrl,
        )
    }

    // Scheduling stays available while composing, and in edit mode only for a post that already
    // has a reservation time.
    val showPromotionNotice = mode == Mode.COMPOSE || (mode == Mode.EDIT && reservationDateTime != null)

    return PostEditorComponent.Model(
        topBarModel = topBarModel,
        sendAsManager = isManager,
        userName = id,
        userAvatarUrl = iconUrl,
        attachmentModel = attachment,
        pinPost = isPinned,
        scheduledDateTime = reservationDateTime,
        body = body,
        tagSuggestions = tagSuggestions,
        isMediaSelectionAllowed = mode == Mode.COMPOSE && media == null,
        isMediaRemovalAllowed = mode == Mode.COMPOSE && media != null,
        isSchedulingAllowed = showPromotionNotice,
        isTwitterIntegrationAllowed = true,
        isProcessing = isProcessing,
        showVideoRequirementNotice = showVideoRequirementNotice,
    )
}
