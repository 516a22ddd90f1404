/*
 * Group chat event pairing the clicked View with its message entity, such as for anchoring a popup
 * menu.
 */
package jp.co.dravenex.fanicon.groupchat.util

import android.view.View

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class ClickPopupMenuOtherMessageEvent(
    val view: View,
    val message: GroupChatMessageEntity,
) : GroupChatEvent()
