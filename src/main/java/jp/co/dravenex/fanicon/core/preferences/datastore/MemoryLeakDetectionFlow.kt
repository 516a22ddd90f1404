/*
 * Adapts a Preferences flow into a Boolean? flow; each collect call collects the source once
 * through a new MemoryLeakDetectionCollector built around the caller's collector.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemoryLeakDetectionFlow(
    private val flow: Flow<Preferences>,
    private val store: DefaultAppPreferencesDataStore
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(MemoryLeakDetectionCollector(collector, store))
    }
}
