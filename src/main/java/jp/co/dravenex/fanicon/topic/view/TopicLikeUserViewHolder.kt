/*
 * Binds one liker row to its user and opens that user's member card when the row is tapped.
 */
package jp.co.dravenex.fanicon.topic.view

import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserListItemBinding
import jp.co.dravenex.fanicon.topic.entity.TopicLikeUserEntity

internal class TopicLikeUserViewHolder(private val binding: TopicLikeUserListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TopicLikeUserEntity, listener: TopicLikeUserAdapter.Listener) {
        binding.user = item.user
        // The tap passes item.userId to the listener, and the bindings are applied at once so that
        // a reused row does not keep showing its previous user.
        binding.root.setOnClickListener { listener.showMemberCard(item.userId) }
        binding.executePendingBindings()
    }
}
