/*
 * Replaces one list in a copy of the state per action and keeps the other list.
 */
package jp.co.dravenex.fanicon.fanclub.redux

import jp.co.dravenex.fanicon.core.redux.BaseReducer

/**
 * ファンクラブ一覧のReducer
 */
object FanclubTopReducer : BaseReducer<FanclubTopState, FanclubTopAction> {
    override fun reduce(state: FanclubTopState, action: FanclubTopAction): FanclubTopState {
        // The sealed action type makes this when exhaustive, so a new action subclass needs a
        // branch here.
        return when(action) {
            is SetCategoryListAction -> state.copy(categoryList = action.list)
            is SetFanClubListAction -> state.copy(fanClubList = action.list)
        }
    }

}
