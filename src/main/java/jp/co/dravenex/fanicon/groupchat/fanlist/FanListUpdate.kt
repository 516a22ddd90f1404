/*
 * Stores the new list, then replays a diff computed earlier against the old list as change
 * notifications.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import androidx.recyclerview.widget.DiffUtil
import jp.co.dravenex.fanicon.core.entity.UserEntity

internal fun updateFanList(
    adapter: GroupChatFanListAdapter,
    newList: List<UserEntity>,
    diff: DiffUtil.DiffResult
) {
    adapter.list = newList
    diff.dispatchUpdatesTo(adapter)
}
