/*
 * Maps UiEvents to navigation targets; only message clicks and group-chat send clicks navigate,
 * and every other event yields null.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store.mapper

import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListView.UiEvent

fun UiEvent.toDestination(): Destination? =
    when (this) {
        is UiEvent.OnMessageClick -> Destination.PrivateChatDestination(message)
        UiEvent.OnSendGroupChatMessageClick -> Destination.WebSendGroupChatDestination
        else -> null
    }
