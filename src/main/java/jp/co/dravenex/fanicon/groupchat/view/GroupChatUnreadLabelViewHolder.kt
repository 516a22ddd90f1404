/*
 * View holder for the unread-messages label row.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.view.View

class GroupChatUnreadLabelViewHolder(itemView: View) : GroupChatMessageViewHolder(itemView)
