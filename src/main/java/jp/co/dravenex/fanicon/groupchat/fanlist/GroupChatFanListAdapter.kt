/*
 * Lists one tab's fans in a RecyclerView with a caption that depends on the tab's FetchFanType:
 * last login time, membership number or birthday. update() diffs the new list against the current
 * one with FanListDiffCallback and hands the adapter, the new list and the diff to updateFanList.
 * Tapping a row sends a member-click event, a different event type for fans than for icons.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanlistItemBinding
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberForIconEvent
import jp.co.dravenex.fanicon.groupchat.util.Const

/**
 * Fan grid of one tab. The line under the name shows what the tab is sorted by; a tap opens the
 * member card (the icon-side card for icons).
 */
class GroupChatFanListAdapter(
    private val type: Const.FetchFanType
) : RecyclerView.Adapter<GroupChatFanListAdapter.ViewHolder>() {

    /**
     * Starts empty; getItemCount and onBindViewHolder both read it.
     */
    var list: List<UserEntity> = listOf()

    class ViewHolder(val binding: GroupchatFanlistItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(newList: List<UserEntity>) {
        updateFanList(this, newList, DiffUtil.calculateDiff(FanListDiffCallback(this, newList)))
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GroupchatFanlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = list[position]
        holder.binding.user = user
        // The when has no else, so each FetchFanType needs a branch here; a null field gives a
        // null caption, e.g. membership number 42 shows "No.42" but no number shows nothing.
        holder.binding.groupchatFanlistItemText.text = when (type) {
            Const.FetchFanType.LOGIN -> user.lastLogin?.let { DateFormat.format("yyyy/MM/dd HH:mm", it) }
            Const.FetchFanType.MEMBER_CARD -> user.fanclubMembershipNo?.let { "No.$it" }
            Const.FetchFanType.BIRTHDAY -> user.birthday?.let { DateFormat.format("MM/dd", it) }
        }
        // Applies the user binding at once so a recycled row never shows the previous user's data.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The role is checked when the row is tapped, not when it is bound.
            if (App.commonStore.isFan()) ClickMemberEvent(user.id).send() else ClickMemberForIconEvent(user.id).send()
        }
    }
}
