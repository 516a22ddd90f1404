/*
 * Exposes one fanclub's count as a Flow by wrapping the upstream map flow in
 * ReservedPostCountCollector.
 */
package jp.co.dravenex.fanicon.core.data.post.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReservedPostCountFlow(
    private val upstream: Flow<Map<Int, Int>>,
    private val fanclubId: Int
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect starts a new upstream collection.
        upstream.collect(ReservedPostCountCollector(collector, fanclubId))
    }
}
