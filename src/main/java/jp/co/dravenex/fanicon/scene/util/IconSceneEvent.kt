/*
 * Sealed SceneEvent base that EditSceneEvent, SwitchPinSceneEvent and UnpinSceneEvent extend.
 */
package jp.co.dravenex.fanicon.scene.util

sealed class IconSceneEvent: SceneEvent
