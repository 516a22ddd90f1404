/*
 * Feeds a list of topic-like users to a RecyclerView. Submitted lists are diffed by DiffCallback,
 * each row is inflated from the like-user row layout, and binding gives the row its entity and the
 * listener.
 */
package jp.co.dravenex.fanicon.topic.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserListItemBinding
import jp.co.dravenex.fanicon.topic.entity.TopicLikeUserEntity

/**
 * Rows of the users who liked; a tap on a row asks the listener to show that user's member card.
 */
internal class TopicLikeUserAdapter(private val listener: Listener) :
    ListAdapter<TopicLikeUserEntity, TopicLikeUserViewHolder>(DiffCallback) {

    interface Listener {
        fun showMemberCard(userId: Int)
    }

    /**
     * Rows match by id, so a user who moves in the list keeps the row's identity; when the
     * contents are also equal, that row is not rebound.
     */
    object DiffCallback : DiffUtil.ItemCallback<TopicLikeUserEntity>() {
        override fun areItemsTheSame(oldItem: TopicLikeUserEntity, newItem: TopicLikeUserEntity): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses equals on the whole entity, so any differing field causes a rebind.
         */
        override fun areContentsTheSame(oldItem: TopicLikeUserEntity, newItem: TopicLikeUserEntity): Boolean =
            oldItem == newItem
    }

    /**
     * Inflates without attaching; the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicLikeUserViewHolder =
        TopicLikeUserViewHolder(TopicLikeUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TopicLikeUserViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
