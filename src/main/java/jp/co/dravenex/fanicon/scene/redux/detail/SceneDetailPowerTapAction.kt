/*
 * Carries a card id, an optional point entity and a power tap type as a scene detail action.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.scene.util.Const

data class SceneDetailPowerTapAction(val cardId: Int, val point: PointEntity?, val type: Const.PowerTapType)
    : SceneDetailAction()
