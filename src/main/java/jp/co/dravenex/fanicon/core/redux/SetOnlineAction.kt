package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.OnLineEntity

/**
 * Carries one OnLineEntity as a FanclubSessionAction, with equality comparing the online field.
 */
data class SetOnlineAction(val online: OnLineEntity) : FanclubSessionAction()
