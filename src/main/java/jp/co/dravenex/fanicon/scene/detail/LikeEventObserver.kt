/*
 * Handles like events on the scene detail screen while it is resumed, either opening the power tap
 * dialog or sending a like through the viewModel.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.LikeEvent
import jp.co.dravenex.fanicon.core.util.event.NormalLikeCountUpEvent
import jp.co.dravenex.fanicon.core.util.event.NormalLikeEvent
import jp.co.dravenex.fanicon.core.util.event.PowerTapEvent

class LikeEventObserver<T>(private val lifecycleOwner: LifecycleOwner, private val activity: SceneDetailActivity): Observer<T> {
    override fun onChanged(t: T) {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        val event = t as LikeEvent
        // Events whose at field names another position are skipped, so only scene detail likes
        // reach the actions below.
        if (event.at != Const.LikePosition.SCENE_DETAIL) return
        // Negative ids are ignored; for example, an event with id -1 does nothing.
        if (event.id < 0) return

        when (event) {
            is PowerTapEvent -> {
                activity.showPowerTapDialog()
            }
            is NormalLikeEvent -> {
                activity.viewModel.sendLike(event.count)
            }
            // Count-up events need no handling on this screen.
            is NormalLikeCountUpEvent -> Unit
        }.exhaustive
    }
}
