/*
 * Binds the "firCircleImageUrl" attribute to load a URL through Glide into this ImageView, fitted
 * and circle-cropped, showing the placeholder color while loading and on error; a null or empty
 * URL clears the drawable instead.
 */
package jp.co.dravenex.fanicon.live.util.extend

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.extend.isValid

@BindingAdapter("firCircleImageUrl")
fun ImageView.loadFitCircleImage(url: String?) {
    this.context.let { context ->
        if (!context.isValid()) return
        if (!url.isNullOrEmpty()) Glide.with(context).load(url)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .fitCenter()
            .circleCrop()
            .into(this)
        else setImageDrawable(null)
    }
}
