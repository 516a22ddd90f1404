/*
 * Event action carrying a list of presented free-point entities.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity

data class PresentedFreePointAction(
    val presentedPoints: List<PresentedFreePointEntity>
) : CommonEventAction()
