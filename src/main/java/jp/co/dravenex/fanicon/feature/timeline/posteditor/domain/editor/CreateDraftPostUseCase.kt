/*
 * Builds a DraftPost from editor input by picking the DraftPostFactory method that matches the
 * attached media type. The user and fan club ids go into a factory created for each call. The
 * body, manager flag, pinned flag and optional reservation time are passed unchanged to whichever
 * factory method is chosen. Null media produces a text-only draft.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import java.time.Instant
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostFactory

/**
 * Has no injected dependencies and keeps no state between calls.
 */
class CreateDraftPostUseCase @Inject constructor() {
    operator fun invoke(
        userId: Int,
        fanclubId: Int,
        body: String,
        isManager: Boolean,
        isPinned: Boolean,
        reservationDateTime: Instant?,
        media: DraftMedia?,
    ): DraftPost {
        // A fresh factory per call means each draft carries the ids passed to this call, with
        // nothing left over from earlier calls.
        val factory = DraftPostFactory(
            userId = userId,
            fanclubId = fanclubId,
        )
        // This when is used as an expression and has no else branch, so it must cover every
        // DraftMedia subtype plus null. Adding a new subtype stops compilation here until a
        // matching branch is written.
        return when (media) {
            is DraftMedia.Images ->
                factory.createImageDraftPost(
                    media = media,
                    body = body,
                    isManager = isManager,
                    isPinned = isPinned,
                    reservationDateTime = reservationDateTime,
                )
            is DraftMedia.OGP ->
                factory.createOGPDraftPost(
                    media = media,
                    body = body,
                    isManager = isManager,
                    isPinned = isPinned,
                    reservationDateTime = reservationDateTime,
                )
            is DraftMedia.Video ->
                factory.createVideoDraftPost(
                    media = media,
                    body = body,
                    isManager = isManager,
                    isPinned = isPinned,
                    reservationDateTime = reservationDateTime,
                )
            is DraftMedia.Voice ->
                factory.createVoiceDraftPost(
                    media = media,
                    body = body,
                    isManager = isManager,
                    isPinned = isPinned,
                    reservationDateTime = reservationDateTime,
                )
            is DraftMedia.Youtube ->
                factory.createYoutubeDraftPost(
                    media = media,
                    body = body,
                    isManager = isManager,
                    isPinned = isPinned,
                    reservationDateTime = reservationDateTime,
                )
            // With no attachment, for example a post that has only body text, createTextDraftPost
            // is used. It is the only factory method here that takes no media argument.
            null ->
                factory.createTextDraftPost(
                    body = body,
                    isManager = isManager,
                    isPinned = isPinned,
                    reservationDateTime = reservationDateTime,
                )
        }
    }
}
