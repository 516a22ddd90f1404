/*
 * Opens the icon member card dialog for each ShowIconMemberCardEvent, but only while the lifecycle
 * owner is resumed, so events arriving in the background are dropped, not queued.
 */
package jp.co.dravenex.fanicon.live.publish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent

class IconMemberCardObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: LivePublishActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        (value as ShowIconMemberCardEvent).run {
            Dialog.showIconMemberCard(
                activity.supportFragmentManager,
                userId,
                showTalkButton
            )
        }
    }
}
