/*
 * Long-press event on the user's own message, carrying the pressed view and message.
 */
package jp.co.dravenex.fanicon.groupchat.util

import android.view.View
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class LongClickOwnMessageEvent(val view: View, val message: GroupChatMessageEntity) : GroupChatEvent()
