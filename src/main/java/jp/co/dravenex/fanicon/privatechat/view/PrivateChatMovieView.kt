/*
 * Shows a rounded video thumbnail, and on a click opens the video player for the URL last given to
 * setFile. In edit mode the layout is inflated without the binding.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.view.SimpleVideoPlayerActivity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageItemMovieBinding
import jp.co.dravenex.fanicon.util.android.extension.getActivity

class PrivateChatMovieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the binding inflates only when first used; in edit mode it is never touched, so the
     * layout is not inflated twice.
     */
    private val binding by lazy {
        PrivatechatMessageItemMovieBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        if (isInEditMode) {
            ConstraintLayout.inflate(context, R.layout.privatechat_message_item_movie, this)
        } else {
            binding.executePendingBindings()
        }
    }

    fun setThumbnail(url: String?) {
        binding.videoImage.loadCenterCropImage(url)
    }

    fun setFile(url: String?) {
        // Each call replaces the click listener. A null URL, or a context with no activity, makes
        // the click do nothing.
        setOnClickListener {
            url?.let { url ->
                context.getActivity()?.let { activity ->
                    SimpleVideoPlayerActivity.start(activity, url, true)
                }
            }
        }
    }
}
