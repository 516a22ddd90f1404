package jp.co.dravenex.fanicon.fanclub.redux.list

import jp.co.dravenex.fanicon.core.redux.BaseAction

/**
 * FanclubListState用のAction
 */
sealed class FanclubListAction : BaseAction
