/*
 * Lists ticket live shop items horizontally. setItems sorts the list by each item's sort value and
 * passes the result to the inner adapter, whose setter redraws the whole list. Each row binds its
 * item and, when tapped, opens the item's URL through the activity's web content handler.
 */
package jp.co.dravenex.fanicon.live.view.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.live.databinding.TicketLiveShopItemBinding
import jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity
import jp.co.dravenex.fanicon.util.android.extension.getActivity

/**
 * Horizontal list of the shop items sold with a ticket live; tapping an item opens its page.
 */
class TicketLiveShopItemListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val itemAdapter = ItemAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = itemAdapter
    }

    /** Shows the items in their sort order; null clears the list. */
    fun setItems(items: List<TicketLiveShopItemEntity>?) {
        // A null list becomes an empty one, so passing null clears the rows. sortedBy returns a
        // new list and is stable, so items with the same sort value keep their incoming order.
        itemAdapter.items = items.orEmpty().sortedBy { it.sort }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        var items: List<TicketLiveShopItemEntity> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws all rows, even when the new list equals the old one.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(TicketLiveShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.item = item
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener {
                // A tap does nothing if the view's context leads to no activity. It also does
                // nothing if that activity yields no web content handler.
                val activity = context.getActivity() ?: return@setOnClickListener
                activity.faniconWebContentHandler()?.openWebContent(activity, item.itemUrl)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    private class ItemViewHolder(val binding: TicketLiveShopItemBinding) : RecyclerView.ViewHolder(binding.root)
}
