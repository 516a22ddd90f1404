/*
 * Shows a list of lot collections in a RecyclerView, binding each row's title, center-cropped
 * image and start date, and tracking one selected row. onBindViewHolder reads rows straight from
 * the constructor list by position, wraps each in an Item with its selection flag, and passes it
 * to CollectionVH.bind. Clicks reach the caller's onClick from two places: the row's container
 * view through a debounced listener, and the whole item view, which also moves the selection and
 * redraws the old and new rows.
 */
package jp.co.dravenex.fanicon.lot.top.empty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.string
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LotJoinedCollectionAdapter(
    private val items: List<LotCollectionEntity>,
    private val onClick: (LotCollectionEntity) -> Unit
) : ListAdapter<LotJoinedCollectionAdapter.Item, LotJoinedCollectionAdapter.CollectionVH>(DiffCallback) {

    data class Item(
        val event: LotCollectionEntity,
        val isSelected: Boolean
    )

    /**
     * Starts at 0, so the first row counts as selected before any click.
     */
    private var selectedPosition = 0

    class CollectionVH(
        private val binding: View,
        private val onClick: WeakReference<(LotCollectionEntity) -> Unit>
    ) : RecyclerView.ViewHolder(binding) {

        private val bodyView: View = binding.findViewById(R.id.lot_collection_container)
        private val ivCollectionImage: ImageView = binding.findViewById(R.id.lot_collection_list_item_image)
        private val tvCollectionTitle: TextView = binding.findViewById(R.id.lot_collection_list_item_title)
        private val tvCollectionDateTime: TextView = binding.findViewById(R.id.tv_collection_time)

        fun bind(item: Item) {
            tvCollectionTitle.text = item.event.title
            ivCollectionImage.loadCenterCropImage(item.event.lotImage)
            // A null start date leaves only the trailing wave dash, so the text is just "〜".
            tvCollectionDateTime.text = "${item.event.startDate?.string().orEmpty()}\u301c"
            bodyView.setDebounceOnClickListener {
                // If the weak reference has been cleared, the click is dropped silently.
                onClick.get()?.let { it(item.event) }
            }
        }
    }

    /**
     * Rows match by event id, while contents match by data-class equality, so a change to
     * isSelected alone counts as changed content.
     */
    object DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.event.id == newItem.event.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lot_collection_list_item_v2, parent, false)
        return CollectionVH(view, WeakReference(onClick))
    }

    override fun onBindViewHolder(holder: CollectionVH, position: Int) {
        holder.bind(Item(items[position], position == selectedPosition))
        holder.itemView.setOnClickListener {
            // Saved before overwriting so that both the old and the new row are redrawn with fresh
            // isSelected flags; clicking the already-selected row notifies that one row twice.
            val previousSelectedPosition = selectedPosition
            selectedPosition = holder.absoluteAdapterPosition
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedPosition)
            onClick(items[holder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount(): Int = items.size
}
