package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.groupchat.util.Const

/**
 * ファンリストの状態を表すクラス。
 *
 * @property dataMap ファン種別ごとのユーザー一覧データの Map。
 */
data class FanListState(
    val dataMap: Map<Const.FetchFanType, FanListData> = Const.FetchFanType.entries.associateWith { FanListData() },
) : BaseState
