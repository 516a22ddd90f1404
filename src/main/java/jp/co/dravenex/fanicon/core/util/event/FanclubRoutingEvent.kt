/*
 * Routing event that pairs its route with a fanclub id.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

data class FanclubRoutingEvent(
    override val route: Const.Route,
    val fanclubId: Int,
    ) : RoutingEvent()
