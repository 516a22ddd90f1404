/*
 * A rounded image view that shows a small, center-cropped thumbnail of a chat image and opens a
 * full preview when tapped.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.content.Context
import android.util.AttributeSet
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImageThumbnail
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.general.RoundImageView
import jp.co.dravenex.fanicon.privatechat.entity.ChatImageEntity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class PrivateChatImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {

    fun setImage(image: ChatImageEntity?) {
        // A null image or fileUrl changes nothing, so any listener and picture set earlier stay in
        // place.
        image?.fileUrl?.let { url ->
            setDebounceOnClickListener {
                // The listener is debounced, so rapid repeated taps do not open several previews.
                ImagePreviewActivity.start(context, url, true)
            }
            loadCenterCropImageThumbnail(url, Const.ImageThumbnailSize.SMALL)
        }
    }
}
