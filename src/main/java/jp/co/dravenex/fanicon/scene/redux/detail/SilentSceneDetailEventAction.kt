/*
 * Payload-free singleton that extends the scene-detail event type, not the action type.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

object SilentSceneDetailEventAction : SceneDetailEventAction()
