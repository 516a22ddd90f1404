/*
 * Supplies rows to the carousel banner list. getViewHolder inflates one banner layout for each
 * holder. bindData loads the banner's square image with Glide and makes the whole row open the
 * banner's landing page in the app's web content viewer, with a session required.
 */
package jp.co.dravenex.fanicon.toppage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerListView
import jp.co.dravenex.fanicon.toppage.R
import jp.co.dravenex.fanicon.toppage.entity.BannerEntity
import jp.co.dravenex.fanicon.util.android.extension.getActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class BannerPagerAdapter : CarouselBannerListView.Adapter<BannerEntity>() {

  override fun getViewHolder(parent: ViewGroup, viewType: Int): CarouselBannerListView.ViewHolder<BannerEntity> {
    // This local helper passes the parent with attach set to false, so the row gets the parent's
    // layout params without being added to it.
    fun ViewGroup.inflate(layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, this, false)

    return parent.inflate(R.layout.item_banner).let {
      ViewHolder(it)
    }
  }

  class ViewHolder(
      itemView: View
  ) : CarouselBannerListView.ViewHolder<BannerEntity>(itemView) {

    private val image: ImageView = itemView.findViewById(R.id.banner_image)

    override fun bindData(position: Int, data: BannerEntity) {
      Glide.with(itemView.context)
          .load(data.squareBannerUrl)
          .into(image)
      // The click is debounced. Nothing opens when the context does not resolve to an activity or
      // that activity has no web content handler.
      itemView.setDebounceOnClickListener {
        itemView.context.getActivity()?.let {
          it.faniconWebContentHandler()?.openWebContent(it, data.landingPageUrl, isSessionRequired = true)
        }
      }
    }
  }
}
