package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.core.util.Const

/**
 * 特定のファン種別ごとのユーザー一覧データ。
 *
 * @property userList ユーザーのリスト。
 * @property status ロードステータス。
 */
data class FanListData(
    val userList: List<UserEntity> = emptyList(),
    val status: Const.LoadStatus = Const.LoadStatus.IDLE,
) : BaseState
