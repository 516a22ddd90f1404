/*
 * Binds one image comment into a topic detail row and sends its taps to the adapter listener. Each
 * bind replaces every handler, so they capture the newly bound comment. A long press on the row is
 * forwarded to the menu button, so both paths reach showReportDialog. The comment image opens a
 * full preview, and liking is refused for the viewer's own comments.
 */
package jp.co.dravenex.fanicon.topic.detail

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailCommentItemImageBinding
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity

internal class ImageCommentViewHolder(
    dataSize: Int,
    binding: TopicDetailCommentItemImageBinding,
    listener: TopicDetailAdapter.Listener) : TopicDetailViewHolder<TopicDetailCommentItemImageBinding, TopicCommentEntity>(dataSize, binding, listener) {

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
            // performClick runs the menu listener set later in this method. That listener is
            // already in place by the time a user can long-press.
            binding.btnMenu.performClick()
            true
        }

        binding.topicDetailCommentImage.setOnClickListener {
            // A comment without an image URL ignores the tap.
            data.imageUrl?.let {
                ImagePreviewActivity.start(itemView.context, it)
            }
        }

        binding.topicDetailCommentReplyButton.setOnClickListener { listener.setReplyTarget(data.user) }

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

        // The avatar's long-press opens the mute and block window only when a current fanclub
        // exists, and it consumes the press either way.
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
