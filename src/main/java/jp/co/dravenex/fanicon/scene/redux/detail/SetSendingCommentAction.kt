/*
 * Singleton scene-detail action with no payload; every dispatch shares one instance.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

object SetSendingCommentAction : SceneDetailAction()
