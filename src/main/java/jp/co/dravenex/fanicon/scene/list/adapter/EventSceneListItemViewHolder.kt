/*
 * Shows a list of events in a carousel banner inside a list row, sets the starting banner and
 * passes later banner selections to the caller.
 */
package jp.co.dravenex.fanicon.scene.list.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView
import jp.co.dravenex.fanicon.scene.databinding.SceneListItemEventBinding
import jp.co.dravenex.fanicon.scene.entity.EventEntity

class EventSceneListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder; if the item view has no data binding, construction throws.
     */
    private val binding = DataBindingUtil.bind<SceneListItemEventBinding>(itemView)
        ?: throw Exception("fail to bind view for databinding")

    fun bindData(data: List<EventEntity>, defaultBannerIndex: Int, onBannerSelectedIndex: (Int) -> Unit) {
        binding.eventList.updateAdapter(data)
        // The caller supplies this index, so the selected banner is kept outside the holder.
        binding.eventList.setLastSelectedIndex(defaultBannerIndex)
        // Replaced on each bind, so a recycled holder reports only to the latest callback.
        binding.eventList.onSelectedItemListener = object : CarouselBannerView.OnSelectedItemListener {
            override fun onSelectedItem(index: Int) {
                onBannerSelectedIndex(index)
            }
        }
    }
}
