/*
 * Binds lot rank entries to list rows through ListAdapter, which diffs each submitted list by id
 * and by equality and rebinds only rows that changed. Each holder colours the prize label and the
 * row gradient from the rank's base colour, and shows the sold-out ribbon only at zero quantity.
 * It also decides where clicks go: rows with sub-items send the whole entity to the sub-item
 * callback from three views, while other rows send only the image URL to the image callback.
 */
package jp.co.dravenex.fanicon.lot.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.lot.databinding.LotListItemBinding
import jp.co.dravenex.fanicon.lot.entity.LotRankEntity
import jp.co.dravenex.fanicon.lot.util.extend.setLotRankForList
import jp.co.dravenex.fanicon.lot.util.extend.setLotRankLeftCount
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LotListItemAdapter(
    private val onImageClick: (String) -> Unit,
    private val onSubItemPageClick: (LotRankEntity) -> Unit,
) : ListAdapter<LotRankEntity, LotListItemAdapter.LotItemVH>(DiffCallback) {

    /**
     * Rows count as the same item when ids match, and are rebound when equals reports any
     * difference.
     */
    object DiffCallback : DiffUtil.ItemCallback<LotRankEntity>() {
        override fun areItemsTheSame(oldItem: LotRankEntity, newItem: LotRankEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LotRankEntity, newItem: LotRankEntity): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotItemVH {
        val binding = LotListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Holders reach the callbacks only through weak references, so a click does nothing once a
        // lambda has been collected; the adapter's own properties keep strong references for as
        // long as the adapter lives.
        return LotItemVH(binding, WeakReference(onImageClick),WeakReference(onSubItemPageClick))
    }

    override fun onBindViewHolder(holder: LotItemVH, position: Int) {
        getItem(position).let { item ->
            holder.bind(item)
        }
    }

    class LotItemVH(
        private val binding: LotListItemBinding,
        private val onImageClick: WeakReference<(String) -> Unit>,
        private val onSubItemPageClick: WeakReference<(LotRankEntity) -> Unit>
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LotRankEntity) {
            binding.item = item
            binding.tvName.isSelected = true
            binding.lotListItemPrize.also { textView ->
                val color = binding.container.context.getColor(item.baseColor.textColorInList)
                textView.setTextColor(color)
                textView.setLotRankForList(item.baseColor.rank)

                // The range is inclusive: ranks 0 to 3 get the rank's band colour, and rank 4 or
                // any negative rank gets the tertiary surface colour.
                if (item.rank in 0..3) {
                    textView.backgroundTintList =
                        ContextCompat.getColorStateList(binding.container.context, item.baseColor.bandColorId)
                } else {
                    textView.backgroundTintList = ContextCompat.getColorStateList(binding.container.context, R.color.surface_color_default_surface_tertiary)
                }
            }

            // The row background fades left to right from the rank's low-emphasis colour to the
            // secondary surface colour.
            val colors = intArrayOf(
                binding.container.context.getColor(item.baseColor.lowEmphasis),
                binding.container.context.getColor(R.color.surface_color_default_surface_secondary)
            )
            val gD = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

            // Needs all three conditions; for example, quantity management on, 3 sub-item types
            // and quantity 5 gives true, while a null quantity counts as 0 and gives false.
            val hasSubItem = item.hasQuantityManagement && item.subItemTypeCount >= 2 && (item.quantity ?: 0) > 0
            binding.lotListSubItem.visibility = if (hasSubItem) View.VISIBLE else View.GONE
            // サブ商品一覧ページへの遷移設定
            if(hasSubItem) {
                binding.lotListSubItem.setDebounceOnClickListener {
                    onSubItemPageClick.get()?.invoke(item)
                }

                binding.lotItemLeftCount.setDebounceOnClickListener {
                    onSubItemPageClick.get()?.invoke(item)
                }

                // リード画像
                binding.lotListItemImage.setDebounceOnClickListener {
                    onSubItemPageClick.get()?.invoke(item)
                }
            } else {
                // Both branches set a handler on all three views, so a recycled holder does not
                // keep the sub-item handler from an earlier item.
                binding.lotListSubItem.setDebounceOnClickListener { }
                binding.lotItemLeftCount.setDebounceOnClickListener { }
                // リード画像
                binding.lotListItemImage.setDebounceOnClickListener {
                    onImageClick.get()?.invoke(item.imageUrl)
                }
            }

            // Set left count and decide if put sold out ribbon
            binding.lotItemLeftCount.setLotRankLeftCount(item)

            // A null quantity hides the ribbon; only an exact 0 shows it.
            if (item.quantity != null && item.quantity == 0 ) {
                binding.lotListItemSoldOut.visibility = View.VISIBLE
            } else {
                binding.lotListItemSoldOut.visibility = View.GONE
            }

            // Corners stay square before the gradient replaces the container background.
            gD.cornerRadius = 0f
            binding.container.background = gD

        }
    }
}
