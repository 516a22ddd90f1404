/*
 * Shows badge entities in a RecyclerView, choosing a single or multi item layout per row from the
 * entity's maxItemCount and creating the matching holder with the click callback. Binding is
 * handed to each holder's bindView with the row index and entity. The whole list is swapped
 * through update, which redraws every row, and row ids come from entity ids.
 */
package jp.co.dravenex.fanicon.core.view.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity

class MonthlyBadgeListAdapter(
    private val onClickItem: (badgeId: Int) -> Unit
) : RecyclerView.Adapter<MonthlyBadgeListViewHolder<*>>() {

    private enum class ViewType(val id: Int) {
        SINGLE(0),
        MULTIPLE(1);

        companion object {
            /**
             * Any id other than SINGLE's 0 maps to MULTIPLE, so an unexpected view type falls back
             * to the multi layout.
             */
            fun valueOf(id: Int): ViewType =
                if (id == SINGLE.id) SINGLE else MULTIPLE
        }
    }

    init {
        // Stable ids let RecyclerView match rows by getItemId across the full refresh done in
        // update.
        setHasStableIds(true)
    }

    private var list = emptyList<FaniBadgeListEntity>()

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].id.toLong()

    /**
     * Only a maxItemCount of exactly 1 picks the single layout; 0, 2 or any other count picks the
     * multi layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (list[position].maxItemCount == 1) {
            ViewType.SINGLE.id
        } else {
            ViewType.MULTIPLE.id
        }

    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyBadgeListViewHolder<*> =
        when (ViewType.valueOf(viewType)) {
            ViewType.SINGLE ->
                MonthlyBadgeSingleViewHolder(inflate(parent, R.layout.fanibadge_list_item_single), onClickItem)
            ViewType.MULTIPLE ->
                MonthlyBadgeMultiViewHolder(inflate(parent, R.layout.fanibadge_list_item_multi), onClickItem)
        }

    override fun onBindViewHolder(holder: MonthlyBadgeListViewHolder<*>, position: Int) {
        holder.bindView(position, list[position])
    }

    /**
     * Keeps the caller's list reference as is, then invalidates every row.
     */
    fun update(list: List<FaniBadgeListEntity>) {
        this.list = list
        notifyDataSetChanged()
    }
}
