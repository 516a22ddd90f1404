/*
 * This is the delete button listener for the confirmation dialog. On click it dispatches a
 * delete-message action for the fan club's id and the message id fixed when
 * ShowDeleteConfirmDialog created it.
 */
package jp.co.dravenex.fanicon.groupchat

import android.content.DialogInterface
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore

class DeleteMessageClickListener(private val groupChatStore: GroupChatStore, private val fanclub: FanclubEntity, val msgId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        groupChatStore.dispatch(GroupChatActionCreator.createDeleteMessageAction(fanclub.id, msgId))
    }
}
