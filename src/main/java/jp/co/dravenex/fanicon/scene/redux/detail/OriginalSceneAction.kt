/*
 * Carries a text body as a plain scene detail action.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class OriginalSceneAction(val body: String) : SceneDetailAction()
