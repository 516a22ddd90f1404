package jp.co.dravenex.fanicon.fanclub.redux.detail

import jp.co.dravenex.fanicon.core.redux.BaseAction

/**
 * ファンクラブ詳細のAction
 */
sealed class FanclubDetailAction: BaseAction
