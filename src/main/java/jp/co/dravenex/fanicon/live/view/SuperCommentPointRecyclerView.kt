/*
 * A horizontal single-choice list of super comment point options. The view installs a horizontal
 * layout manager and its own adapter when constructed. The adapter keeps the items and the index
 * of the checked one. A tap moves the check mark and passes the tapped item to the listener set
 * through setOnItemCallbackButtonListener.
 */
package jp.co.dravenex.fanicon.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding

/**
 * Horizontal list of super comment point choices. It sets up its own [Adapter], so callers can
 * cast [adapter] right after inflation.
 */
class SuperCommentPointRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = Adapter()
    }

    class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        private val items = mutableListOf<GiftItemEntity>()
        /**
         * Index into items of the checked row, or NO_POSITION when nothing is checked; only the
         * row at this index shows imgChecked.
         */
        private var selectedPosition = NO_POSITION
        private var onItemClick: ((GiftItemEntity) -> Unit)? = null

        /**
         * Replaces the items; with selectFirst the first item starts out checked.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setDefaultList(selectFirst: Boolean, list: List<GiftItemEntity>) {
            items.clear()
            items.addAll(list)
            // An empty list has no first item, so selectFirst leaves nothing checked when there
            // are no items. For example, three items with selectFirst set give index 0.
            selectedPosition = if (selectFirst && list.isNotEmpty()) 0 else NO_POSITION
            notifyDataSetChanged()
        }

        /**
         * Always checks the first item again, dropping any earlier selection.
         */
        fun update(list: List<GiftItemEntity>) = setDefaultList(true, list)

        fun setOnItemCallbackButtonListener(listener: (GiftItemEntity) -> Unit) {
            onItemClick = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                ItemSuperCommentPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.gift = item
            holder.binding.imgChecked.isVisible = position == selectedPosition
            holder.binding.root.setOnClickListener {
                val previous = selectedPosition
                // Reads the position from the holder at tap time. The previously checked row is
                // redrawn first, if there was one, and then the new row, so exactly one row shows
                // the check.
                selectedPosition = holder.bindingAdapterPosition
                if (previous != NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onItemClick?.invoke(item)
            }
            holder.binding.executePendingBindings()
        }

        class ViewHolder(val binding: ItemSuperCommentPointBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
