/*
 * Tracks how far a video draft has got through thumbnail upload, video upload, server-side
 * conversion and post submission, as one immutable step plus optional upload and conversion
 * details. Both the progress percentage and the draft status are computed from the step each time
 * they are read. Any error code overrides the status to FAILED.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft.progress

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus

data class VideoPostProgress(
  val step: Step = Step.IDLE,
  override val currentWorkId: String? = null,
  override val errorCode: PostErrorCode? = null,
  override val completedPostId: Int? = null,
  val thumbnailCloudUploadInfo: GCSUploadInfo? = null,
  val videoCloudUploadInfo: GCSUploadInfo? = null,
  val conversionProgress: Int? = null,
  val videoConversionInfo: GCSVideoConversionInfo? = null,
) : PostProgress() {
  enum class Step(val id: Int) {
    IDLE(0),
    THUMBNAIL_UPLOADING(1),
    THUMBNAIL_UPLOADED(2),
    VIDEO_UPLOADING(3),
    VIDEO_UPLOADED(4),
    VIDEO_CONVERSION_START(5),
    VIDEO_CONVERSION_STARTED(6),
    VIDEO_CONVERSION_PROGRESS(7),
    VIDEO_CONVERSION_COMPLETED(8),
    SENDING_POST(9),
    COMPLETED(10),
    ;

    companion object {
      /**
       * Looks up a step by its stored id rather than its ordinal, so reordering entries keeps
       * saved values valid. An unknown id throws DeserializationException instead of returning
       * null.
       */
      fun fromId(id: Int): Step {
        return entries.find { it.id == id }
          ?: throw DeserializationException("Unknown step id: $id")
      }
    }
  }

  /**
   * Gives a fixed percentage for each step, except during conversion progress. The three
   * conversion-start steps all stay at 20, so the bar does not move until conversion reports
   * progress. For example, conversionProgress 50 gives 20 + 35 = 55, and toInt truncates, so 1
   * still gives 20. A null value stays at 20.
   */
  override val progress: Int?
    get() = when (step) {
      Step.IDLE -> 0
      Step.THUMBNAIL_UPLOADING -> 5
      Step.THUMBNAIL_UPLOADED -> 10
      Step.VIDEO_UPLOADING -> 15
      Step.VIDEO_UPLOADED -> 20
      Step.VIDEO_CONVERSION_START -> 20
      Step.VIDEO_CONVERSION_STARTED -> 20
      // Conversion progress (0..100) is mapped onto the 20..90 range.
      Step.VIDEO_CONVERSION_PROGRESS -> conversionProgress?.let { (20 + it * 0.7f).toInt() } ?: 20
      Step.VIDEO_CONVERSION_COMPLETED -> 90
      Step.SENDING_POST -> 95
      Step.COMPLETED -> 100
    }

  override val status: DraftStatus
    get() {
      // The error check runs before the step mapping, so a failed draft reports FAILED whatever
      // step it stopped at.
      if (errorCode != null) return DraftStatus.FAILED
      return when (step) {
        Step.IDLE -> DraftStatus.IDLE
        Step.THUMBNAIL_UPLOADING, Step.THUMBNAIL_UPLOADED, Step.VIDEO_UPLOADING -> DraftStatus.MEDIA_UPLOADING
        Step.VIDEO_UPLOADED -> DraftStatus.MEDIA_UPLOADED
        Step.VIDEO_CONVERSION_START, Step.VIDEO_CONVERSION_STARTED, Step.VIDEO_CONVERSION_PROGRESS -> DraftStatus.MEDIA_PROCESSING
        Step.VIDEO_CONVERSION_COMPLETED -> DraftStatus.MEDIA_PROCESSED
        Step.SENDING_POST -> DraftStatus.SENDING
        Step.COMPLETED -> DraftStatus.COMPLETED
      }
    }
}
