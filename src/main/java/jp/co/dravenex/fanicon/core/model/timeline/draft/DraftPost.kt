/*
 * Holds a pending timeline post: its text, manager and pinned flags, timestamps, an optional
 * scheduled time, optional media and an upload-progress object. The post's kind is not stored but
 * derived from which DraftMedia subtype is attached, or TEXT when there is none. isValid then
 * checks that the progress object is the one that kind expects.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft

import java.time.Instant
import java.util.UUID

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType.IMAGE
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType.OGP
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType.TEXT
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType.VIDEO
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType.VOICE
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType.YOUTUBE
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.PostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VoicePostProgress

data class DraftPost(
    val id: String = UUID.randomUUID().toString(),
    val userId: Int,
    val fanclubId: Int,
    val body: String,
    val isManager: Boolean,
    val isPinned: Boolean,
    val createdAt: Instant,
    val updatedAt: Instant,
    val reservationDateTime: Instant?,
    val media: DraftMedia?,
    val progress: PostProgress,
) {
    /**
     * Recomputed on every read, so a copy() with different media reports the new kind. Because
     * this when is an exhaustive expression with no else, adding a DraftMedia subtype will not
     * compile until it gets a branch here.
     */
    val type: DraftPostType get() =
        when (media) {
            null -> TEXT
            is DraftMedia.Images -> IMAGE
            is DraftMedia.Video -> VIDEO
            is DraftMedia.Youtube -> YOUTUBE
            is DraftMedia.OGP -> OGP
            is DraftMedia.Voice -> VOICE
        }

}

/**
 * Pairs each kind with its required progress class. For example, an Images draft carrying
 * SimplePostProgress gives false, while the same draft with ImagePostProgress gives true; YOUTUBE
 * and OGP share SimplePostProgress with TEXT.
 */
fun DraftPost.isValid(): Boolean {
    return when (type) {
        TEXT -> media == null && progress is SimplePostProgress
        IMAGE -> media is DraftMedia.Images && progress is ImagePostProgress
        VIDEO -> media is DraftMedia.Video && progress is VideoPostProgress
        YOUTUBE -> media is DraftMedia.Youtube && progress is SimplePostProgress
        OGP -> media is DraftMedia.OGP && progress is SimplePostProgress
        VOICE -> media is DraftMedia.Voice && progress is VoicePostProgress
    }
}
