package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.paging.CombinedLoadStates

internal class PagingLoadStateHandler(
    private val fragment: TimelineSearchFragment
) {

    /**
     * The pair holds the load states first and the current search state second.
     */
    fun invoke(p1: Pair<CombinedLoadStates, TimelineSearchFragment.UiState.SearchState>) {
        this.fragment.handlePagingDataLoadState(combinedLoadStates = p1.first, searchState = p1.second)
    }

}
