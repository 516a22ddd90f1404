/*
 * Sealed branch of SceneListEvent, so its subtypes also count as scene-list events.
 */
package jp.co.dravenex.fanicon.scene.util

sealed class IconSceneDetailEvent: SceneListEvent()
