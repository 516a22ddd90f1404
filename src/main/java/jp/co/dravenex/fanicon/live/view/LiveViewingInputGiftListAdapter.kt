/*
 * RecyclerView adapter that shows gift items through a data-bound layout. update replaces the
 * whole list and redraws every row, and a tap on a row's image passes that row's item to the click
 * callback.
 */
package jp.co.dravenex.fanicon.live.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.live.databinding.LiveViewingInputGiftItemBinding

class LiveViewingInputGiftListAdapter : RecyclerView.Adapter<LiveViewingInputGiftListAdapter.ViewHolder>() {
    private var list: List<GiftItemEntity> = listOf()
    private var onItemClick: ((GiftItemEntity) ->Unit)? = null

    /**
     * RecyclerView consults this only when stable ids are enabled, which this adapter does not do
     * itself.
     */
    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveViewingInputGiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.item = item
        holder.binding.giftItemImage.setOnClickListener {
            // onItemClick is read at tap time, so a callback set or cleared after binding still
            // applies.
            onItemClick?.invoke(item)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the callback on detach releases it; after a reattach no clicks are delivered
        // until setOnGiftClick is called again.
        onItemClick = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setOnGiftClick(onItemClick: (GiftItemEntity) ->Unit) {
        this.onItemClick = onItemClick
    }

    fun update(list: List<GiftItemEntity>?) {
        // A null list is ignored and the current items stay.
        if(list == null) return
        this.list = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: LiveViewingInputGiftItemBinding) : RecyclerView.ViewHolder(binding.root)
}
