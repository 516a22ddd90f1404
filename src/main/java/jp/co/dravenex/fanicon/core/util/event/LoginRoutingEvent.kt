/*
 * Routing event where needSkip is required and the web token and icon-page flag default to null.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

data class LoginRoutingEvent(
    override val route: Const.Route,
    val needSkip: Boolean,
    val loginWebToken: String? = null,
    val openIconLoginPage: Boolean? = null,
    ) : RoutingEvent()
