/*
 * Header for a scene item that binds the scene together with the fanclub and plan read from the
 * common store. The fanclub and plan are read once at construction, so later store changes are not
 * bound here.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaHeaderBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const

class SceneItemMediaHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var page: Const.ScenePage = Const.ScenePage.LIST

    private val binding: SceneItemMediaHeaderBinding by lazy {
        SceneItemMediaHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // In the layout editor the layout is inflated directly instead of reading the store.
        if (isInEditMode) {
            inflate(context, R.layout.scene_item_media_header, this)
        } else {
            binding.fanclub = App.commonStore.currentState?.session?.fanclub
            binding.plan = App.commonStore.currentState?.plan
        }
    }

    fun setPage(page: Const.ScenePage?) {
        // A null page is ignored and the previous value is kept; that value starts as LIST.
        if (page == null)
            return
        else {
            this.page = page
        }
    }

    fun setScene(scene: SceneEntity?) {
        binding.scene = scene
    }

}
