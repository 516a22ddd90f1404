/*
 * Shows a rounded, center-cropped medium thumbnail of one image and opens the preview for that
 * image's URL when tapped.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import jp.co.dravenex.fanicon.core.entity.MediaImageEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImageThumbnail
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.general.RoundImageView

class SceneDetailImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {

    fun setMedia(message: MediaImageEntity.ImageData?) {
        // A null message or null fileUrl returns before anything is set, so the view keeps any
        // listener and image from an earlier call.
        val imageUrl = message?.fileUrl ?: return
        setOnClickListener {
            ImagePreviewActivity.start(context, imageUrl)
        }
        this.loadCenterCropImageThumbnail(
            imageUrl,
            Const.ImageThumbnailSize.MEDIUM,
            Const.ImageThumbnailQuality.MEDIUM
        )
    }
}
