/*
 * This is the own-message popup's delete callback. It shows an alert dialog whose delete button
 * dispatches the removal through DeleteMessageClickListener, while the cancel button uses the
 * do-nothing CancelClickListener.
 */
package jp.co.dravenex.fanicon.groupchat

import android.app.AlertDialog
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore

class ShowDeleteConfirmDialog(
    private val fragment: GroupChatContentFragment,
    private val groupChatStore: GroupChatStore,
    private val fanclub: FanclubEntity
) : (Int) -> Unit {
    /**
     * Each invocation builds a new dialog whose delete listener captures this message id, so no id
     * is shared between dialogs.
     */
    override fun invoke(messageId: Int) {
        AlertDialog.Builder(fragment.context)
            .setTitle(R.string.common_alerttitledelete)
            .setMessage(R.string.common_alertmessagedelete)
            .setPositiveButton(R.string.common_alertactiondelete, DeleteMessageClickListener(groupChatStore, fanclub, messageId))
            .setNegativeButton(R.string.common_cancel, CancelClickListener)
            .show()
    }
}
