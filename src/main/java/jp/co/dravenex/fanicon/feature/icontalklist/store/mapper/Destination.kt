/*
 * Closed set of navigation targets that UiEvent.toDestination produces from click events.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store.mapper

import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage

sealed class Destination {
    /**
     * Carries the clicked chat message.
     */
    data class PrivateChatDestination(
        val message: PrivateChatListMessage,
    ) : Destination()

    data object WebSendGroupChatDestination : Destination()
}
