/*
 * A bordered, padded, rounded card for a YouTube link, showing the video's title and thumbnail.
 * Tapping the card opens the watch URL through the activity's web content handler. Init inflates
 * the layout and applies the styling. The child views are looked up lazily by id, so they resolve
 * only after that inflation. setMedia does nothing when given a media equal to the stored one. A
 * null media clears the stored value but leaves the shown title, image and click listener in
 * place. The close button is exposed so callers can attach their own handling.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class SceneYoutubeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is the last bound media. The comparison in setMedia uses equality, so rebinding an
     * equal entity skips both the reload and the listener reset.
     */
    private var media: MediaYoutubeEntity? = null

    private val ogpImage: ImageView by lazy { findViewById(R.id.scene_youtube_ogp_image) }

    private val ogpTitle: TextView by lazy { findViewById(R.id.scene_youtube_ogp_title) }

    private val markText: TextView by lazy { findViewById(R.id.scene_youtube_ogp_mark_text) }

    val closeButton: ImageView by lazy { findViewById(R.id.scene_youtube_close) }

    init {
        if (isInEditMode) ConstraintLayout.inflate(context, R.layout.scene_youtube, this)
        else LayoutInflater.from(context).inflate(R.layout.scene_youtube, this, true)

        // These make the whole card focusable and able to take the click listener set in setMedia.
        isFocusable = true
        isClickable = true

        // One small spacing value is applied to all four sides.
        val padding = resources.getDimensionPixelSize(jp.co.dravenex.fanicon.core.R.dimen.space_small)
        setPadding(
            padding,
            padding,
            padding,
            padding,
        )
        setCornerRadiusPx(resources.getDimension(jp.co.dravenex.fanicon.core.R.dimen.radius_micro))
        setBorderColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.border_color_default_boder))
        setBorderWidth(jp.co.dravenex.fanicon.core.R.dimen.border_thin)
    }

    fun setMedia(media: MediaYoutubeEntity?) {
        // Only a changed media rebinds the title, listener and thumbnail.
        if (this.media != media) {
            this.media = media
            if (media != null) {
                ogpTitle.text = media.title
                setDebounceOnClickListener {
                    val url = "https://www.youtube.com/watch?v=${media.videoId}"
                    // If the context has no activity, or the activity returns no handler, the tap
                    // does nothing.
                    context.getActivity()?.let { activity ->
                        activity.faniconWebContentHandler()?.openWebContent(activity, url)
                    }
                }
                // NOTE: thumbnailはsdを優先して使用する。存在しない場合はhqロード後、さらに存在しない場合はデフォルト画像
                val sdImageUrl = "https://i.ytimg.com/vi/${media.videoId}/sddefault.jpg"
                val hqImageUrl = "https://i.ytimg.com/vi/${media.videoId}/hqdefault.jpg"
                // The default drawable shows while the sd image loads. If the sd load fails, a
                // second request for the hq image starts. If that also fails, the default drawable
                // is shown.
                Glide
                    .with(ogpImage)
                    .load(sdImageUrl)
                    .placeholder(R.drawable.ic_youtube_default_thumbnail)
                    .error(
                        Glide.with(ogpImage)
                            .load(hqImageUrl)
                            .error(R.drawable.ic_youtube_default_thumbnail)
                    )
                    .centerCrop()
                    .into(ogpImage)
            }
        }
    }
}
