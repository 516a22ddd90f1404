/*
 * Feeds a list of comment-like users to a RecyclerView. Submitted lists are diffed by
 * DiffCallback, each row is inflated from the like-user row layout, and binding hands the row its
 * entity together with the listener.
 */
package jp.co.dravenex.fanicon.topic.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserListItemBinding
import jp.co.dravenex.fanicon.topic.entity.TopicCommentLikeUserEntity

/**
 * Rows of the users who liked; a tap on a row asks the listener to show that user's member card.
 */
internal class TopicCommentLikeUserAdapter(private val listener: Listener) :
    ListAdapter<TopicCommentLikeUserEntity, TopicCommentLikeUserViewHolder>(DiffCallback) {

    interface Listener {
        fun showMemberCard(userId: Int)
    }

    /**
     * Rows match by id, so a user who moves in the list keeps the row's identity; when the
     * contents are also equal, that row is not rebound.
     */
    object DiffCallback : DiffUtil.ItemCallback<TopicCommentLikeUserEntity>() {
        override fun areItemsTheSame(oldItem: TopicCommentLikeUserEntity, newItem: TopicCommentLikeUserEntity): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses equals on the whole entity, so any differing field causes a rebind.
         */
        override fun areContentsTheSame(oldItem: TopicCommentLikeUserEntity, newItem: TopicCommentLikeUserEntity): Boolean =
            oldItem == newItem
    }

    /**
     * Inflates without attaching; the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicCommentLikeUserViewHolder =
        TopicCommentLikeUserViewHolder(TopicLikeUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TopicCommentLikeUserViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
