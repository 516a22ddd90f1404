/*
 * Turns a flow of id lists into a flow of sets by wrapping each downstream collector, so duplicate
 * ids collapse.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockedUserIdsMapFlow(
    private val source: Flow<List<Int>>,
) : Flow<Set<Int>> {
    override suspend fun collect(collector: FlowCollector<Set<Int>>) {
        source.collect(BlockedUserIdsMapCollector(collector))
    }
}
