/*
 * Holds detail state, starting as loading, idle and empty, and passes every reduction to the
 * detail reducer.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import jp.co.dravenex.fanicon.core.redux.BaseStore

/**
 * ファンクラブ詳細の状態管理Store
 */
class FanclubDetailStore: BaseStore<FanclubDetailState, FanclubDetailAction>(FanclubDetailState()) {
    override fun reduce(state: FanclubDetailState, action: FanclubDetailAction): FanclubDetailState
        = FanclubDetailReducer.reduce(state, action)
}
