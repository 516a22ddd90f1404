/*
 * Narrows each emitted map keyed by fanclub id to one fanclub's count.
 */
package jp.co.dravenex.fanicon.core.data.post.post

import kotlinx.coroutines.flow.FlowCollector

class ReservedPostCountCollector constructor(
    private val collector: FlowCollector<Int>,
    private val fanclubId: Int
) : FlowCollector<Map<Int, Int>> {

    override suspend fun emit(value: Map<Int, Int>) {
        // An absent id emits 0: {3=5} with id 7 gives 0.
        val count = value[fanclubId] ?: 0
        collector.emit(count)
    }
}
