/*
 * Shows a list of LotEntity rows with one row highlighted as selected and reports taps to a
 * caller-supplied callback. Rows are read by position from the constructor's items list, not from
 * the ListAdapter's submitted list, and each is wrapped in an Item whose selected flag is worked
 * out at bind time from selectedPosition. EventVH fills in the title, the circular image and the
 * selection colours. Tapping a row moves the selection, rebinds the old and new rows, and invokes
 * the callback. The inner body view also carries its own debounced listener, which reaches the
 * callback through a weak reference.
 */
package jp.co.dravenex.fanicon.lot.top.open

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundColorResource
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LotEventListAdapter(
    private val items: List<LotEntity>,
    private val onClick: ((LotEntity) -> Unit)
) : ListAdapter<LotEventListAdapter.Item, LotEventListAdapter.EventVH>(DiffCallback) {

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row appears selected
     * before any tap.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lot_event_item, parent, false)

        return EventVH(view, WeakReference(onClick))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EventVH, position: Int) {
        // Only the row whose position equals selectedPosition gets isSelected true; with
        // selectedPosition 2, only position 2 is drawn selected.
        val item = Item(items[position], position == selectedPosition)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            val oldIndex = selectedPosition
            // The position is read from the holder when the tap happens rather than from the
            // bind-time position parameter, because RecyclerView positions can shift after
            // binding.
            selectedPosition = holder.absoluteAdapterPosition
            // Both rows are rebound so the old one repaints unselected and the new one selected;
            // for example, tapping row 3 while row 1 is selected rebinds rows 1 and 3.
            notifyItemChanged(oldIndex)
            notifyItemChanged(selectedPosition)
            onClick.invoke(items[holder.absoluteAdapterPosition])
        }

    }

    /**
     * Pairs an entity with its selection state; being a data class, its equality covers both
     * fields.
     */
    data class Item(
        val event: LotEntity,
        val isSelected: Boolean
    )

    /**
     * Rows count as the same item when their event ids match, and as unchanged only when entity
     * and selection flag are both equal, so a selection change alone counts as a content change.
     */
    object DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.event.id == newItem.event.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The callback is held weakly; if it has been collected, get() returns null and a tap on the
     * body view does nothing.
     */
    class EventVH(
        private val binding: View,
        private val onClick: WeakReference<((LotEntity) -> Unit)>
    ) :
        RecyclerView.ViewHolder(binding) {
        private val bodyView = binding.findViewById<View>(R.id.ll_event_item)
        private val ivEventImage = binding.findViewById<ImageView>(R.id.iv_event_icon)
        private val tvEventTitle = binding.findViewById<TextView>(R.id.tv_event_title)
        /**
         * Looks up the same view id as bodyView, typed as RoundConstraintLayout so its background
         * colour can be set.
         */
        private val rootView = binding.findViewById<RoundConstraintLayout>(R.id.ll_event_item)

        fun bind(item: Item) {
            tvEventTitle.text = item.event.title
            ivEventImage.loadCircleImage(item.event.lotImage)

            // Set again on every bind, replacing the earlier listener, so the captured entity
            // always matches the row's current data.
            bodyView.setDebounceOnClickListener {
                onClick.get()?.invoke(item.event)
            }

            // Selected rows get a dark translucent background with white text, and other rows a
            // light translucent background with black text.
            if (item.isSelected) {
                rootView.setBackgroundColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_black_surface_alpha_black50)
                tvEventTitle.setTextColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white)
            } else {
                rootView.setBackgroundColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white80)
                tvEventTitle.setTextColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_black)
            }
        }
    }
}
