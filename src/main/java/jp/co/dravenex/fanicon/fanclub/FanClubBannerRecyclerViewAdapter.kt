/*
 * Feeds HomeFanClubEntity campaign banners to a CarouselBannerListView. The list is set once from
 * the constructor, and each holder inflates the banner layout. bindData fills in the club name,
 * owner name and a rounded avatar, and wires the join button to log a ClickEvent and open the fan
 * club detail screen for that club's id.
 */
package jp.co.dravenex.fanicon.fanclub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.util.binding.loadRoundedCornersImage
import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerListView
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubListCampaignBannerItemBinding
import jp.co.dravenex.fanicon.fanclub.detail.FanclubDetailActivity
import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity

class FanClubBannerRecyclerViewAdapter(campaigns: List<HomeFanClubEntity>) :
    CarouselBannerListView.Adapter<HomeFanClubEntity>() {
    init {
        // Sets the list inherited from the carousel adapter. No later update method exists here,
        // so the banners are fixed for the life of this adapter.
        list = campaigns
    }

    /**
     * Inflates with the parent only for layout params and does not attach, leaving attachment to
     * the recycler machinery.
     */
    private fun ViewGroup.inflateItem(@LayoutRes layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, this, false)
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselBannerListView.ViewHolder<HomeFanClubEntity> {
        val view = parent.inflateItem(R.layout.fanclub_list_campaign_banner_item)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) :
        CarouselBannerListView.ViewHolder<HomeFanClubEntity>(itemView) {
        /**
         * Throws while the holder is being constructed if the banner layout is not a data-binding
         * layout.
         */
        private val binding = DataBindingUtil.bind<FanclubListCampaignBannerItemBinding>(itemView)
            ?: throw Exception("fail to bind view for databinding")

        override fun bindData(position: Int, data: HomeFanClubEntity) {
            binding.tvName.text = data.name
            binding.tvFanName.text = data.owner.name
            binding.imgAvatarUrl.loadRoundedCornersImage(data.owner.avatarUrl)
            // The listener is replaced on each bind, so a reused holder opens the club it
            // currently shows.
            binding.buttonJoin.setOnClickListener {
                itemView.context.analytics()?.logEvent(
                    ClickEvent("入会する｜Faniconトップページ")
                )
                data.id.goToFanclubDetail()
            }
        }

        /**
         * The Int receiver is the fan club id, for example data.id, and it is passed to
         * FanclubDetailActivity.start together with the item view's context.
         */
        private fun Int.goToFanclubDetail() {
            itemView.context?.let {
                FanclubDetailActivity.start(it, this)
            }
        }
    }
}
