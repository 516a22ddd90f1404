/*
 * A tab showing a current live or radio broadcast. setLive reveals the avatar, the radio image and
 * the ripple, then picks a live or radio icon from isLive. It loads the user's avatar into both
 * image views with Glide and sets a padded title. A null entity leaves the view as it was. The
 * ripple animation started in setLive is stopped on detach.
 */
package jp.co.dravenex.fanicon.toppage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.skyfishjy.library.RippleBackground
import jp.co.dravenex.fanicon.core.entity.OnLiveDataEntity
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.toppage.R

class LiveTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView
    private lateinit var borderLayout: View
    private lateinit var avatarView: ImageView
    private lateinit var radioImageView: ImageView
    private lateinit var radioRippleBackground: RippleBackground
    private lateinit var liveIcon: ImageView


    init {
        LayoutInflater.from(context).inflate(R.layout.live_tab_view, this, true)
        titleView = findViewById(R.id.live_title)
        borderLayout = findViewById(R.id.border_layout)
        avatarView = findViewById(R.id.avatar)
        radioImageView = findViewById(R.id.live_radio_image)
        radioRippleBackground = findViewById(R.id.live_radio_ripple_view)
        liveIcon = findViewById(R.id.live_icon)
        // Selected state is set once here; TextView marquee scrolling, where the layout enables
        // it, runs only while the view is selected.
        titleView.isSelected = true
    }


    fun setLive(liveEntity: OnLiveDataEntity?) {
        // A null entity returns before anything is shown, so the hidden views and the ripple stay
        // as they were.
        liveEntity ?: return
        radioImageView.visible()
        avatarView.visible()
        radioRippleBackground.visible()

        if (liveEntity.isLive) {
            liveIcon.setImageResource(R.drawable.ic_live_small)
        } else {
            liveIcon.setImageResource(R.drawable.ic_radio_small)
        }

        radioRippleBackground.startRippleAnimation()
        Glide.with(context).load(liveEntity.user.avatarUrl).into(avatarView)
        Glide.with(context).load(liveEntity.user.avatarUrl).into(radioImageView)
        val title = liveEntity.title
        // Titles shorter than 10 characters get six trailing spaces; for example, "Live" (4
        // characters) becomes 10 characters long. Titles of 10 or more characters are used
        // unchanged.
        val s = if (title.length < 10) {
            title + "      "
        } else title
        titleView.text = s
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ripple started by setLive so it does not keep animating after the view leaves
        // the window.
        radioRippleBackground.stopRippleAnimation()
    }

}
