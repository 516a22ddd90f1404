package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink
import jp.co.dravenex.fanicon.core.util.Const

/**
 * 単純なルーティングイベント。
 * @property route Const.Route
 */
data class SimpleRoutingEvent(
    override val route: Const.Route,
    val deeplink: Deeplink?
) : RoutingEvent()
