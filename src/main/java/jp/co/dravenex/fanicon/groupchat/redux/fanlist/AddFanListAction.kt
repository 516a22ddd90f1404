package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.util.Const

/**
 * ファンユーザーリストをステートに追加するアクション。
 *
 * @property type 取得するファンの種類。
 * @property list ファンユーザーのリスト。
 */
data class AddFanListAction(val type: Const.FetchFanType, val list: List<UserEntity>) : FanListAction()
