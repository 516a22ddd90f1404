/*
 * Image view for user avatars: each setter loads a different avatar URL with centre-crop, then
 * calls the init hook, which subclasses override, only for non-null users.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage

open class UserImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {
    init {
        // Sets the protected ratio and centre-crop scaling before any setter runs.
        cornerRadiusRatio = 1f
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun setUser(user: UserEntity?) {
        // The load runs even for a null user, passing a null URL.
        loadCenterCropImage(user?.avatarUrl)
        user?.let {
            init(it)
        }
    }

    fun setSmallUser(user: UserEntity?) {
        loadCenterCropImage(user?.smallAvatarUrl)
        user?.let {
            init(it)
        }
    }

    fun setNormalUser(user: UserEntity?) {
        loadCenterCropImage(user?.normalAvatarUrl)
        user?.let {
            init(it)
        }
    }

    /** サブクラスでユーザー情報を反映するためのフック */
    protected open fun init(user: UserEntity) {

    }
}
