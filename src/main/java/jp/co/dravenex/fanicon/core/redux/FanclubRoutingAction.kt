/*
 * Event action that asks to open a given route for one fanclub id.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.util.Const

data class FanclubRoutingAction(
    val route: Const.Route,
    val fanclubId: Int
) : CommonEventAction()
