/*
 * Turns a CommonState stream into a stream of user ids by passing each collection through
 * UserIdMappingCollector.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.redux.CommonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdMappingFlow(
    private val source: Flow<CommonState?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        source.collect(UserIdMappingCollector(collector))
}
