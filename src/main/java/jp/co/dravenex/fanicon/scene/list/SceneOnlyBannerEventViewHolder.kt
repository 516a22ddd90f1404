/*
 * Fills a banner-only event row and opens the event's landing page through the app's web content
 * handler when the banner is tapped.
 */
package jp.co.dravenex.fanicon.scene.list

import android.view.View

import androidx.databinding.DataBindingUtil

import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.scene.databinding.SceneListOnlyBannerEventItemBinding
import jp.co.dravenex.fanicon.scene.entity.EventEntity
import jp.co.dravenex.fanicon.util.android.extension.getActivity

class SceneOnlyBannerEventViewHolder(
    itemView: View,
) : SceneEventListItemViewHolder(itemView) {

    /**
     * Construction throws if binding fails.
     */
    private val binding = DataBindingUtil.bind<SceneListOnlyBannerEventItemBinding>(itemView)
        ?: throw Exception("fail to bind view for databinding")

    override fun bindData(position: Int, data: EventEntity) {
        binding.event = data

        // Each bind replaces the listener, so a recycled row opens its latest event's URL.
        binding.eventBanner.setOnClickListener {
            // A tap does nothing without a URL, an activity or a handler.
            data.landingPageUrl?.let { url ->
                itemView.context.getActivity()?.also { context ->
                    context.faniconWebContentHandler()
                        ?.openWebContent(context, url)
                }
            }
        }
    }
}
