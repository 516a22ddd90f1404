package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.PointEntity

/**
 * Carries one PointEntity as a FanclubSessionAction, with equality comparing the point field.
 */
data class SetPointAction(val point: PointEntity) : FanclubSessionAction()
