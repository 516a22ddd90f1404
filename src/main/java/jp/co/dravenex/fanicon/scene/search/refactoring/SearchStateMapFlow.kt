/*
 * Presents a UiState flow as a cold flow of its searchState. Each collect subscribes upstream
 * through a new SearchStateMapCollector, and nothing runs before collect.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchStateMapFlow constructor(
    private val upstream: Flow<TimelineSearchFragment.UiState>
) : Flow<TimelineSearchFragment.UiState.SearchState> {
    suspend override fun collect(collector: FlowCollector<TimelineSearchFragment.UiState.SearchState>) {
        this.upstream.collect(SearchStateMapCollector<TimelineSearchFragment.UiState>(collector))
    }
}
