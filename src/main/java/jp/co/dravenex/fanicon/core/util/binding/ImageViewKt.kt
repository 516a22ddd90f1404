/*
 * Binds image URLs, files, resource ids, drawables and tint colors to an ImageView through data
 * binding adapters, mostly by building Glide requests. Each loader first checks context.isValid()
 * and returns early if that fails. Otherwise a non-empty URL, or a file whose detected format is
 * not UNKNOWN, starts a Glide request with placeholder and error images, and null or empty input
 * clears the drawable. Request sizes come from the view's current width and height, with fixed
 * fallbacks before layout in some loaders. One loader waits for a global layout pass before
 * choosing its size, and recycled() clears the view's Glide request.
 */
@file:JvmName("ImageViewKt")

package jp.co.dravenex.fanicon.core.util.binding

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.ImageType
import jp.co.dravenex.fanicon.core.util.Util
import jp.co.dravenex.fanicon.core.util.extend.isValid
import java.io.File

@BindingAdapter("circleImageUrl")
fun ImageView.loadCircleImage(url: String?) {
    // When the context is not valid the view is left exactly as it was; nothing is loaded or
    // cleared.
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .circleCrop()
            .into(this)
    } else {
        // Clearing means the view shows nothing rather than an image from an earlier binding.
        setImageDrawable(null)
    }
}

