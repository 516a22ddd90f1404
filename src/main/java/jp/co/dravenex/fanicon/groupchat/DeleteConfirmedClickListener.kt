/*
 * This is a positive-button listener that, on click, dispatches a delete-message action to the
 * group chat store for the fan club's id and a message id.
 */
package jp.co.dravenex.fanicon.groupchat

import android.content.DialogInterface
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.util.ClickConfirmDeleteMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

class DeleteConfirmedClickListener(private val groupChatStore: GroupChatStore, private val fanclub: FanclubEntity, private val event: GroupChatEvent) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The message id is read from the stored event at click time. The event must be a
        // ClickConfirmDeleteMessageEvent, the type SendDeleteConfirmEvent sends.
        groupChatStore.dispatch(GroupChatActionCreator.createDeleteMessageAction(fanclub.id, (event as ClickConfirmDeleteMessageEvent).messageId))
    }
}
