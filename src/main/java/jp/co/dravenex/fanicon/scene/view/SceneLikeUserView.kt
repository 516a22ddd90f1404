package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.LikeEntity

/**
 * One place of the like ranking: the avatar of the user, hidden when the place is empty.
 */
class SceneLikeUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val image: ImageView by lazy {
        LayoutInflater.from(context).inflate(R.layout.scene_like_user_layout, this, true)
            .findViewById(R.id.scene_like_user_image)
    }

    /** The width one place takes, at least 1 so it can divide. */
    val contentSize: Int
        get() = measuredWidth.coerceAtLeast(1)

    fun setLike(like: LikeEntity?) {
        visibility = if (like == null) INVISIBLE else VISIBLE
        image.loadCircleImage(like?.user?.avatarUrl)
    }
}
