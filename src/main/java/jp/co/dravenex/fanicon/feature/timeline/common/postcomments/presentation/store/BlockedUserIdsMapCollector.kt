package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import kotlinx.coroutines.flow.FlowCollector

// Forwards each emitted list of ids downstream as a set.
class BlockedUserIdsMapCollector(
    private val collector: FlowCollector<Set<Int>>,
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        // toSet drops duplicates, so a list [3, 3, 5] arrives as {3, 5}.
        collector.emit(value.toSet())
    }
}
