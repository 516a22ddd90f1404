/*
 * Builds carousel banner view holders for event entities. Each entity's viewType id is returned as
 * the view type, and getViewHolder maps it back through EventViewType.valueOf. Both event view
 * types share the banner-only layout and holder.
 */
package jp.co.dravenex.fanicon.scene.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerListView
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.EventEntity
import jp.co.dravenex.fanicon.scene.util.Const

class SceneEventListAdapter : CarouselBannerListView.Adapter<EventEntity>() {
    /**
     * This id is the int that getViewHolder converts back, so the two methods must agree on it.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType.id
    }

    private fun ViewGroup.inflate(@LayoutRes resource: Int): View {
        return LayoutInflater.from(this.context).inflate(resource, this, false)
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselBannerListView.ViewHolder<EventEntity> {
        // The when has no else branch, so each EventViewType constant needs its own branch here.
        return when (Const.EventViewType.valueOf(viewType)) {
            Const.EventViewType.ONLY_BANNER -> {
                SceneOnlyBannerEventViewHolder(parent.inflate(R.layout.scene_list_only_banner_event_item))
            }
            Const.EventViewType.FLEXIBLE_BANNER -> {
                // Flexible banners use the same layout as the banner-only item
                SceneOnlyBannerEventViewHolder(parent.inflate(R.layout.scene_list_only_banner_event_item))
            }
        }
    }
}
