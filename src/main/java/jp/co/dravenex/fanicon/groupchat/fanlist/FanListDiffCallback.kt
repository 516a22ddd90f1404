/*
 * Compares the adapter's current list with a new user list for DiffUtil: rows match when their ids
 * are equal, and a matched row is unchanged only when the whole entity compares equal.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import androidx.recyclerview.widget.DiffUtil
import jp.co.dravenex.fanicon.core.entity.UserEntity

class FanListDiffCallback(
    private val adapter: GroupChatFanListAdapter,
    private val list: List<UserEntity>
) : DiffUtil.Callback() {
    /**
     * The old side is read live from adapter.list, so the diff must be calculated before that list
     * is replaced.
     */
    override fun getOldListSize(): Int = adapter.list.size

    override fun getNewListSize(): Int = this.list.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.list[oldItemPosition].id == this.list[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.list[oldItemPosition] == this.list[newItemPosition]
    }
}
