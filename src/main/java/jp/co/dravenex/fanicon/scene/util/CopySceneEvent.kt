package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

/**
 * Asks to copy the card's body text.
 */
data class CopySceneEvent(val card: SceneEntity): IconSceneEvent()
