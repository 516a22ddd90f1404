/*
 * A rounded card that shows a video's thumbnail and a filter button. Tapping the thumbnail opens
 * the video player for the entity's file URL. Tapping the filter button opens the collection
 * screen on its media tab. In the layout editor the layout is inflated directly and the binding is
 * never created. Everywhere else the binding is inflated during init. setMedia fills the card, and
 * a null argument leaves whatever was shown before.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImageWithNoCache
import jp.co.dravenex.fanicon.core.view.SimpleVideoPlayerActivity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionTabType
import jp.co.dravenex.fanicon.scene.databinding.SceneVideoBinding
import jp.co.dravenex.fanicon.util.android.extension.getActivity

class SceneVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view. Because init reads the binding outside edit
     * mode, this happens at construction rather than on first setMedia.
     */
    private val binding: SceneVideoBinding by lazy {
        SceneVideoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // NOTE: layout編集のため
        if (isInEditMode) ConstraintLayout.inflate(context, R.layout.scene_video, this)
        else binding.sceneFilterButton.setOnClickListener {
            CollectionActivity.start(it.context, CollectionTabType.MEDIA)
        }
        setCornerRadiusPx(resources.getDimension(jp.co.dravenex.fanicon.core.R.dimen.radius_micro))
    }

    fun setMedia(media: MediaVideoEntity?) {
        if (media != null) {
            binding.media = media
            (binding.sceneVideoImage.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                val width = media.width
                val height = media.height
                // A missing or non-positive dimension falls back to 16:9. For example, 1080x1920
                // gives width <= height, so the square ratio applies, and so does 500x500.
                // 1920x1080 gives the 16:9 ratio.
                val ratio = when {
                    (width == null || height == null || width <= 0 || height <= 0) -> RATIO_HORIZONTAL_16_9
                    width <= height -> RATIO_VERTICAL_1_1
                    else -> RATIO_HORIZONTAL_16_9
                }
                params.dimensionRatio = ratio
                // Assigning the params back makes the view take up the new ratio. Editing the
                // object in place alone would not.
                binding.sceneVideoImage.layoutParams = params
                binding.sceneVideoImage.loadCenterCropImageWithNoCache(media.thumbnailUrl)
                // The listener captures this call's media, and each later call replaces it.
                binding.sceneVideoImage.setOnClickListener {
                    context.getActivity()
                        ?.let { SimpleVideoPlayerActivity.start(it, media.fileUrl, true) }
                }
            }
        }
    }

    fun setHideFilterButton(hide: Boolean = false) {
        // The flag goes into the binding, so the layout decides what hiding means. Calling with no
        // argument shows the button.
        binding.hideFilterButton = hide
    }

    companion object {
        /**
         * These are ConstraintLayout dimensionRatio strings. "H,16:9" derives height from width,
         * while "W,1:1" derives width from height.
         */
        private const val RATIO_HORIZONTAL_16_9 = "H,16:9"
        private const val RATIO_VERTICAL_1_1 = "W,1:1"
    }
}
