/*
 * Scene-detail action pairing a comment id with a nullable body string.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class TranslateSceneCommentAction(val commentId: Int, val body: String?) : SceneDetailAction()
