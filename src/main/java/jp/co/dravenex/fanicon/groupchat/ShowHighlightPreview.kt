/*
 * Handles a tap on a highlight item by logging a click analytics event and showing that item's
 * message as the reply target in the fragment's highlight-preview zone.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickHighlightItemEvent
import jp.co.dravenex.fanicon.groupchat.util.Const
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

internal suspend fun showHighlightPreview(fragment: GroupChatContentFragment, event: GroupChatEvent) {
    fragment.analytics.logEvent(ClickEvent("スパスタ | 滞留ゾーン | グルチャ"))
    // After the cast in the id argument, Kotlin smart-casts event, so the third argument reads
    // event.message without a second cast.
    fragment.showReplyTargetMessage(
        Const.UIZone.HIGHLIGHT_PREVIEW,
        (event as ClickHighlightItemEvent).message.id,
        event.message
    )
}
