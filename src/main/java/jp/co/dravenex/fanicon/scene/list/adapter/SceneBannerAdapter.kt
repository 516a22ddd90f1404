/*
 * Presents a whole list of events as one row, so the RecyclerView sees at most a single item. That
 * one holder gets the full list, the default banner index and the selection callback. update
 * replaces the contents and rebinds everything. setDefaultBannerIndex only stores the index, so
 * the new value shows up at the next bind, for example after update.
 */
package jp.co.dravenex.fanicon.scene.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.EventEntity

class SceneBannerAdapter(
    private var defaultBannerIndex: Int = 0,
    private val onBannerSelectedIndex: (Int) -> Unit
) : RecyclerView.Adapter<EventSceneListItemViewHolder>() {
    private val list: MutableList<EventEntity> = mutableListOf()

    private fun inflate(group: ViewGroup, @LayoutRes layout: Int): View =
        LayoutInflater.from(group.context).inflate(layout, group, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSceneListItemViewHolder {
        val view = inflate(parent, R.layout.scene_list_item_event)
        return EventSceneListItemViewHolder(view)
    }

    /**
     * Any non-empty list gives exactly one row: three events still give a count of 1, because that
     * holder shows all of them.
     */
    override fun getItemCount(): Int {
        if (list.isEmpty()) return 0
        return 1
    }

    override fun onBindViewHolder(holder: EventSceneListItemViewHolder, position: Int) {
        if (list.isEmpty()) return
        holder.bindData(list, defaultBannerIndex, onBannerSelectedIndex)
    }

    fun update(list: List<EventEntity>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified here, so call this before update if the new index must appear right
     * away.
     */
    fun setDefaultBannerIndex(index: Int) {
        defaultBannerIndex = index
    }
}
