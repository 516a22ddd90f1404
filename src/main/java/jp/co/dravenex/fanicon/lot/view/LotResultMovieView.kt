/*
 * Shows a lot result's image and, when its detail is a movie, starts the video player on a tap of
 * the play button. The layout is inflated in init, and the two image views are looked up lazily
 * after that. setLotItem always loads the image first. It sets the play listener only for movie
 * details.
 */
package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.view.SimpleVideoPlayerActivity
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemMovieEntity
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LotResultMovieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    private val resultImage by lazy { findViewById<View>(R.id.lot_result_image) as ImageView }
    private val playButton by lazy { findViewById<View>(R.id.player_state_image) as ImageView }

    init {
        LayoutInflater.from(context).inflate(R.layout.lot_result_player_view, this, true)
        // Hides the indicator as soon as the layout is inflated.
        findViewById<View>(R.id.indicator).isVisible(false, true)
    }

    fun setLotItem(item: LotItemEntity) {
        Glide.with(context).load(item.imageUrl).centerCrop().into(resultImage)

        // Any detail that is not a movie entity returns here, after the image has loaded, so no
        // new play listener is set.
        val movie = item.detail as? LotItemMovieEntity ?: return
        playButton.setDebounceOnClickListener {
            // If the context does not resolve to a FragmentActivity, the tap does nothing.
            val activity: FragmentActivity = context.getActivity() ?: return@setDebounceOnClickListener
            SimpleVideoPlayerActivity.start(
                activity,
                movie.url
            )
        }
    }

}
