/*
 * Computes the next list state: Loading keeps the current list, and a new list also clears
 * loading.
 */
package jp.co.dravenex.fanicon.fanclub.redux.list

import jp.co.dravenex.fanicon.core.redux.BaseReducer

/**
 * FanclubListState用のReducer
 */
object FanclubListReducer : BaseReducer<FanclubListState, FanclubListAction> {
    override fun reduce(state: FanclubListState, action: FanclubListAction): FanclubListState {
        // Exhaustive over the sealed action type, so no else branch exists.
        return when (action) {
            Loading -> state.copy(isLoading = true)
            is SetFanclubListAction -> FanclubListState(isLoading = false, fanclubList = action.list)
        }
    }
}
