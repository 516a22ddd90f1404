/*
 * Reacts to group chat events by clearing the message list and loading the messages around an
 * appointed message id. It acts only while its lifecycle owner is RESUMED.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.util.event.AppointedMessageIdEvent
import jp.co.dravenex.fanicon.core.util.event.MainGroupChatEvent
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore

class GroupChatMessageObserver(
    val lifecycleOwner: LifecycleOwner,
    private val groupChatStore: GroupChatStore,
    private val fanclub: FanclubEntity
) : Observer<MainGroupChatEvent> {
    override fun onChanged(event: MainGroupChatEvent) {
        // Events that arrive in any other lifecycle state are dropped, not queued for later.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Only an AppointedMessageIdEvent is handled, and a messageId of -1 is skipped.
            if (event is AppointedMessageIdEvent && event.messageId != -1) {
                // Clear the current list, then load the messages around the appointed one
                groupChatStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    GroupChatActionCreator.createSetMessageAction(
                        emptyList()
                    ),
                    GroupChatActionCreator.createFetchAppointedMessageAction(
                        fanclubId = fanclub.id,
                        appointedMessageId = event.messageId
                    )
                )
            }
        }
    }
}
