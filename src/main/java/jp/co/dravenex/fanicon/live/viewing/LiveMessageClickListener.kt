/*
 * Handles touches on live chat messages: a tap does nothing, while a long press opens the report
 * dialog for that message.
 */
package jp.co.dravenex.fanicon.live.viewing

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.live.view.MessageListEventListener

class LiveMessageClickListener(
    private val user: UserEntity?,
    private val activity: LiveViewingActivity
) : MessageListEventListener {
    override fun onClick(messageId: Long) {}

    override fun onLongClick(messageId: Long, userId: Int) {
        // 自分のメッセージは通報できない
        if (user != null && userId == user.id) {
            return
        }
        activity.showReportDialog(7, messageId)
    }
}
