/*
 * Row data for a date divider in the chat list.
 */
package jp.co.dravenex.fanicon.groupchat.view

import java.util.Date

data class GroupChatDateData(
    override val id: Int,
    val date: Date
) : GroupChatData()
