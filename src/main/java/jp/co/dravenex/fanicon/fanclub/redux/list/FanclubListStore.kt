/*
 * Store starting from the default state, loading true with an empty list, and handing every
 * reduction to FanclubListReducer.
 */
package jp.co.dravenex.fanicon.fanclub.redux.list

import jp.co.dravenex.fanicon.core.redux.BaseStore

/**
 * ReduxのStore(FanclubList用)
 */
class FanclubListStore : BaseStore<FanclubListState, FanclubListAction>(FanclubListState()) {
    override fun reduce(state: FanclubListState, action: FanclubListAction): FanclubListState {
        return FanclubListReducer.reduce(state, action)
    }
}
