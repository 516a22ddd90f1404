/*
 * Tracks a voice draft through a short sequence: idle, uploading, uploaded, sending, completed.
 * The draft status is derived from the current step, and any error code forces FAILED.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft.progress

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus

data class VoicePostProgress(
  val step: Step = Step.IDLE,
  override val currentWorkId: String? = null,
  override val errorCode: PostErrorCode? = null,
  override val completedPostId: Int? = null,
) : PostProgress() {
  enum class Step(val id: Int) {
    IDLE(0),
    VOICE_UPLOADING(1),
    VOICE_UPLOADED(2),
    SENDING_POST(3),
    COMPLETED(4),
    ;

    companion object {
      /**
       * Matches on the stored id, not the ordinal. An unknown id throws DeserializationException.
       */
      fun fromId(id: Int): Step {
        return entries.find { it.id == id }
          ?: throw DeserializationException("Unknown step id: $id")
      }
    }
  }

  /**
   * Voice posts report no percentage, so progress is always null.
   */
  override val progress: Int? = null

  override val status: DraftStatus
    get() {
      // Checked before the step, so an error wins over any step.
      if (errorCode != null) return DraftStatus.FAILED
      return when (step) {
        Step.IDLE -> DraftStatus.IDLE
        Step.VOICE_UPLOADING -> DraftStatus.MEDIA_UPLOADING
        Step.VOICE_UPLOADED -> DraftStatus.MEDIA_UPLOADED
        Step.SENDING_POST -> DraftStatus.SENDING
        Step.COMPLETED -> DraftStatus.COMPLETED
      }
    }
}
