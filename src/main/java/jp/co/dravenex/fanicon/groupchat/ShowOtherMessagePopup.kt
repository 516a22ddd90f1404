/*
 * Opens the group-chat popup for someone else's message, anchored at the clicked view and using
 * the group-chat report type. The popup gets three callbacks: delete sends a confirm event, reply
 * logs the click and sends a reply event, and report only logs the click.
 */
package jp.co.dravenex.fanicon.groupchat

import android.text.TextUtils
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.groupchat.util.ClickPopupMenuOtherMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

internal suspend fun showOtherMessagePopup(event: GroupChatEvent, fanclub: FanclubEntity, fragment: GroupChatContentFragment) {
    val popupEvent = event as ClickPopupMenuOtherMessageEvent
    // The flags are derived per message. The body-empty flag is true for a null or zero-length
    // body. The icon flag requires both an icon message and a fan viewer. A null isAnonymous
    // counts as false through the == true check.
    Dialog.showPopupWindowForGroupChat(
        popupEvent.view,
        fanclub.id,
        popupEvent.message.id,
        Const.ReportType.GROUP_CHAT,
        popupEvent.message.body,
        TextUtils.isEmpty(popupEvent.message.body),
        popupEvent.message.isIcon && App.commonStore.isFan,
        App.commonStore.isFan,
        popupEvent.message.isAnonymous == true,
        SendDeleteConfirmEvent,
        ClickReplyAction(fragment, event),
        ClickReportAction(fragment)
    )
}
