/*
 * This is the report callback for the other-message popup, and it only logs a click analytics
 * event.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent

class ClickReportAction(private val fragment: GroupChatContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.analytics.logEvent(ClickEvent("通報する｜グルチャ"))
    }
}
