/*
 * Recycler adapter that binds one FaniBadgeEntity per row through a data-bound badge item layout.
 * update() replaces the list and redraws every row. onBindViewHolder sets the row's badge and runs
 * the binding at once.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.databinding.BadgeListItemBinding
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity

/**
 * The fan's badges on the talk screen's member card, one badge item per row.
 */
class IconTalkDetailFanibadgeListAdapter : RecyclerView.Adapter<IconTalkDetailFanibadgeListAdapter.ViewHolder>() {

    private var badges: List<FaniBadgeEntity> = emptyList()

    fun update(list: List<FaniBadgeEntity>) {
        badges = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BadgeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setBadge(badges[position])
        // Runs the binding now instead of on the next frame, so a recycled row is not measured
        // while it still shows the previous badge.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = badges.size

    class ViewHolder(val binding: BadgeListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
