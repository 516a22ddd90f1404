/*
 * Tracks how far an image post has moved through uploading and sending, and maps that stage onto
 * the shared DraftStatus. The step holds the stage, but any non-null errorCode overrides it, so
 * status reports FAILED whatever the step is. Step ids are the encoded form of a stage: fromId
 * turns an id back into a Step and throws DeserializationException for an id it does not know.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft.progress

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus

/**
 * Progress of image-based post
 */
data class ImagePostProgress(
    val step: Step = Step.IDLE,
    override val currentWorkId: String? = null,
    override val errorCode: PostErrorCode? = null,
    override val completedPostId: Int? = null,
) : PostProgress() {
    /**
     * This type carries no numeric progress value; only the stage in step is tracked.
     */
    override val progress: Int? = null
    override val status: DraftStatus
        get() {
            // The error is checked before the step, so SENDING_POST with an errorCode set yields
            // FAILED, not SENDING.
            if (errorCode != null) {
                return DraftStatus.FAILED
            }
            return when(step) {
                Step.IDLE -> DraftStatus.IDLE
                Step.IMAGES_UPLOADING -> DraftStatus.MEDIA_UPLOADING
                Step.IMAGES_UPLOADED -> DraftStatus.MEDIA_UPLOADED
                Step.SENDING_POST -> DraftStatus.SENDING
                Step.COMPLETED -> DraftStatus.COMPLETED
            }
        }

    /**
     * The ids are explicit numbers, not ordinals, so reordering entries keeps decoding intact, but
     * renumbering an id changes what stored values decode to.
     */
    enum class Step(val id: Int) {
        IDLE(0),
        IMAGES_UPLOADING(1),
        IMAGES_UPLOADED(2),
        SENDING_POST(3),
        COMPLETED(4)
        ;

        companion object {
            /**
             * Linear search over the entries: fromId(2) gives IMAGES_UPLOADED, and fromId(5)
             * throws.
             */
            fun fromId(id: Int) = Step.entries.firstOrNull { it.id == id }
                ?: throw DeserializationException("Unknown step id: $id")
        }
    }
}
