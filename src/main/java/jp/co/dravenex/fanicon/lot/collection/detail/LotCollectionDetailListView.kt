/*
 * A RecyclerView that installs its own adapter when built and shows one row per detail item,
 * followed by a warning row. Callers pass a lot and its items together through setDetailData. The
 * adapter keeps the lot for the warning text, diffs the new items against the old ones and sends
 * the changes to the view. The row type comes only from position: the index equal to the item
 * count is the warning row. Every rank row's nested list uses one recycled view pool.
 */
package jp.co.dravenex.fanicon.lot.collection.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailListView.ViewHolder.RankViewHolder
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailListView.ViewHolder.WarningViewHolder
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailItemBinding
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailItemWarningBinding
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotEntity

class LotCollectionDetailListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context, attributeSet, defStyleAttr
) {

    init {
        adapter = Adapter()
    }

    /**
     * Null data is ignored and the current rows stay as they are; the call also does nothing if
     * the adapter has been replaced by another type.
     */
    fun setDetailData(data: Pair<LotEntity, List<LotCollectionDetailItemEntity>>?) {
        data?.run {
            (adapter as? Adapter)?.setDetailData(data)
        }
    }

    internal class Adapter : RecyclerView.Adapter<ViewHolder<*>>() {
        /**
         * Read only when binding the warning row, to get the lot's attention text.
         */
        private var lot: LotEntity? = null
        /**
         * One pool shared by every rank row's nested list, so their item views can be reused
         * across rows.
         */
        private val sharedViewPool = RecycledViewPool()
        private var list: List<LotCollectionDetailItemEntity> = listOf()

        enum class ViewType(val type: Int) {
            RANK(0),
            WARNING(1);

            companion object {
                /**
                 * Unknown type codes fall back to RANK, so onCreateViewHolder always has a branch.
                 */
                fun valueOf(type: Int): ViewType {
                    return when (type) {
                        RANK.type -> RANK
                        WARNING.type -> WARNING
                        else -> RANK
                    }
                }
            }
        }

        // A warning row follows the ranks whenever there is at least one rank.
        override fun getItemCount() = if (list.isEmpty()) {
            0
        } else {
            list.size + 1
        }

        /**
         * With 3 items, positions 0 to 2 are RANK and position 3 is WARNING.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                list.size -> {
                    ViewType.WARNING.type
                }
                else -> {
                    ViewType.RANK.type
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder<*> = when (ViewType.valueOf(viewType)) {
            ViewType.RANK -> {
                RankViewHolder(
                    LotCollectionDetailItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    binding.lotCollectionDetailRankList.setRecycledViewPool(sharedViewPool)
                }
            }
            ViewType.WARNING -> {
                WarningViewHolder(
                    LotCollectionDetailItemWarningBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
            when (holder) {
                is RankViewHolder -> {
                    // Only positions below list.size get a RankViewHolder, so the index is in
                    // range.
                    holder.binding.item = list[position]
                }
                is WarningViewHolder -> {
                    // If the attention text is missing or empty, only the fixed label is shown;
                    // otherwise the attention is wrapped in the bullet-point string and placed on
                    // a line above the label.
                    holder.binding.lotListItemAttention.text = if (lot?.attention.isNullOrEmpty()) {
                        holder.itemView.resources.getString(R.string.scratch_labelattention)
                    } else {
                        val attention =
                            holder.itemView.resources.getString(R.string.common_bulletpoint, lot?.attention)

                        attention + "\n" + holder.itemView.resources.getString(R.string.scratch_labelattention)
                    }
                }
            }
        }

        fun setDetailData(data: Pair<LotEntity, List<LotCollectionDetailItemEntity>>) {
            lot = data.first
            // The callback reads list as the old data, so list must not be reassigned until the
            // calculation has finished.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = list.size

                override fun getNewListSize(): Int = data.second.size

                // Rows with the same item id count as the same row, so DiffUtil can report moves
                // and in-place changes instead of remove-and-insert.
                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = list[oldItemPosition].item.id ==
                        data.second[newItemPosition].item.id

                // Content equality uses the entity's equals, so a row is rebound only when that
                // reports a difference.
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = list[oldItemPosition] == data.second[newItemPosition]
            }).let {
                // Assigned before dispatching, so the binds triggered by the dispatch read the new
                // list.
                list = data.second
                it.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Making the holder generic over its binding type gives each subclass a typed binding, which
     * onBindViewHolder uses after the smart cast in its when branches.
     */
    sealed class ViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
        class WarningViewHolder(binding: LotCollectionDetailItemWarningBinding) :
            ViewHolder<LotCollectionDetailItemWarningBinding>(binding)

        class RankViewHolder(binding: LotCollectionDetailItemBinding) :
            ViewHolder<LotCollectionDetailItemBinding>(binding)
    }
}
