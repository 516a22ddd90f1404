/*
 * Handles like events for the scene list, but only while the fragment is resumed. A normal like is
 * sent through the view model with its card id and count. A power tap opens the power-tap dialog
 * only for users who are not icons.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.LikeEvent
import jp.co.dravenex.fanicon.core.util.event.NormalLikeCountUpEvent
import jp.co.dravenex.fanicon.core.util.event.NormalLikeEvent
import jp.co.dravenex.fanicon.core.util.event.PowerTapEvent

class LikeEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: SceneFragment2,
) :
    Observer<Event> {
    override fun onChanged(event: Event) {
        // 画面がRESUMEDのときだけイベントを処理する
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // The cast assumes only LikeEvent values arrive. Count-up events are ignored here, and
        // only completed likes reach the view model.
        when (val event = event as LikeEvent) {
            is NormalLikeCountUpEvent -> Unit
            is NormalLikeEvent -> {
                fragment.viewModel.sendLike(
                    cardId = event.id,
                    count = event.count
                )
            }
            is PowerTapEvent -> {
                // The role is read from the app-wide store when the event is handled, not when the
                // observer is created.
                if (App.commonStore.isIcon) {
                    // アイコンは特に何もしない
                } else {
                    // ファンの場合はパワータップダイアログを表示する
                    fragment.showPowerTapDialog(
                        cardId = event.id
                    )
                }
            }
        }
    }
}
