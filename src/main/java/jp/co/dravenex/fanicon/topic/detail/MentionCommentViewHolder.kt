/*
 * Binds a comment that carries a mention of a reply target into a topic detail row and sends its
 * taps to the adapter listener. Plan and fanclub are set on the binding once per holder, while
 * each bindData sets the comment and replaces every handler. A long press on the row is forwarded
 * to the menu button, so both paths reach showReportDialog. The mention opens the member card of
 * the user being replied to, and translation is requested only for comments not yet translated.
 */
package jp.co.dravenex.fanicon.topic.detail

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailCommentItemMentionBinding
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity

internal class MentionCommentViewHolder(
        dataSize: Int,
        binding: TopicDetailCommentItemMentionBinding,
        listener: TopicDetailAdapter.Listener
) : TopicDetailViewHolder<TopicDetailCommentItemMentionBinding, TopicCommentEntity>(dataSize, binding, listener) {

    init {
        // The fanclub comes from the session, not from currentState.fanclub, which the long-press
        // handler below uses. It is read only at construction.
        binding.plan = App.commonStore.currentState?.plan
        binding.fanclub = App.commonStore.currentState?.session?.fanclub
    }

    override fun bindData(data: TopicCommentEntity) {
        binding.comment = data
        setUserNameColor(data, binding.topicDetailCommentUserName)

        binding.topicDetailCommentUserImage.setOnSingleClickListener {
            // Comments flagged isIcon do not open a member card.
            if (!data.isIcon) {
                dispatchForMemberCard(data.user.id)
            }
        }

        binding.root.setOnLongClickListener {
            // This forwards to the menu listener set further down in this method, which is in
            // place before any press can happen.
            binding.btnMenu.performClick()
            true
        }

        binding.topicDetailCommentReplyButton.setOnClickListener { listener.setReplyTarget(data.user) }
        // If the reply target or its id is null, the mention tap does nothing.
        binding.topicDetailCommentMention.setOnSingleClickListener { data.replyTargetUser?.id?.let { dispatchForMemberCard(it) } }
        binding.topicDetailCommentTranslate.setOnClickListener {
            // A null isTranslated counts as not translated; only true skips the request.
            if (data.isTranslated == true) {
                return@setOnClickListener
            }
            listener.translateComment(data.id)
        }
        binding.topicDetailCommentLike.setOnClickListener {
            // Taps on the viewer's own comment are ignored, so the user cannot like their own
            // comment.
            if (!data.user.isSelf) {
                listener.likeComment(data.id)
            }
        }

        binding.btnMenu.setOnClickListener {
            showReportDialog(data, it)
        }

        // The mute and block window opens only when a current fanclub exists, and the press is
        // consumed even when it does not.
        binding.topicDetailCommentUserImage.setOnLongClickListener { view ->
            App.commonStore.currentState?.fanclub?.let { fanclub ->
                Dialog.showMuteAndBlockWindow(
                        view,
                        fanclub.id,
                        data.user,
                        App.commonStore.isFan
                )
            }
            true
        }

        // The like image and the like count open the same dialog for this comment's id.
        binding.topicDetailCommentLikeImage.setOnClickListener { listener.showCommentLikeUserDialog(data.id) }

        binding.topicDetailCommentLikeCount.setOnClickListener { listener.showCommentLikeUserDialog(data.id) }
    }
}
