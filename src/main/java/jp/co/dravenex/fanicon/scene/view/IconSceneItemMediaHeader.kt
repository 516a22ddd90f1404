/*
 * Header of a scene item that binds the scene, plus the session's fanclub and plan, into a
 * data-bound layout. It wires the action menu and the pin icon. Fanclub and plan are read from the
 * common store once, at construction. Each setScene call replaces both click listeners.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaHeaderBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.scene.util.UnpinSceneEvent

class IconSceneItemMediaHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * On first access the binding inflates the layout and attaches it to this view. The init block
     * avoids it in edit mode.
     */
    private val binding by lazy {
        IconSceneItemMediaHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var page = Const.ScenePage.LIST

    init {
        if (isInEditMode) {
            inflate(context, R.layout.icon_scene_item_media_header, this)
        } else {
            binding.fanclub =
                App.commonStore.currentState?.iconState?.sessionState?.fanclub
            binding.plan =
                App.commonStore.currentState?.iconState?.sessionState?.plan
        }
    }

    fun setPage(page: Const.ScenePage?) {
        // A null page keeps the current value, which starts as LIST.
        if (page == null) return
        this.page = page
    }

    fun setScene(scene: SceneEntity?) {
        binding.scene = scene
        // Listeners capture the scene passed in. With a null scene, taps do nothing.
        binding.sceneItemAction.setOnClickListener { view ->
            if (scene == null) return@setOnClickListener
            // A new popup is built for each tap.
            val dialog = IconSceneActionDialog(context)
            dialog.show(
                card = scene,
                anchorView = view,
            )
        }

        binding.sceneItemFixedPinImage.setOnClickListener {
            if (scene == null) return@setOnClickListener
            // Sends an unpin event directly, with no confirming menu.
            UnpinSceneEvent(scene).send()
        }
    }

    fun setHideAction(hideAction: Boolean) {
        binding.sceneItemAction.isVisible(!hideAction, true)
    }
}
