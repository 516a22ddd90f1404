/*
 * Actions a comment can offer; each case carries only what its handling needs: copied text, a
 * comment id, or a user's id and name.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

sealed class CommentAction {
  data class Copy(val text: String) : CommentAction()

  data class Delete(
    val commentId: Int
  ) : CommentAction()

  data class Report(val commentId: Int) : CommentAction()

  data class Mute(
    val userId: Int,
    val userName: String
  ) : CommentAction()

  data class Ban(
    val userId: Int,
    val userName: String
  ) : CommentAction()
}
