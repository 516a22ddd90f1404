/*
 * Carries a comment id as a plain scene detail action.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class OriginalCommentAction(val commentId: Int) : SceneDetailAction()
