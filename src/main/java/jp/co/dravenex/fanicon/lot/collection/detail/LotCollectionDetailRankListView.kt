/*
 * Shows a grid of rank items, each paired with the matching held item, and opens the lot result
 * screen when a held cell is tapped. setItems on the view builds the pairs and hands the lot and
 * list to Adapter, which diffs the new list against the old one and binds each pair through
 * ViewHolder. Decoration spaces the cells so the columns share the horizontal gap evenly. A tap
 * can start the result screen only once the lot is set, and setItems sets it by calling setLot
 * first.
 */
package jp.co.dravenex.fanicon.lot.collection.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailRankItemBinding
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.result.LotResultActivity

class LotCollectionDetailRankListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Uses the span count of a GridLayoutManager set from the layout attributes. If the layout
     * manager is anything else or absent, the spacing assumes 3 columns.
     */
    init {
        adapter = Adapter()
        val gridLayoutManager = layoutManager as? GridLayoutManager
        addItemDecoration(Decoration(
            gridLayoutManager?.spanCount ?: 3,
            context.resources.getDimensionPixelSize(R.dimen.space_small)
        ))
    }

    fun setItems(item: LotCollectionDetailItemEntity?) {
        // A null entity leaves the current list and lot untouched.
        item ?: return
        (adapter as? Adapter)?.run {
            setLot(item.lot)
            // Pair each item of the rank with the holding that has the same item id, if any
            setItems(item.item.items.map { rankItem ->
                val holdingEntity = item.holdings.find {
                    // find returns the first holding whose item id matches, or null when none
                    // does, so cells without a holding still appear with a null second value.
                    it.item?.id == rankItem.id
                }
                item.item to holdingEntity
            })
        }
    }

    class Adapter : RecyclerView.Adapter<ViewHolder>() {
        private var lot: LotEntity? = null
        private var list = emptyList<Pair<LotCollectionRankItemEntity, LotCollectionHoldingItemEntity?>>()
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LotCollectionDetailRankItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val (rank, holding) = list[position]
            holder.bind(rank, holding, position)
            // The listener is set again on every bind so it captures this position's pair. A tap
            // does nothing unless both a holding and the lot exist.
            holder.itemView.setOnClickListener {
                if (holding != null && lot != null) {
                    LotResultActivity.start(it.context, lot!!, holding.toLotItemEntity(rank))
                }
            }
        }

        fun setLot(lot: LotEntity) {
            this.lot = lot
        }

        fun setItems(list: List<Pair<LotCollectionRankItemEntity, LotCollectionHoldingItemEntity?>>) {
            // The diff is computed against the old list before it is replaced. Assigning the new
            // list first and dispatching afterwards keeps getItemCount consistent with the
            // notifications DiffUtil sends.
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = this@Adapter.list.size
                override fun getNewListSize() = list.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@Adapter.list[oldItemPosition].first.id ==
                            list[newItemPosition].first.id
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Pair equality compares both the rank and the holding, so a change in either
                    // one rebinds the cell.
                    return this@Adapter.list[oldItemPosition] == list[newItemPosition]
                }
            })
            this.list = list
            diff.dispatchUpdatesTo(this)
        }
    }

    class Decoration(private val spanCount: Int, private val padding: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Split the horizontal spacing evenly between the columns
            val position = parent.getChildAdapterPosition(view)
            // Example with 3 columns and 12px padding: column 0 gets left 0 and right 8, column 1
            // gets 4 and 4, and column 2 gets 8 and 0. Each gap between neighbours adds up to
            // 12px, and the outer edges get none.
            val column = position % spanCount
            outRect.left = padding * column / spanCount
            outRect.right = padding - (column + 1) * padding / spanCount
            outRect.bottom = padding
        }
    }

    class ViewHolder(
        val binding: LotCollectionDetailRankItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(rank: LotCollectionRankItemEntity, holding: LotCollectionHoldingItemEntity?, position: Int) {
            binding.rankItem = rank
            binding.holdingItem = holding
            binding.itemIndex = position
            // highEmphasis is passed to getColor as a color resource id. Both derived colors keep
            // its RGB and only replace the alpha.
            val color = binding.root.context.getColor(rank.baseColor.highEmphasis)
            val activeColor = ColorUtils.setAlphaComponent(color, 0xB4) // 70%
            val inactiveColor = ColorUtils.setAlphaComponent(color, 0x33) // 20%
            binding.lotCollectionRankInactiveIndex.setTextColor(inactiveColor)
            binding.lotCollectionRankItemText.setBackgroundColor(activeColor)
        }
    }

}
