/*
 * Casts a long-click event on another user and opens the mute-and-block window anchored at the
 * clicked view, passing the fan club id and that user's id and name.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent
import jp.co.dravenex.fanicon.groupchat.util.LongClickOtherUserEvent

internal suspend fun showMuteBlockWindow(event: GroupChatEvent, fanclub: FanclubEntity) {
    val otherUserEvent = event as LongClickOtherUserEvent
    // App.commonStore.isFan is read when this runs, so the window receives the user's current fan
    // status.
    Dialog.showMuteAndBlockWindow(
        otherUserEvent.view,
        fanclub.id,
        otherUserEvent.userId,
        otherUserEvent.userName,
        App.commonStore.isFan
    )
}
