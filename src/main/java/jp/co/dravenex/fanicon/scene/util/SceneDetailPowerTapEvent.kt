/*
 * Like SceneDetailLikeEvent, but it also carries a Const.PowerTapType for the tap.
 */
package jp.co.dravenex.fanicon.scene.util

data class SceneDetailPowerTapEvent(
    val cardId: Int,
    val myLikeCount: Int,
    val type: Const.PowerTapType
): SceneDetailEvent()
