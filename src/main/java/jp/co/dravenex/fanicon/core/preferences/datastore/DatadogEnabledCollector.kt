/*
 * Maps each Preferences snapshot to the Datadog flag and passes it downstream, forwarding null
 * when that key was never written.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DatadogEnabledCollector(
    private val collector: FlowCollector<Boolean?>,
    private val store: DefaultAppPreferencesDataStore
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.datadogEnabledKey])
    }
}
