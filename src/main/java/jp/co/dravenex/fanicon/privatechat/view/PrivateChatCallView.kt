/*
 * Shows a call item as a rounded layout whose thumbnail opens an HLS player when tapped. The
 * binding inflates the call layout into this view lazily. Outside the layout editor, init forces
 * that inflation; in the editor preview, init inflates the movie item layout instead.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.view.SimpleHlsPlayerActivity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageItemCallBinding
import jp.co.dravenex.fanicon.util.android.extension.getActivity

class PrivateChatCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PrivatechatMessageItemCallBinding by lazy {
        PrivatechatMessageItemCallBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    init {
        if (isInEditMode) {
            ConstraintLayout.inflate(context, R.layout.privatechat_message_item_movie, this)
        } else {
            // Reading binding here runs the lazy inflation, so the child views exist before any
            // setter is called.
            binding.executePendingBindings()
        }
    }

    fun setThumbnail(url: String?) {
        binding.videoImage.loadCenterCropImage(url)
    }

    fun setFile(url: String?) {
        // Each call replaces the click listener. A null url, or a context with no activity, makes
        // taps do nothing.
        setOnClickListener {
            url?.let {
                context.getActivity()?.let { activity ->
                    SimpleHlsPlayerActivity.start(activity, url, true)
                }
            }
        }
    }
}
