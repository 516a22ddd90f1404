/*
 * Long-press event on another user, carrying the pressed view, user ID and name.
 */
package jp.co.dravenex.fanicon.groupchat.util

import android.view.View

data class LongClickOtherUserEvent(val view: View, val userId: Int, val userName: String) : GroupChatEvent()
