/*
 * Custom ConstraintLayout header that shows a scene next to the session fan club. The fan club is
 * read from the common store once, at construction, and is not refreshed afterwards. Callers push
 * the scene in through setScene.
 */
package jp.co.dravenex.fanicon.scene.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemMediaHeaderBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

class TimelineSearchItemHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so an edit-mode preview, which inflates the plain layout instead, never creates it.
     * The first access inflates the layout and attaches it to this view.
     */
    private val binding: SceneFilterItemMediaHeaderBinding
            by lazy { SceneFilterItemMediaHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // エディタのプレビューではレイアウトだけ表示する
        if (isInEditMode) {
            inflate(context, R.layout.scene_filter_item_media_header, this)
        } else {
            binding.fanclub = App.commonStore.currentState?.session?.fanclub
        }
    }

    fun setScene(scene: SceneEntity?) {
        binding.scene = scene
    }
}
