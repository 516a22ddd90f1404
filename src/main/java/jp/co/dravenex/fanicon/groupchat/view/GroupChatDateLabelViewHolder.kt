/*
 * Date divider row holder: bindData formats the row's date through DateTimeUtil.getChatDateLabel,
 * using the item view's context, and shows the result as text.
 */
package jp.co.dravenex.fanicon.groupchat.view

import jp.co.dravenex.fanicon.core.util.DateTimeUtil
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatMessageDateDividerBinding

class GroupChatDateLabelViewHolder(
    private val binding: GroupchatMessageDateDividerBinding
) : GroupChatMessageViewHolder(binding.root) {

    fun bindData(data: GroupChatDateData) {
        val date = data.date
        val context = itemView.context
        binding.groupchatMessageDate.text = DateTimeUtil.getChatDateLabel(date, context)
    }
}
