/*
 * Shows a link preview card: setMedia loads the entity's image without cache, shows its title and
 * the URL's host, and makes the whole card open the URL through the activity's web content
 * handler. The rounded corners, thin border and clickability are set up once in init, and
 * closeButton gives callers the inflated close view.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.MediaOgpEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImageWithNoCache
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneOgpBinding
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR

class SceneOgpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating attaches the layout to this view, so the first access (in init, outside edit mode)
     * is what adds the children; in edit mode the layout is inflated directly instead.
     */
    private val binding by lazy { SceneOgpBinding.inflate(LayoutInflater.from(context), this, true) }

    val closeButton: View by lazy { binding.sceneOgpClose }

    fun setMedia(media: MediaOgpEntity?) {
        // A null entity leaves the card's current content and click listener as they were.
        media ?: return
        binding.sceneOgpImage.loadCenterCropImageWithNoCache(media.imgUrl)
        binding.sceneOgpText.text = media.title
        Uri.parse(media.url)?.let {
            if (media.url.indexOf("fanicon.net") > 0) {
                setDebounceOnClickListener {
                    // The click does nothing if the context does not resolve to an activity or no
                    // handler is returned.
                    context.getActivity()?.let { activity ->
                        activity.faniconWebContentHandler()
                            ?.openWebContent(activity, media.url, null, true)
                    }
                }
            } else {
                setDebounceOnClickListener {
                    context.getActivity()?.let { activity ->
                        activity.faniconWebContentHandler()
                            ?.openWebContent(activity, media.url)
                    }
                }
            }
            binding.sceneOgpDomain.text = it.host
        }
    }

    init {
        if (isInEditMode) {
            inflate(context, R.layout.scene_ogp, this)
        } else {
            // Reading binding here forces the lazy inflation and clears the title until setMedia
            // supplies one.
            binding.sceneOgpText.text = null
        }
        isFocusable = true
        isClickable = true
        setCornerRadiusPx(resources.getDimension(CoreR.dimen.radius_micro))
        setBorderWidth(CoreR.dimen.border_thin)
        setBorderColor(ContextCompat.getColor(context, DesignSystemR.color.border_color_default_boder))
    }
}
