/*
 * Routing singleton whose route is always FANCLUB_LIST_AS_ROOT, with no other data.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

data object ForceLoginEvent : RoutingEvent() {
    override val route: Const.Route = Const.Route.FANCLUB_LIST_AS_ROOT

}
