/*
 * Routes the comment input events of the detail screen to their handlers, but only while the given
 * lifecycle owner is RESUMED. Text updates go to the activity's view model. A send event combines
 * the view model's pending comment text and image into a pair and passes it to
 * PostCommentsComponent. An image selection opens a confirmation dialog on the screen's input
 * view.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.util.android.util.UriUtil

/**
 * 投稿する機能のオブザーバ
 */
class InputEventObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SceneDetailActivity,
    private val commentsComponent: PostCommentsComponent,
) : Observer<T> {

    override fun onChanged(it: T) {
        // Events delivered while the owner is not RESUMED are ignored here, not queued.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // The value is treated as a FaniconInputEvent and dispatched by its subtype; subtypes not
        // listed fall to the else branch and do nothing.
        when (val event = it as FaniconInputEvent) {
            is FaniconInputUpdateTextEvent -> activity.viewModel.inputTextComment(event.message)
            is FaniconInputSendTextEvent -> activity.viewModel.commentPost?.let { commentPost ->
                commentPost.commentMessage to commentPost.commentImage?.let { commentImage ->
                    commentImage.runCatching {
                        // runCatching turns a failing Uri.fromFile into null, so the comment is
                        // then sent as if it had no image.
                        Uri.fromFile(image)
                    }.getOrNull()?.let { uri ->
                        val info = UriUtil.getInfo(uri, activity.contentResolver)
                        // When UriUtil.getInfo returns null, the fallbacks are used: a name of
                        // "image_" plus the current milliseconds plus ".jpg", the type
                        // "image/jpeg" and a size of 0.
                        ImageContentInfo(
                            info = BasicContentInfo(
                                uri = uri.toString(),
                                name = info?.name ?: "image_" + System.currentTimeMillis() + ".jpg",
                                mimeType = info?.mimeType ?: "image/jpeg",
                                sizeBytes = info?.sizeBytes ?: 0L
                            ),
                            widthPx = commentImage.width,
                            heightPx = commentImage.height,
                        )
                    }
                }
            }?.let {
                // A pair exists only when commentPost is non-null. If an image was resolved, the
                // image is sent even with null text, which becomes "".
                if (it.second != null) {
                    commentsComponent.onSendComment(it.first ?: "", it.second!!)
                } else if (it.first.isNotNullAndEmpty()) {
                    // Without an image, text is sent alone only when isNotNullAndEmpty holds, so
                    // ("hi", null) sends "hi" and (null, null) sends nothing.
                    commentsComponent.onSendComment(it.first!!, null)
                }
            }
            is FaniconInputSelectImageEvent -> activity.binding.sceneDetailInput.showSendImageConfirmDialog(
                activity = activity,
                image = event.image.image,
                onSend = { onConfirmSendImage(activity, event) },
                onCancel = { onCancelSendImage(activity) },
            )
            else -> Unit
        }
    }
}
