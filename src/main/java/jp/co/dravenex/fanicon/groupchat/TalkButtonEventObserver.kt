/*
 * Sets the reply target user when a talk-button event arrives. Events that come in while the owner
 * is below RESUMED are dropped.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.event.ClickIconMemberCardTalkButtonEvent
import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * トークボタンイベントオブザーバー
 */
class TalkButtonEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: GroupChatContentFragment
) : Observer<Event> {

    override fun onChanged(event: Event) {
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        // The cast assumes every delivered event is a ClickIconMemberCardTalkButtonEvent; any
        // other Event type throws ClassCastException.
        val e = event as ClickIconMemberCardTalkButtonEvent
        fragment.tryToSetReplyTargetUser(e.user)
    }
}
