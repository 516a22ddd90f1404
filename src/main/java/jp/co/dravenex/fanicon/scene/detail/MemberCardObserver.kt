/*
 * Opens member card dialogs for member card events while the scene detail screen is resumed,
 * choosing the dialog variant by event subtype.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent

class MemberCardObserver<T>(private val lifecycleOwner: LifecycleOwner, private val activity: SceneDetailActivity): Observer<T> {
    override fun onChanged(t: T) {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // Any other MemberCardEvent subtype falls through to the else branch and is ignored.
        when (val event = t as MemberCardEvent) {
            is ShowMemberCardEvent -> {
                // The plain card dialog takes the activity, while the icon variant below takes its
                // supportFragmentManager.
                Dialog.showMemberCard(activity, event.userId)
            }
            is ShowIconMemberCardEvent -> {
                Dialog.showIconMemberCard(activity.supportFragmentManager, event.userId)
            }
            else -> Unit
        }
    }
}
