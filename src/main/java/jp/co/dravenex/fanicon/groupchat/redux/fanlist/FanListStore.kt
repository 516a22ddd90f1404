/*
 * Holds fan-list state, starting from the default FanListState with every fan type IDLE, and
 * passes each action to FanListReducer.
 */
package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.core.redux.BaseStore

/**
 * ファンリストの状態を管理する Store。
 */
class FanListStore : BaseStore<FanListState, FanListAction>(FanListState()) {
    override fun reduce(state: FanListState, action: FanListAction): FanListState {
        return FanListReducer.reduce(state, action)
    }
}
