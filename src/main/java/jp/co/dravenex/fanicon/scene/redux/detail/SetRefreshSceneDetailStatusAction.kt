/*
 * An action with no data that marks the scene detail as refreshing.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

object SetRefreshSceneDetailStatusAction : SceneDetailAction()
