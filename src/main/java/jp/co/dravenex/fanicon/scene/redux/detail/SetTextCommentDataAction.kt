/*
 * Scene-detail action carrying nullable comment text as its only payload.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class SetTextCommentDataAction(val message: String?) : SceneDetailAction()
