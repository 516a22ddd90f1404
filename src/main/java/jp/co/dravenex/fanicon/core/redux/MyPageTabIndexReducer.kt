/*
 * Updates only selectedIndex when a ChangeMyPageTabAction arrives; any other action returns the
 * same state object.
 */
package jp.co.dravenex.fanicon.core.redux

object MyPageTabIndexReducer : BaseReducer<MyPageTabState, CommonAction> {
    override fun reduce(state: MyPageTabState, action: CommonAction) =
            when (action) {
                is ChangeMyPageTabAction -> state.copy(selectedIndex = action.index)
                else -> state
            }
}
