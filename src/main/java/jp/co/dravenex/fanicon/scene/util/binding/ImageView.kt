/*
 * Loads a video Uri or a local image File into an ImageView through Glide as a center-cropped
 * bitmap. The common placeholder color shows while loading and on error. The video loader is bound
 * to the videoFileThumbnail data-binding attribute, and both loaders clear the image when given
 * null.
 */
package jp.co.dravenex.fanicon.scene.util.binding

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import java.io.File

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.extend.isValid

@BindingAdapter("videoFileThumbnail")
fun ImageView.loadVideoThumbnail(uri: Uri?) {
    // When isValid fails, the method returns before Glide runs and leaves the current image as it
    // is.
    if (!context.isValid()) {
        return
    }
    // The MIME type is looked up, but loading does not depend on it
    uri?.let { context.contentResolver.getType(it) == "video/mp4" }
    if (uri == null || Glide.with(context)
            .asBitmap()
            .load(uri)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .into(this) == null) {
        setImageDrawable(null)
    }
}

fun ImageView.loadImageFromFile(file: File?) {
    if (!context.isValid()) {
        return
    }
    // A null file gives a null Uri, and the check below then clears the image instead of loading.
    val uri = file?.let { Uri.fromFile(it) }
    // The MIME type is looked up, but loading does not depend on it
    uri?.let {
        context.contentResolver.getType(it) == "image/jpeg" ||
            context.contentResolver.getType(it) == "image/png" ||
            context.contentResolver.getType(it) == "image/heic"
    }
    if (uri == null || Glide.with(context)
            .asBitmap()
            .load(uri)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .into(this) == null) {
        setImageDrawable(null)
    }
}
