/*
 * RecyclerView that installs its own ListAdapter when it is constructed and shows highlighted
 * messages. setHighlight submits a new list, which is diffed first by message id and then by
 * equality. Each row colors the user name by the gift's points, hides the name and image for
 * anonymous messages, and sends a ClickHighlightItemEvent when tapped.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.ui.util.Util
import jp.co.dravenex.fanicon.core.util.extend.px
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatHighlightItemBinding
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.util.ClickHighlightItemEvent
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class GroupChatHighlightListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    class ViewHolder(val binding: GroupchatHighlightItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class Adapter :
        ListAdapter<GroupChatMessageEntity, ViewHolder>(GroupChatMessageEntityDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                GroupchatHighlightItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.highlight = item

            // A message without a gift counts as 0 points for the name color.
            val point = item.gift?.point ?: 0
            val superStampMessageTextColor =
                Util.getSuperStampMessageTextColor(holder.binding.root.context, point)
            holder.binding.groupchatHighlightUserName.setTextColor(superStampMessageTextColor)

            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            holder.binding.root.setDebounceOnClickListener {
                ClickHighlightItemEvent(item).send()
            }

            // Both branches set padding and visibility, so a recycled row never keeps the other
            // state. A null isAnonymous counts as not anonymous.
            if (item.isAnonymous == true) {
                holder.binding.container.setPadding(12.px, 4.px, 12.px, 4.px)
                holder.binding.groupchatHighlightUserName.visibility = View.GONE
                holder.binding.groupchatHighlightUserImage.visibility = View.GONE
            } else {
                holder.binding.container.setPadding(4.px, 4.px, 4.px, 4.px)
                holder.binding.groupchatHighlightUserName.visibility = View.VISIBLE
                holder.binding.groupchatHighlightUserImage.visibility = View.VISIBLE
            }
        }
    }

    init {
        adapter = Adapter()
    }

    /**
     * A null list is ignored and the current rows stay. If another adapter has replaced this one,
     * the safe cast yields null and nothing is submitted.
     */
    fun setHighlight(list: List<GroupChatMessageEntity>?) {
        val adapter = list ?: return
        (this.adapter as? Adapter)?.submitList(adapter)
    }

    /**
     * Matching by id lets a changed message update in place. equals then decides whether the row
     * is bound again.
     */
    private object GroupChatMessageEntityDiffCallback :
        DiffUtil.ItemCallback<GroupChatMessageEntity>() {
        override fun areItemsTheSame(
            oldItem: GroupChatMessageEntity,
            newItem: GroupChatMessageEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: GroupChatMessageEntity,
            newItem: GroupChatMessageEntity
        ): Boolean = oldItem == newItem
    }
}
