/*
 * Tracks a post with no media, which only moves from idle to sending to completed. Status is
 * FAILED whenever errorCode is set and otherwise follows step directly. fromId restores a step
 * from its numeric id.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft.progress

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus

data class SimplePostProgress(
    val step: Step = Step.IDLE,

    override val currentWorkId: String? = null,
    override val errorCode: PostErrorCode? = null,
    override val completedPostId: Int? = null,
) : PostProgress() {
    /**
     * No numeric progress is tracked for this type; only the stage in step is.
     */
    override val progress: Int? = null
    override val status: DraftStatus
        get() {
            // The error check comes first, so a failed send reports FAILED even while step is
            // still SENDING_POST.
            if (errorCode != null) {
                return DraftStatus.FAILED
            }
            return when(step) {
                Step.IDLE -> DraftStatus.IDLE
                Step.SENDING_POST -> DraftStatus.SENDING
                Step.COMPLETED -> DraftStatus.COMPLETED
            }
        }

    /**
     * Ids here only run from 0 to 2 and mean different stages than ImagePostProgress ids, so an id
     * is meaningful only together with its progress type.
     */
    enum class Step(val id: Int) {
        IDLE(0),
        SENDING_POST(1),
        COMPLETED(2)
        ;

        companion object {
            /**
             * An id outside 0..2, such as 3, finds no entry and throws DeserializationException.
             */
            fun fromId(id: Int) = Step.entries.firstOrNull { it.id == id }
                ?: throw DeserializationException("Unknown step id: $id")
        }
    }
}
