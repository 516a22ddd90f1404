package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import javax.inject.Inject
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Media

class ValidatePostInputUseCase @Inject constructor() {
    fun execute(body: String, media: Media?): Boolean {
        val hasText = body.isNotEmpty()
        val hasValidVideo = media is Media.Video &&
            (media.selectedVideoThumbnail != null || media.uploadedThumbnail != null)
        // Any media except an OGP preview or a video counts, so a link preview alone never makes a
        // post valid. A video counts only once it has a thumbnail, selected or already uploaded.
        val hasValidMedia = media != null && media !is Media.OGP && media !is Media.Video
        
        return hasText || hasValidVideo || hasValidMedia
    }
}
