/*
 * Common event action pairing a route constant with an optional deeplink, which may be null.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink
import jp.co.dravenex.fanicon.core.util.Const

data class SimpleRoutingAction(
	val route: Const.Route,
	val deeplink: Deeplink?
) : CommonEventAction()
