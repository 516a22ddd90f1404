/*
 * ListAdapter that diffs each submitted list of sub items and binds each entry to a data-bound row
 * inflated from LotSubItemListItemBinding.
 */
package jp.co.dravenex.fanicon.lot.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.lot.databinding.LotSubItemListItemBinding
import jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity

/**
 * Rows of the sub items (kinds) of one prize, each with its title and remaining quantity.
 */
class LotSubItemAdapter : ListAdapter<LotSubItemEntity, LotSubItemAdapter.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<LotSubItemEntity>() {
        /**
         * Rows with the same id count as the same item, so DiffUtil moves or updates them instead
         * of removing and re-adding.
         */
        override fun areItemsTheSame(oldItem: LotSubItemEntity, newItem: LotSubItemEntity): Boolean =
            oldItem.id == newItem.id

        /**
         * Compared with equals; an item with the same id but unequal content is rebound in place.
         */
        override fun areContentsTheSame(oldItem: LotSubItemEntity, newItem: LotSubItemEntity): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LotSubItemListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = getItem(position)
        // Binds immediately rather than on the next frame, so the row is measured with the new
        // item's values before RecyclerView lays it out.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: LotSubItemListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
