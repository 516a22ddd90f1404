/*
 * Shows one lot result image, loaded with center crop, and opens the full preview when tapped.
 * Each setItemDetail overload reads its URL from a different source and returns with nothing
 * changed when that URL is missing. Thing, redemption and plain-string inputs use the same URL for
 * both the loaded image and the preview. The image-entity overload loads the small thumbnail but
 * previews the original URL.
 */
package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Util
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemRedemptionEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemThingEntity

class LotResultImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily so the search runs only after init has inflated the layout into this view.
     */
    private val image by lazy { findViewById<View>(R.id.scene_image) as ImageView }

    init {
        LayoutInflater.from(context).inflate(R.layout.lot_result_image_view, this, true)
    }

    /**
     * A null detail, a null image URL or a null thumbnail result returns early, leaving any
     * earlier image and listener in place; this is the only overload that passes false to the
     * preview.
     */
    fun setItemDetail(detail: LotItemThingEntity?) {
        val imageUrl =
            Util.getThumbnailUrl(detail?.imageUrl, Const.ImageThumbnailSize.SMALL) ?: return
        image.setOnClickListener {
            ImagePreviewActivity.start(context, imageUrl, false)
        }
        image.loadCenterCropImage(imageUrl)
    }

    /**
     * An empty URL returns before any thumbnail lookup.
     */
    fun setItemDetail(detail: LotItemImageEntity?) {
        if (detail == null || detail.url.isEmpty()) {
            return
        }
        val url = Util.getThumbnailUrl(detail.url, Const.ImageThumbnailSize.SMALL) ?: return
        image.setOnClickListener {
            // Previews the original URL, not the small thumbnail shown in the view.
            ImagePreviewActivity.start(context, detail.url, true)
        }
        image.loadCenterCropImage(url)
    }

    fun setItemDetail(detail: LotItemRedemptionEntity?) {
        val imageUrl =
            Util.getThumbnailUrl(detail?.imageUrl, Const.ImageThumbnailSize.SMALL) ?: return
        image.setOnClickListener {
            ImagePreviewActivity.start(context, imageUrl, true)
        }
        image.loadCenterCropImage(imageUrl)
    }

    /**
     * The URL is used unchanged, with no thumbnail step.
     */
    fun setItemDetail(url: String?) {
        url ?: return
        image.setOnClickListener {
            ImagePreviewActivity.start(context, url, true)
        }
        image.loadCenterCropImage(url)
    }
}
