/*
 * Opens the same group-chat popup for the user's own message after a long click. Delete goes to a
 * confirmation dialog that removes the message through the store, while reply and report are
 * no-ops.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent
import jp.co.dravenex.fanicon.groupchat.util.LongClickOwnMessageEvent

internal suspend fun showOwnMessagePopup(event: GroupChatEvent, fanclub: FanclubEntity, fragment: GroupChatContentFragment, groupChatStore: GroupChatStore) {
    val ownMessageEvent = event as LongClickOwnMessageEvent
    // Unlike the other-message popup, these flags are constant whatever the message or user:
    // body-empty false, icon true, fan false and anonymous true.
    Dialog.showPopupWindowForGroupChat(
        ownMessageEvent.view,
        fanclub.id,
        ownMessageEvent.message.id,
        Const.ReportType.GROUP_CHAT,
        ownMessageEvent.message.body,
        false,
        true,
        false,
        true,
        ShowDeleteConfirmDialog(fragment, groupChatStore, fanclub),
        NoOpReplyCallback,
        NoOpReportCallback
    )
}
