/*
 * Turns one-off store labels into UI side effects: thumbnail labels open the video crop launcher
 * or the live-thumbnail chooser, and both posting failures show the same short toast.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import jp.co.dravenex.fanicon.coreres.R

/** Side effect handling for store labels. */
internal suspend fun handlePostEditorLabel(
    label: PostEditorStore.Label,
    thumbnailSelector: ManagedActivityResultLauncher<VideoThumbnailCropContract.Input, VideoThumbnailCropContract.Output?>,
    editLiveThumbnailChooser: () -> Unit,
    context: Context
) {
    when (label) {
        is PostEditorStore.Label.SelectVideoThumbnail -> {
            // The label's source URI is wrapped in the crop contract input; the crop result is
            // delivered to the launcher's registered callback, not returned here.
            thumbnailSelector.launch(VideoThumbnailCropContract.Input(label.sourceUri))
        }

        is PostEditorStore.Label.SelectLiveThumbnail -> {
            editLiveThumbnailChooser()
        }

        PostEditorStore.Label.PostEditingFailed -> {
            // Editing and scheduling failures share one message string.
            Toast.makeText(context, context.getString(R.string.timeline_failedtoposterror), Toast.LENGTH_SHORT).show()
        }

        PostEditorStore.Label.PostSendSchedulingFailed -> {
            Toast.makeText(context, context.getString(R.string.timeline_failedtoposterror), Toast.LENGTH_SHORT).show()
        }

        PostEditorStore.Label.LoadDraftFailed -> {
            // ぶっちゃけここでは何もしない
        }
    }
}
