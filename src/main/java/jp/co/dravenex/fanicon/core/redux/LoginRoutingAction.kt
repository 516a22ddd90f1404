/*
 * Routing event after login; the two trailing nullable flags default to null when omitted.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.util.Const

data class LoginRoutingAction(
    val route: Const.Route,
    val needSkip: Boolean,
    val loginWebToken: String?,
    val openIconLoginPage: Boolean? = null,
    val isTokenExpired: Boolean? = null
) : CommonEventAction()
