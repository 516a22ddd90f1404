/*
 * Splits a pair of paging load states and search state and hands them, as two separate arguments,
 * to the fragment's load-state handling.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.paging.CombinedLoadStates

internal class PagingLoadStateHandler(
    private val fragment: TimelineSearchFragment
) {

    fun invoke(loadStatesAndSearchState: Pair<CombinedLoadStates, TimelineSearchFragment.UiState.SearchState>) {
        this.fragment.handlePagingDataLoadState(combinedLoadStates = loadStatesAndSearchState.first, searchState = loadStatesAndSearchState.second)
    }

}
