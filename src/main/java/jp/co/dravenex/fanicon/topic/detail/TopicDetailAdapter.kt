/*
 * Feeds a RecyclerView with one topic as a header row at position 0, followed by one row per
 * comment, so comment i sits at position i + 1. update diffs the new topic against the held one on
 * the caller's dispatcher. It then switches to the main thread, where it stores the new topic and
 * a comment-free copy of it, dispatches the changes and runs the callback. Comment rows are typed
 * by comment kind, and a text comment with a reply target gets its own mention layout and holder.
 */
package jp.co.dravenex.fanicon.topic.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TopicDetailAdapter(private val listener: Listener) :
  RecyclerView.Adapter<TopicDetailViewHolder<*, *>>() {

  /**
   * Holders call these for user actions; comment actions carry the comment id or the target user.
   */
  interface Listener {
    fun translateTopic()
    fun likeTopic()
    fun unofficialize()
    fun officialize()
    fun blockTopicUser(userId: Int)
    fun deleteTopic()
    fun toggleNotification()
    fun showLikeUserDialog()
    fun blockCommentUser(userId: Int)
    fun deleteComment(commentId: Int)
    fun translateComment(commentId: Int)
    fun likeComment(commentId: Int)
    fun fetchOlderComment()
    fun setReplyTarget(user: UserEntity)
    fun showCommentLikeUserDialog(topicCommentId: Int)
  }

  private var topic: TopicEntity? = null
  /**
   * The previous topic with an empty comment list, kept so the next update can compare only the
   * header's own fields.
   */
  private var commentExceptedTopic: TopicEntity? = null

  /**
   * Zero rows before the first update or when comments is null; a topic with 3 comments gives 4
   * rows.
   */
  override fun getItemCount() = topic?.comments?.size?.plus(1) ?: 0

  /**
   * Position 0 is always the header. For position 3 the type comes from comments[2]: a text
   * comment with a replyTargetUser becomes a mention row, and other text comments become plain
   * text rows.
   */
  override fun getItemViewType(position: Int): Int = topic?.let {
    if (position > 0) when (it.comments!![position - 1].type) {
      Const.TopicCommentType.TEXT -> if (it.comments[position - 1].replyTargetUser != null) {
        ViewType.USER_MENTION_COMMENT
      } else {
        ViewType.TEXT_COMMENT
      }
      Const.TopicCommentType.IMAGE -> ViewType.IMAGE_COMMENT
    }.type else ViewType.CONTENT.type
  } ?: ViewType.CONTENT.type

  /**
   * Each holder gets the row count at the moment it is created, and that number does not follow
   * later updates.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicDetailViewHolder<*, *> {
    fun <T : ViewDataBinding> inflate(layoutId: Int): T = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      layoutId,
      parent,
      false
    )

    return when (ViewType.valueOf(viewType)) {
      ViewType.CONTENT -> BasicContentViewHolder(
        itemCount, inflate(R.layout.topic_detail_basic_content), listener
      )
      ViewType.TEXT_COMMENT -> TextCommentViewHolder(
        itemCount, inflate(R.layout.topic_detail_comment_item_text), listener
      )
      ViewType.USER_MENTION_COMMENT -> MentionCommentViewHolder(
        itemCount, inflate(R.layout.topic_detail_comment_item_mention), listener
      )
      ViewType.IMAGE_COMMENT -> ImageCommentViewHolder(
        itemCount, inflate(R.layout.topic_detail_comment_item_image), listener
      )
    }
  }

  override fun onBindViewHolder(holder: TopicDetailViewHolder<*, *>, position: Int) {
    // Rows bound before any topic is set stay empty.
    val topic = topic ?: return

    when (holder) {
      is BasicContentViewHolder -> holder.bindData(topic)
      is TextCommentViewHolder -> holder.bindData(topic.comments!![position - 1])
      is MentionCommentViewHolder -> holder.bindData(topic.comments!![position - 1])
      is ImageCommentViewHolder -> holder.bindData(topic.comments!![position - 1])
    }
  }

  suspend fun update(topic: TopicEntity, updatedCallback: () -> Unit) {
    // The header row is compared without the comments, which have their own rows
    val commentExceptedTopic = topic.copy(comments = listOf())
    // Computed before any field changes, so the adapter's topic is still the old list here.
    val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
      override fun getOldListSize(): Int = this@TopicDetailAdapter.topic?.comments?.size?.plus(1) ?: 0
      override fun getNewListSize() = topic.comments!!.size.plus(1)

      // The header matches only the header. Comment rows match by id, so an edited comment counts
      // as a change, not a removal plus an insert.
      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTopic = this@TopicDetailAdapter.topic ?: return false
        return when {
          (oldItemPosition + newItemPosition == 0) -> true
          ((oldItemPosition > 0) && (newItemPosition > 0)) -> oldTopic.comments!![oldItemPosition - 1].id == topic.comments!![newItemPosition - 1].id
          else -> false
        }
      }

      // Comment rows compare the whole entity with ==. With no earlier topic stored, nothing
      // counts as unchanged.
      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTopic = this@TopicDetailAdapter.topic ?: return false
        val oldCommentExceptedTopic = this@TopicDetailAdapter.commentExceptedTopic ?: return false
        return when {
          ((oldItemPosition == 0) && (newItemPosition == 0)) -> oldCommentExceptedTopic == commentExceptedTopic
          ((oldItemPosition > 0) && (newItemPosition > 0)) -> oldTopic.comments!![oldItemPosition - 1] == topic.comments!![newItemPosition - 1]
          else -> false
        }
      }
    })

    // Swapping the fields right before dispatchUpdatesTo keeps getItemCount in step with the
    // changes that RecyclerView applies.
    return withContext(Dispatchers.Main) {
      this@TopicDetailAdapter.topic = topic
      this@TopicDetailAdapter.commentExceptedTopic = commentExceptedTopic
      diffResult.dispatchUpdatesTo(this@TopicDetailAdapter)
      updatedCallback()
    }
  }

  private enum class ViewType(val type: Int) {
    CONTENT(0),
    TEXT_COMMENT(1),
    USER_MENTION_COMMENT(2),
    IMAGE_COMMENT(3);

    companion object {
      /**
       * Any unknown number maps to TEXT_COMMENT instead of throwing.
       */
      fun valueOf(type: Int): ViewType = when (type) {
        CONTENT.type -> CONTENT
        TEXT_COMMENT.type -> TEXT_COMMENT
        USER_MENTION_COMMENT.type -> USER_MENTION_COMMENT
        IMAGE_COMMENT.type -> IMAGE_COMMENT
        else -> TEXT_COMMENT
      }
    }
  }
}
