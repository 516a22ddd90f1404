/*
 * Holds the fan club top state, starting from two empty lists, and passes every reduction to the
 * top reducer.
 */
package jp.co.dravenex.fanicon.fanclub.redux

import jp.co.dravenex.fanicon.core.redux.BaseStore

/**
 * ファンクラブ一覧の状態管理Store
 */
class FanclubTopStore: BaseStore<FanclubTopState, FanclubTopAction>(FanclubTopState()) {
    override fun reduce(state: FanclubTopState, action: FanclubTopAction): FanclubTopState
        = FanclubTopReducer.reduce(state, action)
}
