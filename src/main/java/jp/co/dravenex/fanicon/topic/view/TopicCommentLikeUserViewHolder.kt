/*
 * Binds one liker row: it sets the user on the layout binding and sends taps to the listener's
 * showMemberCard with that entry's userId.
 */
package jp.co.dravenex.fanicon.topic.view

import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserListItemBinding
import jp.co.dravenex.fanicon.topic.entity.TopicCommentLikeUserEntity

internal class TopicCommentLikeUserViewHolder(private val binding: TopicLikeUserListItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TopicCommentLikeUserEntity, listener: TopicCommentLikeUserAdapter.Listener) {
        binding.user = item.user
        binding.root.setOnClickListener {
            listener.showMemberCard(item.userId)
        }
        // Applies the binding at once, so a recycled row shows the new user before it is drawn.
        binding.executePendingBindings()
    }
}
