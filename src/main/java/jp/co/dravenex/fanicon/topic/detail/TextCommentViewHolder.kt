/*
 * Binds one plain-text topic comment row and forwards each tap to the adapter's Listener, passing
 * either the comment's id or its author. The plan and fanclub are read from the shared store once,
 * when the holder is built. bindData runs for every comment shown and attaches all click handlers
 * again, so each lambda captures the comment that is on screen now.
 */
package jp.co.dravenex.fanicon.topic.detail

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailCommentItemTextBinding
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity

internal class TextCommentViewHolder(
  dataSize: Int,
  binding: TopicDetailCommentItemTextBinding,
  listener: TopicDetailAdapter.Listener
) : TopicDetailViewHolder<TopicDetailCommentItemTextBinding, TopicCommentEntity>(
  dataSize,
  binding,
  listener
) {

  /**
   * Runs once per holder, so a recycled row keeps the plan and fanclub that were current when it
   * was created.
   */
  init {
    binding.plan = App.commonStore.currentState?.plan
    binding.fanclub = App.commonStore.currentState?.session?.fanclub
  }

  override fun bindData(data: TopicCommentEntity) {
    binding.comment = data

    setUserNameColor(data, binding.topicDetailCommentUserName)

    binding.topicDetailCommentUserImage.setOnSingleClickListener {
      // Icon comments ignore the tap; for any other comment the author's id goes to
      // dispatchForMemberCard.
      if (data.isIcon) return@setOnSingleClickListener
      dispatchForMemberCard(data.user.id)
    }

    // A long press anywhere on the row acts like tapping the menu button, so it opens the same
    // report dialog; returning true consumes the press.
    binding.root.setOnLongClickListener {
      binding.btnMenu.performClick()
      true
    }

    val plan = App.commonStore.currentState?.plan
    // With no plan the translate button is hidden; otherwise the plan decides from the comment's
    // locale.
    if (plan != null && plan.showTranslate(data.locale)) {
      binding.topicDetailCommentTranslate.visible()
    } else {
      binding.topicDetailCommentTranslate.gone()
    }

    binding.topicDetailCommentReplyButton.setOnClickListener {
      listener.setReplyTarget(data.user)
    }
    binding.topicDetailCommentTranslate.setOnClickListener {
      // A null isTranslated counts as not translated, so the request is still sent.
      if (data.isTranslated == true) return@setOnClickListener
      listener.translateComment(data.id)
    }
    binding.topicDetailCommentLike.setOnClickListener {
      // Likes on the viewer's own comment do nothing.
      if (data.user.isSelf) return@setOnClickListener
      listener.likeComment(data.id)
    }
    binding.btnMenu.setOnClickListener { view ->
      showReportDialog(data, view)
    }
    // Without a current fanclub id no window opens, but the press is still consumed.
    binding.topicDetailCommentUserImage.setOnLongClickListener { view ->
      App.commonStore.currentState?.fanclub?.id?.let { fanclubId ->
        Dialog.showMuteAndBlockWindow(view, fanclubId, data.user, App.commonStore.isFan)
      }
      return@setOnLongClickListener true
    }

    // The like icon and the like count both open the same list of users who liked this comment.
    binding.topicDetailCommentLikeImage.setOnClickListener {
      listener.showCommentLikeUserDialog(data.id)
    }

    binding.topicDetailCommentLikeCount.setOnClickListener {
      listener.showCommentLikeUserDialog(data.id)
    }
  }
}
