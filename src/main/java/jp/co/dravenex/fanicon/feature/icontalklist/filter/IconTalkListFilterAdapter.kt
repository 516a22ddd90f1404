/*
 * Shows a list of private chat filters as checkbox rows and reports taps back to the caller. Items
 * pass through DiffUtil. FilterDiffCallback matches rows by filter id. When a row's content
 * changes, it packs only the changed selection flag and name into a Bundle payload. The
 * three-argument onBindViewHolder then applies that payload to the existing holder instead of
 * doing a full rebind. Taps reach the caller through a WeakReference to the click lambda and carry
 * the inverse of the checkbox's current state.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkListFilterBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

internal class IconTalkListFilterAdapter(private val onFilterClick: (isChecked: Boolean, PrivateChatListFilter) -> Unit) :
    ListAdapter<IconTalkListFilterAdapter.Item, IconTalkListFilterAdapter.FilterVH>(
        FilterDiffCallback,
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemIconTalkListFilterBinding.inflate(inflater, parent, false)
        // The adapter's own field keeps the lambda strongly reachable, while each holder holds it
        // only weakly.
        return FilterVH(binding, WeakReference(onFilterClick))
    }

    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: FilterVH,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means no partial update was requested, so the row is fully rebound
        // from its current item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                // Payloads here are the Bundles built by getChangePayload. A key appears only when
                // that field changed, so an absent key leaves that view as it is.
                val bundle = payload as Bundle

                if (bundle.containsKey(BUNDLE_IS_SELECTED)) {
                    holder.setItemSelected(bundle.getBoolean(BUNDLE_IS_SELECTED))
                }
                if (bundle.containsKey(BUNDLE_FILTER)) {
                    holder.setItemName(bundle.getString(BUNDLE_FILTER).orEmpty())
                }
            }
        }
    }

    data class Item(val filter: PrivateChatListFilter, val isSelected: Boolean)

    internal class FilterVH(
        private val binding: ItemIconTalkListFilterBinding,
        private val onFilterClick: WeakReference<(Boolean, filter: PrivateChatListFilter) -> Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            binding.content.setDebounceOnClickListener {
                // Sends the state the checkbox would take after the tap: a checked box sends
                // false. The checkbox itself is changed only by bind or setItemSelected.
                onFilterClick.get()?.invoke(!binding.filterCheckbox.isChecked, item.filter)
            }
            binding.run {
                filterName.text = item.filter.name
                filterCheckbox.isChecked = item.isSelected
            }
        }

        fun setItemSelected(isSelected: Boolean) {
            binding.filterCheckbox.isChecked = isSelected
        }

        fun setItemName(filterName: String) {
            binding.filterName.text = filterName
        }
    }

    object FilterDiffCallback : DiffUtil.ItemCallback<IconTalkListFilterAdapter.Item>() {

        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.filter.id == newItem.filter.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Data class equality compares the whole filter plus isSelected, so a change in any
            // filter field counts as a content change.
            return oldItem == newItem
        }

        /**
         * DiffUtil calls this only when ids match but contents differ. If neither the name nor the
         * selection changed, the Bundle is empty and the partial bind loop updates nothing.
         */
        override fun getChangePayload(oldItem: Item, newItem: Item): Any {
            return Bundle().apply {
                if (oldItem.isSelected != newItem.isSelected) {
                    putBoolean(BUNDLE_IS_SELECTED, newItem.isSelected)
                }
                if (oldItem.filter.name != newItem.filter.name) {
                    putString(BUNDLE_FILTER, newItem.filter.name)
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_IS_SELECTED = "isSelected"
        private const val BUNDLE_FILTER = "filter"
    }
}
