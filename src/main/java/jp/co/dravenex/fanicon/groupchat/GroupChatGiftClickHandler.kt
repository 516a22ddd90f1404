/*
 * Handles a click on a gift message. It logs a click event tagged with the message's UI zone key
 * and hides the preview. It then asks the group chat input to show its gift list and records that
 * same zone key in the store as the gift source.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.view.input.FaniconInputShowGiftListEvent
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.util.ClickGiftMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

class GroupChatGiftClickHandler(private val fragment: GroupChatContentFragment,
                                private val event: GroupChatEvent,
                                private val groupChatStore: GroupChatStore) {
    fun invoke() {
        fragment.analytics.logEvent(ClickEvent(
            "\u30b9\u30d1\u30b9\u30bf | \u30b0\u30eb\u30c1\u30e3",
            mapOf("source" to (event as ClickGiftMessageEvent).uiZone.keyName)
        ))
        with(fragment.binding) {
            lyPreview.gone()
            FaniconInputShowGiftListEvent(Const.InputPage.GROUPCHAT).send()
            groupChatStore.dispatch(
                GroupChatActionCreator.createSetGiftSourceAction(
                    event.uiZone.keyName
                )
            )
        }
    }
}
