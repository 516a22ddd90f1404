/*
 * Holds one comment's display data as an immutable value, with a body that is either text,
 * optionally translated and carrying video timestamps, or a single image.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.ui.user.UserTheme
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction

data class PostCommentModel(
    val id: Int,
    val userId: Int,
    val userName: String,
    val userAvatarUrl: String,
    val userTheme: UserTheme,
    val isTranslationAllowed: Boolean,
    val isMoreOptionsAvailable: Boolean,
    val formattedDate: String,
    val body: CommentBody,
    val actions: List<CommentAction>,
    val avatarActions: List<CommentAction>,
) {
    /**
     * Sealed, so a when over CommentBody can cover Text and Image without an else branch.
     */
    sealed class CommentBody {
        /**
         * Only content is required: the translation defaults to absent and hidden, and both
         * timestamp lists default to empty.
         */
        data class Text(
            val content: String,
            val translatedContent: String? = null,
            val showTranslation: Boolean = false,
            val contentTimestamps: List<VideoTimestamp> = emptyList(),
            val translatedTimestamps: List<VideoTimestamp> = emptyList(),
        ) : CommentBody()

        data class Image(
            val imageUrl: String,
        ) : CommentBody()
    }
}
