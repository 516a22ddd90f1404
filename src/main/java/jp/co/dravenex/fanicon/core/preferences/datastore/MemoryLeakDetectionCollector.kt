/*
 * Forwards the memory leak detection flag from each Preferences snapshot to a Boolean? collector.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MemoryLeakDetectionCollector(
    private val collector: FlowCollector<Boolean?>,
    private val store: DefaultAppPreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key that has never been written reads as null and is emitted as null.
        collector.emit(value[store.memoryLeakDetectionEnabledKey])
    }
}
