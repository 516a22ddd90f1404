/*
 * Handles the gift action started from the chat input view. It logs a click event whose source is
 * the input view's UI zone key, then stores that same key in the store as the gift source.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.util.Const

class InputViewGiftSourceHandler(
        private val fragment: GroupChatContentFragment,
        private val groupChatStore: GroupChatStore,
) {
    operator fun invoke() {
        fragment.analytics.logEvent(ClickEvent(
            "\u30b9\u30d1\u30b9\u30bf | \u30b0\u30eb\u30c1\u30e3",
            mapOf("source" to Const.UIZone.INPUT_VIEW.keyName)
        ))
        // Dispatched after logging, so the stored gift source matches the source just logged.
        groupChatStore.dispatch(
            GroupChatActionCreator.createSetGiftSourceAction(
                Const.UIZone.INPUT_VIEW.keyName
            )
        )
    }
}
