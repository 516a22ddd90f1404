/*
 * Derives a Boolean? flow from a Preferences flow. Each collect subscribes upstream through a new
 * DatadogEnabledCollector, so it emits on every snapshot, whether or not the flag changed.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DatadogEnabledFlow(
    private val flow: Flow<Preferences>,
    private val store: DefaultAppPreferencesDataStore
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(DatadogEnabledCollector(collector, store))
    }
}
