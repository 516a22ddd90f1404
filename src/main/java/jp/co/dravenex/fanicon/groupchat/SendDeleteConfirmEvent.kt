/*
 * This is the other-message popup's delete callback, and it sends a delete-confirm event carrying
 * the message id.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.groupchat.util.ClickConfirmDeleteMessageEvent

object SendDeleteConfirmEvent : (Int) -> Unit {
    override fun invoke(messageId: Int) {
        ClickConfirmDeleteMessageEvent(messageId).send()
    }
}
