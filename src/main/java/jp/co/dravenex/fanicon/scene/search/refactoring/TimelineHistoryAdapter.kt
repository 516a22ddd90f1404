/*
 * Shows saved post search history as RecyclerView rows and passes taps to the two callbacks
 * supplied by the owner. ListAdapter diffs each submitted list against the previous one using
 * CardSearchHistoryDiffCallback. The inner view holder shows the search text and sets listeners
 * for both the row and its remove button.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory
import jp.co.dravenex.fanicon.scene.databinding.ItemTimelineSearchHistoryBinding

class TimelineHistoryAdapter(
    private val onItemClick: (PostSearchHistory) -> Unit,
    private val onItemRemoveClick: (PostSearchHistory) -> Unit
) : ListAdapter<PostSearchHistory, TimelineHistoryAdapter.CardSearchHistoryVH>(
    CardSearchHistoryDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSearchHistoryVH {
        return CardSearchHistoryVH(
            ItemTimelineSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CardSearchHistoryVH, position: Int) {
        holder.bind(getItem(position))
    }

    object CardSearchHistoryDiffCallback : DiffUtil.ItemCallback<PostSearchHistory>() {
        /**
         * Rows are matched by search text alone, so two entries with equal text count as one row;
         * areContentsTheSame then compares the whole objects with equals.
         */
        override fun areItemsTheSame(
            oldItem: PostSearchHistory,
            newItem: PostSearchHistory
        ): Boolean = oldItem.search == newItem.search

        override fun areContentsTheSame(
            oldItem: PostSearchHistory,
            newItem: PostSearchHistory
        ): Boolean = oldItem == newItem
    }

    /**
     * It is an inner class so bind can reach the adapter's callbacks directly.
     */
    inner class CardSearchHistoryVH(private val binding: ItemTimelineSearchHistoryBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Listeners are set again on every bind, so a recycled holder reports the item it now
         * shows, not an older one.
         */
        fun bind(cardSearchHistory: PostSearchHistory) {
            binding.name.text = cardSearchHistory.search
            binding.remove.setOnClickListener { onItemRemoveClick(cardSearchHistory) }
            binding.root.setOnClickListener { onItemClick(cardSearchHistory) }
        }
    }
}
