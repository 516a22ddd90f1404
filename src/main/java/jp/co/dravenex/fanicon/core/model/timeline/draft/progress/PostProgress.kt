/*
 * Defines the common shape of draft post progress, plus two helpers that classify it. PostProgress
 * is sealed, so its subclasses form a closed set, and isInProgress can switch over them without an
 * else branch. Failure is decided only by errorCode. isInProgress checks failure first and then
 * asks the subclass's step whether work is still under way.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft.progress

import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus

sealed class PostProgress() {
    abstract val currentWorkId: String?
    abstract val errorCode: PostErrorCode?

    abstract val progress: Int?
    abstract val status: DraftStatus

    abstract val completedPostId: Int?

}

/**
 * Only the error code matters here, not the step, so a progress at COMPLETED that carries an error
 * code still counts as failed; this matches the FAILED status the shown status getters return.
 */
fun PostProgress.isFailed() = errorCode != null

fun PostProgress.isInProgress(): Boolean {
    // Failure short-circuits the step check: a progress at SENDING_POST with an error code returns
    // false.
    if (isFailed()) {
        return false
    }

    // Both this when and the inner ones are exhaustive expressions, so adding a subclass or a Step
    // entry will not compile until it is handled here.
    return when(this) {
        is ImagePostProgress -> {
            // Only the two end points, IDLE and COMPLETED, count as not in progress; every stage
            // between them counts as in progress.
            return when(this.step) {
                ImagePostProgress.Step.IDLE -> false
                ImagePostProgress.Step.IMAGES_UPLOADING -> true
                ImagePostProgress.Step.IMAGES_UPLOADED -> true
                ImagePostProgress.Step.SENDING_POST -> true
                ImagePostProgress.Step.COMPLETED -> false
            }
        }
        is SimplePostProgress -> {
            return when(this.step) {
                SimplePostProgress.Step.IDLE -> false
                SimplePostProgress.Step.SENDING_POST -> true
                SimplePostProgress.Step.COMPLETED -> false
            }
        }
        is VideoPostProgress -> {
            // For video, all nine stages between IDLE and COMPLETED count as in progress,
            // including the thumbnail and conversion stages.
            return when(this.step) {
                VideoPostProgress.Step.IDLE -> false
                VideoPostProgress.Step.THUMBNAIL_UPLOADING -> true
                VideoPostProgress.Step.THUMBNAIL_UPLOADED -> true
                VideoPostProgress.Step.VIDEO_UPLOADING -> true
                VideoPostProgress.Step.VIDEO_UPLOADED -> true
                VideoPostProgress.Step.VIDEO_CONVERSION_START -> true
                VideoPostProgress.Step.VIDEO_CONVERSION_STARTED -> true
                VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS -> true
                VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED -> true
                VideoPostProgress.Step.SENDING_POST -> true
                VideoPostProgress.Step.COMPLETED -> false
            }
        }
        is VoicePostProgress -> {
            return when(this.step) {
                VoicePostProgress.Step.IDLE -> false
                VoicePostProgress.Step.VOICE_UPLOADING -> true
                VoicePostProgress.Step.VOICE_UPLOADED -> true
                VoicePostProgress.Step.SENDING_POST -> true
                VoicePostProgress.Step.COMPLETED -> false
            }
        }
    }
}