@BindingAdapter("smallAvatarImageUrl")
fun ImageView.loadSmallAvatarImageUrl(url: String?) {
    if (!context.isValid()) {
        return
    }

    if (!url.isNullOrEmpty()) {
        // Fall back to a fixed size while the view has not been laid out yet
        val (w, h) = if (width == 0 || height == 0) {
            // These are pixels, not dp: before layout both sizes read 0, so the request is 40x40
            // px.
            40 to 40
        } else {
            width to height
        }
        Glide.with(context)
            .load(url)
            .override(w, h)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .centerCrop()
            .circleCrop()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("roundedCornersImageUrl")
fun ImageView.loadRoundedCornersImage(url: String?) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .transform(CenterCrop(), RoundedCorners(100))
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("roundedTopCornersImageUrl")
fun ImageView.loadRoundedTopCornersImage(url: String?) {
    // Its body matches loadRoundedCornersImage, so only the top corners are not treated
    // differently here.
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .transform(CenterCrop(), RoundedCorners(100))
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("circleImageFile")
fun ImageView.loadCircleImage(file: File?) {
    if (!context.isValid()) {
        return
    }
    // A file whose format ImageType reports as UNKNOWN is treated like null, so the view is
    // cleared.
    val f = file?.takeIf { ImageType.getFormat(it) != ImageType.Format.UNKNOWN }
    if (f != null) {
        Glide.with(context)
                .load(f)
                .placeholder(R.drawable.bg_default_circle_user)
                .error(R.drawable.bg_default_circle_user)
                .centerCrop()
                .circleCrop()
                .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("cropImageUrl")
fun ImageView.loadCenterCropImage(url: String?) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url)
            .override(width, height)
            .thumbnail(0.1f)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("collectionImageUrl")
fun ImageView.loadCollectionImage(url: String?) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        // Falls back to the original URL when getThumbnailUrl returns null.
        val thumbUrl = Util.getThumbnailUrl(url, Const.ImageThumbnailSize.SMALL, Const.ImageThumbnailQuality.MEDIUM) ?: url
        val widthPixels = context.resources.displayMetrics.widthPixels
        // Before layout, assume a three-column grid across the screen
        val (w, h) = if (width == 0 || height == 0) {
            // Example: on a 1080 px wide screen an unlaid view requests 360x360.
            widthPixels / 3 to (widthPixels / 3)
        } else {
            width to height
        }
        Glide.with(context)
            .load(thumbUrl)
            .override(w, h)
            .thumbnail(0.1f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .centerCrop()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("cropImageUrlWithNoCache")
fun ImageView.loadCenterCropImageWithNoCache(url: String?) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url)
            .thumbnail(0.1f)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override((width * 0.7).toInt(), (height * 0.7).toInt())
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .centerInside()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("cropImageFile")
fun ImageView.loadCenterCropImage(file: File?) {
    if (!context.isValid()) {
        return
    }
    val f = file?.takeIf { ImageType.getFormat(it) != ImageType.Format.UNKNOWN }
    if (f != null) {
        Glide.with(context)
                .load(f)
                .placeholder(R.color.common_image_placeholder)
                .error(R.color.common_image_placeholder)
                .centerCrop()
                .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("cropImageUrlSmallThumbnail")
fun ImageView.loadCenterCropImageSmallThumbnail(url: String?) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        // No quality argument is passed here, unlike the collection loader.
        val thumbnailUrl = Util.getThumbnailUrl(url, Const.ImageThumbnailSize.SMALL)
        Glide.with(context)
            .load(thumbnailUrl)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

/**
 * Not a binding adapter, so it is called from code; size defaults to MEDIUM and quality to null.
 */
fun ImageView.loadCenterCropImageThumbnail(url: String?, size: Const.ImageThumbnailSize = Const.ImageThumbnailSize.MEDIUM, quality: Const.ImageThumbnailQuality? = null) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        val thumbnailUrl = Util.getThumbnailUrl(url, size, quality)
        Glide.with(context)
            .load(thumbnailUrl)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("fitImageUrl")
fun ImageView.loadFitCenterImage(url: String?) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url)
            .override(width, height)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .fitCenter()
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

fun ImageView.loadFitCenterImageThumbnail(url: String?, imgWidth: Int, imgHeight: Int) {
    if (!context.isValid()) {
        return
    }
    if (!url.isNullOrEmpty()) {
        // Wait for layout so the view size is known before choosing the request size
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val w = width
                val h = height
                if (w > 0 && h > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    var overrideWidth = imgWidth
                    var overrideHeight = imgHeight
                    var loadUrl: String? = url

                    // Only an image larger than the view is swapped for a MEDIUM thumbnail;
                    // otherwise the original URL is requested at imgWidth x imgHeight.
                    if (imgWidth > w || imgHeight > h) {
                        val ratio = imgWidth / imgHeight.toFloat()
                        loadUrl = Util.getThumbnailUrl(url, Const.ImageThumbnailSize.MEDIUM, Const.ImageThumbnailQuality.MEDIUM)
                        // Example: a 2000x1000 image in a 1080x600 view gives a ratio of 2.0, so
                        // the height is 600/2*0.7 = 210 and the width is 1080*0.7 = 756.
                        overrideHeight = (h / ratio * 0.7).toInt()
                        overrideWidth = (w * 0.7).toInt()
                    }
                    Glide.with(context)
                        .load(loadUrl)
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(overrideWidth, overrideHeight)
                        .placeholder(R.color.common_image_placeholder)
                        .error(R.color.common_image_placeholder)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .centerInside()
                        .into(this@loadFitCenterImageThumbnail)
                }
            }
        })
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("compatResource")
fun ImageView.setCompatResource(id: Int?) {
    // A null id clears the image instead of keeping the old one.
    if (id != null) {
        setImageResource(id)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("compatDrawable")
fun ImageView.setCompatDrawable(drawable: Drawable?) =
    drawable?.let {
        setImageDrawable(it)
    }

@BindingAdapter("tintColorId")
fun ImageView.setTintColor(id: Int?) =
    id?.takeIf { it > 0 }?.let { colorId ->
        setColorFilter(ContextCompat.getColor(context, colorId))
    }

@BindingAdapter("tintColor")
fun ImageView.setTintColorInt(int: Int?) =
    int?.let {
        // SRC_IN keeps only the drawable's alpha and paints it fully in the given color.
        setColorFilter(it, PorterDuff.Mode.SRC_IN)
    }

@BindingAdapter("dip2px")
fun ImageView.dip2px(dpValue: Int): Int {
    val scale: Float = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.625 gives 26.25 + 0.5 =
    // 26.75, which becomes 26.
    return (dpValue * scale + 0.5f).toInt()
}

fun ImageView.bitmap(): Bitmap? {
    // Returns null when the current drawable is not a BitmapDrawable, including when there is
    // none.
    return (drawable as? BitmapDrawable)?.bitmap
}

fun ImageView.recycled() {
    // Cancels any pending Glide load for this view and releases the resource Glide set on it.
    Glide.with(context).clear(this)
}
