/*
 * Shows fanclub search results in a RecyclerView, one row per FanclubListItemModel. ListAdapter
 * diffs each submitted list off the main thread using FanclubListItemModelDiff. onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder hands the model to ViewHolder.bindView, which
 * sets the row's fanclub and its click listener. A click logs an analytics event when the model
 * carries a search keyword, then opens that fanclub's detail screen.
 */
package jp.co.dravenex.fanicon.fanclub.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.fanclub.R
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubListItemBinding
import jp.co.dravenex.fanicon.fanclub.detail.FanclubDetailActivity

class FanclubListAdapter :
    ListAdapter<FanclubListItemModel, FanclubListAdapter.ViewHolder>(FanclubListItemModelDiff) {

    /**
     * DiffUtil
     */
    object FanclubListItemModelDiff : DiffUtil.ItemCallback<FanclubListItemModel>() {
        override fun areItemsTheSame(
            oldItem: FanclubListItemModel,
            newItem: FanclubListItemModel
        ): Boolean {
            // Rows are matched by fanclub id, so a refreshed list keeps a row and animates its
            // move instead of replacing it.
            return oldItem.fanclubEntity.id == newItem.fanclubEntity.id
        }

        override fun areContentsTheSame(
            oldItem: FanclubListItemModel,
            newItem: FanclubListItemModel
        ): Boolean {
            // Data class equality also compares searchKeyword, so a new keyword alone rebinds the
            // row, and its click listener then picks up the new term.
            return oldItem == newItem
        }
    }

    /**
     * ViewHolder
     */
    @Suppress("RemoveRedundantQualifierName", "unused")
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Construction throws if the inflated layout is not a data binding layout.
         */
        private val binding: FanclubListItemBinding =
            DataBindingUtil.bind(itemView)
                ?: throw Exception("fail to bind view for databinding")

        fun bindView(item: FanclubListItemModel) {
            binding.fanclub = item.fanclubEntity
            binding.fanclubItem.setOnClickListener { view ->
                if (item.searchKeyword != null) {
                    view.context?.let {
                        it.analytics()?.logEvent(
                            ClickEvent(
                                "コミュニティLP｜Faniconトップページ",
                                mapOf("search_term" to item.searchKeyword)
                            )
                        )
                    }
                }
                FanclubDetailActivity.start(
                    view.context,
                    item.fanclubEntity.id
                )
            }
        }
    }

    /**
     * implements of abstract methods
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fanclub_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }
}
