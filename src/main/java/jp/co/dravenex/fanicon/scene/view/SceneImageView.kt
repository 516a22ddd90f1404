/*
 * Lays out up to four image thumbnails of a media entry in a rounded container and sizes the
 * container from the first image's shape. setMedia sets the dimension ratio, fills the image slots
 * and clears unused ones. Tapping any slot previews every image URL of the entry, and the filter
 * button opens the collection screen on its media tab.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.MediaImageEntity
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImageThumbnail
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionTabType
import jp.co.dravenex.fanicon.scene.databinding.SceneImageBinding

class SceneImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        SceneImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        setCornerRadiusPx(resources.getDimension(R.dimen.radius_micro))

        // In the layout editor the layout is inflated directly and no click listener is attached.
        if (isInEditMode) {
            inflate(context, jp.co.dravenex.fanicon.scene.R.layout.scene_image, this)
        } else {
            binding.sceneFilterButton.setOnClickListener {
                CollectionActivity.start(it.context, CollectionTabType.MEDIA)
            }
        }
    }

    companion object {
        private const val RATIO_VERTICAL_3_4 = "W,3:4"
        private const val RATIO_VERTICAL_4_3 = "W,4:3"
        private const val RATIO_HORIZONTAL_2_1 = "W,1:2"
        private const val MIN_ASPECT_RATIO: Double = 0.75
        private const val MAX_ASPECT_RATIO: Double = 2.0
    }

    fun setMedia(media: MediaImageEntity?) {
        if (media == null) {
            return
        }
        binding.media = media

        if (media.images.isEmpty()) {
            return
        }

        val firstImage = media.images[0]
        val imageCount = media.images.size

        // The view must already hold layout params of this type; a null or other type makes the
        // cast throw.
        val params = (layoutParams as LayoutParams)

        // With one image of known size, the ratio is clamped to 0.75..2.0. A 1600x800 image gives
        // 2.0 and RATIO_HORIZONTAL_2_1, a 600x1000 image clamps to 0.75 and RATIO_VERTICAL_4_3,
        // and a 1200x800 image gives "W, 1:1.5". Several images or a zero size use
        // RATIO_VERTICAL_3_4.
        params.dimensionRatio = if (imageCount == 1 && firstImage.width > 0 && firstImage.height > 0) {

            val aspectRatio = firstImage.width.toDouble() / firstImage.height.toDouble()
            when (aspectRatio.coerceIn(MIN_ASPECT_RATIO, MAX_ASPECT_RATIO)) {
                MAX_ASPECT_RATIO -> {
                    RATIO_HORIZONTAL_2_1
                }
                MIN_ASPECT_RATIO -> {
                    RATIO_VERTICAL_4_3
                }
                else -> {
                    "W, 1:" + aspectRatio
                }
            }
        } else {
            RATIO_VERTICAL_3_4
        }
        layoutParams = params

        // With exactly four images the last two slots swap, so image index 2 goes to sceneImage4
        // and index 3 goes to sceneImage3.
        val sceneImages = if (imageCount == 4) { // 特殊ケース
            arrayOf(binding.sceneImage1, binding.sceneImage2, binding.sceneImage4, binding.sceneImage3)
        } else {
            arrayOf(binding.sceneImage1, binding.sceneImage2, binding.sceneImage3, binding.sceneImage4)
        }

        val images = media.images.take(sceneImages.size)
        images.forEachIndexed { index, imageData ->
            sceneImages[index].also {
                it.loadFitCenterImageThumbnail(imageData.fileUrl, imageData.width, imageData.height)
                // The preview receives all image URLs, including any beyond the four shown.
                it.setOnClickListener { _ ->
                    val urls = media.images.map { image -> image.fileUrl }.toTypedArray()
                    ImagePreviewActivity.start(it.context, urls)
                }
            }
        }

        (images.size until sceneImages.size).forEach { index ->
            sceneImages[index].also {
                // Clearing unused slots stops images and listeners from a previous call from
                // showing when this call has fewer images.
                it.setImageDrawable(null)
                it.setOnClickListener(null)
            }
        }
    }

    fun setHideFilterButton(hide: Boolean = false) {
        binding.hideFilterButton = hide
    }
}
