/*
 * Decides whether the editor's current media equals a saved draft's media. Both absent counts as
 * equal and only one absent as different. Otherwise each media kind is compared field by field, so
 * the result can tell whether the editor differs from the draft.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.helper

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore

/**
 * PostのMediaとDraftのDraftMediaの比較を行うヘルパー
 */
object PostDraftMediaComparator {
    /**
     * The both-null check must run before the either-null check, or two empty values would be
     * reported as different.
     */
    fun matches(media: PostEditorStore.Media?, draftMedia: DraftMedia?): Boolean {
        if (media == null && draftMedia == null) return true
        if (media == null || draftMedia == null) return false

        // Different media kinds never match. Video needs both the video and the thumbnail to
        // agree, each by local URI or by an uploaded URL that is set. Live never matches, since
        // drafts hold no live media.
        return when (media) {
            is PostEditorStore.Media.Images ->
                if (draftMedia is DraftMedia.Images) {
                    // Mapped lists compare element by element in order, so the same images
                    // reordered do not match by URI. Equal uploaded URL values alone are also
                    // enough.
                    media.selectedImages.map { it.uri } == draftMedia.imageInfos.map { it.uri } ||
                        media.uploadedUrls == draftMedia.uploadedImageUrls
                } else {
                    false
                }
            is PostEditorStore.Media.OGP ->
                if (draftMedia is DraftMedia.OGP) {
                    // All three preview fields must agree, so a changed title alone makes the OGP
                    // media differ.
                    media.url == draftMedia.url &&
                        media.title == draftMedia.title &&
                        media.imageUrl == draftMedia.imageUrl
                } else {
                    false
                }
            is PostEditorStore.Media.Youtube ->
                if (draftMedia is DraftMedia.Youtube) {
                    // Only the video ID and title are compared.
                    media.videoId == draftMedia.videoId &&
                        media.title == draftMedia.title
                } else {
                    false
                }
            is PostEditorStore.Media.Video ->
                if (draftMedia is DraftMedia.Video) {
                    (media.selectedVideoUri == draftMedia.videoInfo.uri ||
                        (media.uploadedVideoUrl != null && media.uploadedVideoUrl == draftMedia.uploadedVideoUrl)) &&
                        (media.selectedVideoThumbnail?.uri == draftMedia.thumbnailInfo.uri ||
                            (media.uploadedThumbnail != null && media.uploadedThumbnail == draftMedia.uploadedThumbnailUrl))
                } else {
                    false
                }
            is PostEditorStore.Media.Voice ->
                if (draftMedia is DraftMedia.Voice) {
                    // A missing uploaded URL on the editor side never counts as a match, so two
                    // unset uploads are not treated as the same voice.
                    media.selectedAudioUri == draftMedia.voiceInfo.uri ||
                        (media.uploadedAudioUrl != null && media.uploadedAudioUrl == draftMedia.uploadedVoiceUrl)
                } else {
                    false
                }
            is PostEditorStore.Media.Live ->
                false
        }
    }
}
