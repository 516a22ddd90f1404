/*
 * Reducer contract whose reduce returns Unit, so it yields no replacement state.
 */
package jp.co.dravenex.fanicon.core.redux

interface BaseEventReducer<ST : BaseState, AC : BaseAction> {
    fun reduce(state: ST, action: AC)
}
