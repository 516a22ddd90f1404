/*
 * A fan-list action whose only payload is a Const.FetchFanType value.
 */
package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.groupchat.util.Const

data class SetLoadingFansStatusAction(
    val type: Const.FetchFanType
) : FanListAction()
