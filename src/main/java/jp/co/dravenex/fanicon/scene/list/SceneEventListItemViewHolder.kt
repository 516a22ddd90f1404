/*
 * A sealed, empty base type for carousel view holders that bind EventEntity banners.
 */
package jp.co.dravenex.fanicon.scene.list

import android.view.View

import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerListView
import jp.co.dravenex.fanicon.scene.entity.EventEntity

sealed class SceneEventListItemViewHolder(itemView: View) : CarouselBannerListView.ViewHolder<EventEntity>(itemView) {
}
