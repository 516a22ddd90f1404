/*
 * Passes only the searchState of each UiState to the downstream collector, casting every incoming
 * value to UiState first.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import kotlinx.coroutines.flow.FlowCollector

class SearchStateMapCollector<T> constructor(
    private val collector: FlowCollector<TimelineSearchFragment.UiState.SearchState>
) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        this.collector.emit((value as TimelineSearchFragment.UiState).searchState)
    }
}
