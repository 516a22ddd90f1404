/*
 * Builds drafts for one user and fanclub fixed at construction. It offers one method per post
 * kind, and each pairs its media subtype with the progress class that isValid expects for that
 * kind. New drafts start unpinned, non-manager and unscheduled with an empty body unless told
 * otherwise, and both timestamps come from the current clock.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VoicePostProgress

/**
 * userId and fanclubId are copied into every draft this instance creates, so a different user or
 * fanclub needs a new factory.
 */
class DraftPostFactory(
    private val userId: Int,
    private val fanclubId: Int,
) {
    /**
     * Sets media to null and uses SimplePostProgress, which is the only combination isValid
     * accepts for TEXT.
     */
    fun createTextDraftPost(
        body: String = "",
        isManager: Boolean = false,
        isPinned: Boolean = false,
        reservationDateTime: Instant? = null,
    ) = DraftPost(
        userId = userId,
        fanclubId = fanclubId,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = Instant.now(),
        updatedAt = Instant.now(),
        reservationDateTime = reservationDateTime,
        media = null,
        progress = SimplePostProgress(),
    )

    /**
     * The parameter type restricts media to Images, and ImagePostProgress follows from that, so
     * the result is always a valid IMAGE draft.
     */
    fun createImageDraftPost(
        media: DraftMedia.Images,
        body: String = "",
        isManager: Boolean = false,
        isPinned: Boolean = false,
        reservationDateTime: Instant? = null,
    ) = DraftPost(
        userId = userId,
        fanclubId = fanclubId,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = Instant.now(),
        updatedAt = Instant.now(),
        reservationDateTime = reservationDateTime,
        media = media,
        progress = ImagePostProgress(),
    )

    /**
     * Pairs Video media with VideoPostProgress, the class isValid requires for VIDEO.
     */
    fun createVideoDraftPost(
        media: DraftMedia.Video,
        body: String = "",
        isManager: Boolean = false,
        isPinned: Boolean = false,
        reservationDateTime: Instant? = null,
    ) = DraftPost(
        userId = userId,
        fanclubId = fanclubId,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = Instant.now(),
        updatedAt = Instant.now(),
        reservationDateTime = reservationDateTime,
        media = media,
        progress = VideoPostProgress(),
    )

    /**
     * YouTube drafts reuse SimplePostProgress rather than a dedicated progress class, matching
     * isValid's YOUTUBE rule.
     */
    fun createYoutubeDraftPost(
        media: DraftMedia.Youtube,
        body: String = "",
        isManager: Boolean = false,
        isPinned: Boolean = false,
        reservationDateTime: Instant? = null,
    ) = DraftPost(
        userId = userId,
        fanclubId = fanclubId,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = Instant.now(),
        updatedAt = Instant.now(),
        reservationDateTime = reservationDateTime,
        media = media,
        progress = SimplePostProgress(),
    )

    /**
     * Like YouTube drafts, OGP drafts use SimplePostProgress, as isValid requires for OGP.
     */
    fun createOGPDraftPost(
        media: DraftMedia.OGP,
        body: String = "",
        isManager: Boolean = false,
        isPinned: Boolean = false,
        reservationDateTime: Instant? = null,
    ) = DraftPost(
        userId = userId,
        fanclubId = fanclubId,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = Instant.now(),
        updatedAt = Instant.now(),
        reservationDateTime = reservationDateTime,
        media = media,
        progress = SimplePostProgress(),
    )

    /**
     * Pairs Voice media with VoicePostProgress, the class isValid requires for VOICE.
     */
    fun createVoiceDraftPost(
        media: DraftMedia.Voice,
        body: String = "",
        isManager: Boolean = false,
        isPinned: Boolean = false,
        reservationDateTime: Instant? = null,
    ) = DraftPost(
        userId = userId,
        fanclubId = fanclubId,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = Instant.now(),
        updatedAt = Instant.now(),
        reservationDateTime = reservationDateTime,
        media = media,
        progress = VoicePostProgress(),
    )
}
