/*
 * Reducer contract that maps a current state and an action to the next state.
 */
package jp.co.dravenex.fanicon.core.redux

interface BaseReducer<ST : BaseState, AC : BaseAction> {
    fun reduce(state: ST, action: AC): ST
}
