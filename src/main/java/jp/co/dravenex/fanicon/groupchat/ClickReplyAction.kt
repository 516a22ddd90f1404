/*
 * This is the reply callback for the other-message popup. When invoked, it logs a click analytics
 * event and then sends a reply-button event carrying the popup's message.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickPopupMenuOtherMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickReplyButtonEvent
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

class ClickReplyAction(private val fragment: GroupChatContentFragment, private val event: GroupChatEvent) : () -> Unit {
    override fun invoke() {
        fragment.analytics.logEvent(ClickEvent("返信する｜グルチャ"))
        // The cast only works for a ClickPopupMenuOtherMessageEvent, which is what
        // showOtherMessagePopup passes in; any other event type would throw ClassCastException
        // here.
        ClickReplyButtonEvent((event as ClickPopupMenuOtherMessageEvent).message).send()
    }
}
