package jp.co.dravenex.fanicon.core.model.timeline

import jp.co.dravenex.fanicon.core.model.file.exists

// Overall percentage of the post: upload takes up to 33, conversion up to 66, sending finishes at 100.
fun InProgressVideoPost.ProgressStep.getProgress() : Int? = when(this){
    is InProgressVideoPost.ProgressStep.Idle -> 0
    is InProgressVideoPost.ProgressStep.UploadingThumbnail -> when(status){
        is InProgressVideoPost.Status.InProgress -> (status.progress * 0.33).toInt().coerceAtMost(33)
        is InProgressVideoPost.Status.Completed -> null
        is InProgressVideoPost.Status.Failure -> 0
    }
    is InProgressVideoPost.ProgressStep.InitVideoConversion -> null
    is InProgressVideoPost.ProgressStep.UploadingVideo -> when(status){
        is InProgressVideoPost.Status.InProgress -> (status.progress * 0.33).toInt().coerceAtMost(33)
        is InProgressVideoPost.Status.Completed -> 33
        is InProgressVideoPost.Status.Failure -> 0
    }
    is InProgressVideoPost.ProgressStep.VideoConversion -> when(status){
        is InProgressVideoPost.Status.InProgress -> 33 + (status.progress * 0.33).toInt().coerceAtMost(66)
        is InProgressVideoPost.Status.Completed -> 66
        is InProgressVideoPost.Status.Failure -> 33
    }
    is InProgressVideoPost.ProgressStep.SendingPost -> when(status){
        is InProgressVideoPost.Status.InProgress -> 88
        is InProgressVideoPost.Status.Completed -> 100
        is InProgressVideoPost.Status.Failure -> 66
    }
}

/**
 * Resend is offered only after a failure; in-progress or completed statuses return false. A failed
 * upload can retry only while its local file still exists. A failed conversion can retry unless
 * its failure code is "code_video_conversion_failed". Every other failed step, Idle included, can
 * always retry.
 */
fun InProgressVideoPost.canResend(): Boolean = when(val step = progressStep.status){
    is InProgressVideoPost.Status.Failure -> when(progressStep){
        is InProgressVideoPost.ProgressStep.UploadingThumbnail -> exists(thumbnailInfo)
        is InProgressVideoPost.ProgressStep.UploadingVideo -> exists(videoInfo)
        is InProgressVideoPost.ProgressStep.InitVideoConversion -> true
        is InProgressVideoPost.ProgressStep.VideoConversion -> step.code != "code_video_conversion_failed"
        is InProgressVideoPost.ProgressStep.SendingPost -> true
        is InProgressVideoPost.ProgressStep.Idle -> true
    }
    else -> false
}
