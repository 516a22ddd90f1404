/*
 * Reduces FanListState by copying the map and replacing the FanListData of the single fan type
 * named by the action, leaving other types untouched; an ignored status request returns the same
 * state instance.
 */
package jp.co.dravenex.fanicon.groupchat.redux.fanlist

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.core.util.Const

object FanListReducer : BaseReducer<FanListState, FanListAction> {
    override fun reduce(state: FanListState, action: FanListAction): FanListState {
        return when (action) {
            is SetLoadingFansStatusAction -> {
                val map = state.dataMap.toMutableMap()
                // getValue throws for a missing key; the default FanListState holds an entry for
                // every FetchFanType.
                val listData = state.dataMap.getValue(action.type)
                // Only IDLE moves to LOADING, so a repeated request while LOADING, or one after
                // COMPLETED, changes nothing.
                if (listData.status == Const.LoadStatus.IDLE) {
                    map[action.type] = listData.copy(status = Const.LoadStatus.LOADING)
                    state.copy(dataMap = map)
                } else {
                    state
                }
            }

            is AddFanListAction -> {
                val map = state.dataMap.toMutableMap()
                val key = action.type
                // An empty page marks the type COMPLETED and keeps its users; a non-empty page
                // appends, keeps the first user per id and returns to IDLE so the next page can
                // load, e.g. ids 1,2 plus a page 2,3 give 1,2,3.
                val data = if (action.list.isEmpty()) {
                    state.dataMap.getValue(action.type).copy(status = Const.LoadStatus.COMPLETED)
                } else {
                    val listData = state.dataMap.getValue(action.type)
                    listData.copy(
                        status = Const.LoadStatus.IDLE,
                        userList = (listData.userList + action.list).distinctBy { it.id },
                    )
                }
                map[key] = data
                state.copy(dataMap = map)
            }
        }
    }
}
