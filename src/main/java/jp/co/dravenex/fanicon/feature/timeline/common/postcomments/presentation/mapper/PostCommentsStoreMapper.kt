/*
 * Converts a comment's store state into the row model the comments list draws, and the store's
 * overall state into the component model holding the sending flag and comment count. mapComment
 * picks the avatar, the kind of body and the user theme from the comment, and passes its actions,
 * translation and timestamp data through unchanged. Dates are shown relative to the device clock
 * for the first week and as a full localized date after that.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.mapper

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.model.user.smallAvatarUrl
import jp.co.dravenex.fanicon.core.ui.user.UserThemeResolver
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.InternalPostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.PostCommentModel

class PostCommentsStoreMapper @Inject constructor(
  private val resourceProvider: StringResourceProvider
) {

  /**
   * Built once, on the first date older than a week, from a pattern held in string resources with
   * the default locale and system zone; changes to either after that are not picked up.
   */
  private val dateFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern(
      resourceProvider.getString(R.string.date_format),
      Locale.getDefault()
    )
      .withZone(ZoneId.systemDefault())
  }

  fun mapComment(commentState: PostCommentsStore.PostCommentState, managerAvatarUrl: String): PostCommentModel {
    val comment = commentState.comment
    val translationAllowed = commentState.isTranslationAllowed
    val translatedBody = commentState.translatedBody
    val showTranslation = commentState.showTranslation

    // Manager comments show the managerAvatarUrl argument instead of the author's own avatar, and
    // the more-options button is offered only when the state holds at least one action.
    return PostCommentModel(
      id = comment.id,
      userId = comment.user.id,
      userAvatarUrl = if (!comment.isManager) comment.user.smallAvatarUrl else managerAvatarUrl,
      userName = comment.user.name,
      isTranslationAllowed = translationAllowed,
      isMoreOptionsAvailable = commentState.actions.isNotEmpty(),
      formattedDate = formatDate(comment.createdAt),
      body = when (comment.type) {
        // An image comment with no image gets an empty URL; every type other than IMAGE is shown
        // as text with its translation and timestamps.
        PostComment.Type.IMAGE -> {
          PostCommentModel.CommentBody.Image(
            imageUrl = comment.image?.fileUrl ?: ""
          )
        }

        else -> {
          PostCommentModel.CommentBody.Text(
            content = comment.body,
            translatedContent = translatedBody,
            showTranslation = showTranslation,
            contentTimestamps = commentState.bodyTimestamps,
            translatedTimestamps = commentState.translatedBodyTimestamps,
          )
        }
      },
      actions = commentState.actions,
      avatarActions = commentState.avatarActions,
      userTheme = UserThemeResolver.resolve(
        isIcon = comment.isIcon,
        isManager = comment.isManager,
      )
    )
  }

  fun mapState(state: PostCommentsStore.State): InternalPostCommentsComponent.Model {
    return InternalPostCommentsComponent.Model(
      isMessageSending = state.isMessageSending,
      commentsCount = state.commentsCount
    )
  }

  // Relative text for anything younger than a week, the full date otherwise
  private fun formatDate(instant: Instant): String {
    val time = instant.toEpochMilli()
    // A createdAt later than the device clock gives a negative gap, so it reads as now.
    val timeAgo = System.currentTimeMillis() - time
    return when {
      timeAgo < TimeUnit.MINUTES.toMillis(1) -> {
        resourceProvider.getString(R.string.common_now)
      }

      timeAgo < TimeUnit.HOURS.toMillis(1) -> {
        // Each unit truncates: a gap of 59 min 59 s reads as 59 minutes, and 6 days 23 h reads as
        // 6 days.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeAgo)
        resourceProvider.getString(R.string.date_minutesago, minutes)
      }

      timeAgo < TimeUnit.DAYS.toMillis(1) -> {
        val hours = TimeUnit.MILLISECONDS.toHours(timeAgo)
        resourceProvider.getString(R.string.date_hoursago, hours)
      }

      timeAgo < TimeUnit.DAYS.toMillis(7) -> {
        val days = TimeUnit.MILLISECONDS.toDays(timeAgo)
        resourceProvider.getString(R.string.date_daysago, days)
      }

      else -> {
        dateFormat.format(instant)
      }
    }
  }
}
