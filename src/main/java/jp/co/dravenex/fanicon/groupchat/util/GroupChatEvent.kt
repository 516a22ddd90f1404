/*
 * Base type for the group chat events here; send uses Event's default.
 */
package jp.co.dravenex.fanicon.groupchat.util

import jp.co.dravenex.fanicon.core.util.event.Event

sealed class GroupChatEvent : Event {
    override fun send() {
        super<Event>.send()
    }
}
