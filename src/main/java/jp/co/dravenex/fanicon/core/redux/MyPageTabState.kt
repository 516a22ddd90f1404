/*
 * Holds the selected my-page tab index, starting at zero.
 */
package jp.co.dravenex.fanicon.core.redux

data class MyPageTabState(
        var selectedIndex: Int = 0
) : BaseState
