/*
 * Wraps any source flow as a Flow<Boolean>, mapping each value to a boolean through its collector
 * and passing it downstream.
 */
package jp.co.dravenex.fanicon.scene.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SceneListViewModelSpecialInlinedMap1(private val thisUnsafeTransform: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(SceneListViewModelSpecialInlinedMap1Collector<Any?>(collector))
    }
}
