package jp.co.dravenex.fanicon.fanclub.redux

import jp.co.dravenex.fanicon.core.redux.BaseAction

/**
 * ファンクラブ一覧のAction
 */
sealed class FanclubTopAction: BaseAction
