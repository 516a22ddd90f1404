/*
 * For each event, launches a coroutine in the given context. While the lifecycle owner is RESUMED,
 * it rebuilds the player from the view model's media and stored owner, then seeks to the event's
 * saved position.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.live.util.ReturnFromBackgroundVideoEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 画面が RESUMED のとき、プレイヤーを初期化してイベントの再生位置へシークする。
 * */
class ReturnEventObserver(
    private val consumeContext: CoroutineContext,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: LiveArchiveDetailActivity,
    private val owner: MinimalUserEntity,
) : Observer<Event> {
    override fun onChanged(value: Event) {
        // The scope is created per event and never kept, so this work can only be cancelled
        // through a Job in consumeContext.
        CoroutineScope(consumeContext).launch {
            // Events that arrive in any other state are dropped, not deferred.
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
            // Any other Event type throws ClassCastException inside the launched coroutine.
            val event = value as ReturnFromBackgroundVideoEvent
            activity.initPlayer(activity.viewModel.media, owner)
                .apply { seekTo(event.currentPosition) }
        }
    }
}
