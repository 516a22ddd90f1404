package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.core.redux.BaseAction

/**
 * ファンリストに関するアクション。
 */
sealed class FanListAction : BaseAction
