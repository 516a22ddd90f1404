/*
 * Maps each CommonState to its user id; a null state or a null user yields null downstream.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.redux.CommonState
import kotlinx.coroutines.flow.FlowCollector

class UserIdMappingCollector<T>(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        downstream.emit((value as CommonState?)?.user?.id)
}
