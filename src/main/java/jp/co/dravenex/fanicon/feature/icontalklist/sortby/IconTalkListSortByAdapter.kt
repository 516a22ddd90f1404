/*
 * Shows the chat list's sort options as a selectable list, one row per option with a radio button
 * and a label, and reports a tapped option through the callback. Rows are matched by sort value.
 * When a row's selection or sort changes, the diff sends a Bundle payload, and the partial bind
 * updates only the affected view instead of rebinding the whole row. Each holder keeps the
 * callback through a weak reference, while the adapter keeps the strong one.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.sortby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkListSortByBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class IconTalkListSortByAdapter(
    private val onSortByClick: (PrivateChatListSort) -> Unit,
) : ListAdapter<IconTalkListSortByAdapter.Item, IconTalkListSortByAdapter.SortVH>(SortByDiffCallback) {

    data class Item(
        val sort: PrivateChatListSort,
        val isSelected: Boolean,
    )

    object SortByDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Identity is the sort value alone. Flipping isSelected therefore counts as a content
            // change on the same row, not as a removal and an insertion.
            return oldItem.sort == newItem.sort
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

        /**
         * Records only the fields that differ, with the sort stored by ordinal. For example, an
         * old item that was selected and a new one that is not give a Bundle holding
         * isSelected=false and no sort key.
         */
        override fun getChangePayload(oldItem: Item, newItem: Item): Any? {
            val diff = Bundle()
            if (oldItem.isSelected != newItem.isSelected) {
                diff.putBoolean("isSelected", newItem.isSelected)
            }
            if (oldItem.sort != newItem.sort) {
                diff.putInt("sort", newItem.sort.ordinal)
            }
            return diff
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortVH {
        val binding = ItemIconTalkListSortByBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortVH(binding, WeakReference(onSortByClick))
    }

    override fun onBindViewHolder(holder: SortVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Empty payloads mean a full rebind. Otherwise the Bundles are merged in order, the latest
     * value of each key winning, and their keys are applied.
     */
    override fun onBindViewHolder(holder: SortVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val bundle = Bundle().apply { payloads.forEach { putAll(it as Bundle) } }

        if (bundle.containsKey("isSelected")) {
            holder.setItemSelected(bundle.getBoolean("isSelected"))
        }

        if (bundle.containsKey("sort")) {
            // Maps the stored ordinal back to an entry. If no entry has that ordinal, the row
            // falls back to a full bind from the current item.
            val sort = PrivateChatListSort.entries.find { it.ordinal == bundle.getInt("sort") }
            if (sort != null) {
                holder.setItemName(sort)
            } else {
                onBindViewHolder(holder, position)
                return
            }
        }
    }

    class SortVH(
        private val binding: ItemIconTalkListSortByBinding,
        private val onSortByClick: WeakReference<(PrivateChatListSort) -> Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) = with(binding) {
            // The listener is reset on every full bind, so a recycled holder reports the sort of
            // its current item. If the callback is no longer reachable, a tap does nothing.
            content.setDebounceOnClickListener {
                onSortByClick.get()?.invoke(item.sort)
            }

            sortName.text = getSortText(item.sort)
            sortRadioButton.isChecked = item.isSelected
        }

        fun setItemSelected(isSelected: Boolean) {
            binding.sortRadioButton.isChecked = isSelected
        }

        fun setItemName(sort: PrivateChatListSort) {
            binding.sortName.text = getSortText(sort)
        }

        private fun getSortText(sort: PrivateChatListSort): String {
            return binding.root.context.getString(
                when (sort) {
                    PrivateChatListSort.UPDATED_AT -> R.string.privatechat_unreadsort
                    PrivateChatListSort.POINT -> R.string.privatechat_pointsort
                    PrivateChatListSort.LOGIN -> R.string.privatechat_loginsort
                    PrivateChatListSort.MEMBERSHIP_CARD -> R.string.privatechat_membershipnumbersort
                    PrivateChatListSort.BIRTHDAY -> R.string.privatechat_birthdaysort
                },
            )
        }
    }
}
