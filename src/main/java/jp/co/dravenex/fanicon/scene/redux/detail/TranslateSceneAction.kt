/*
 * Scene-detail action carrying a single non-null body string as payload.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class TranslateSceneAction(val body: String) : SceneDetailAction()
