/*
 * Scene-detail action pairing an integer card id with a file URL.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class SetVoicePlaybackAction(val cardId: Int, val fileUrl: String) : SceneDetailAction()
