package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import javax.inject.Inject
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Media

class ValidatePostInputUseCase @Inject constructor() {
    fun execute(body: String, media: Media?): Boolean {
        val hasText = body.isNotEmpty()
        val hasValidVideo = media is Media.Video && media.selectedVideoThumbnail != null
        // Any media except an OGP preview counts, so a link preview alone never makes a post
        // valid.
        val hasValidMedia = media != null && media !is Media.OGP
        
        return hasText || hasValidVideo || hasValidMedia
    }
}
