/*
 * Carries a comment id as a plain scene detail action, not an event action.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class DeleteSceneCommentAction(val commentId: Int) : SceneDetailAction()
