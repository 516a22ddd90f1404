/*
 * Reduces each incoming Preferences snapshot to the stored analytics flag and forwards it
 * downstream as a Boolean?.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsEnabledCollector(
    private val collector: FlowCollector<Boolean?>,
    private val store: DefaultAppPreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Reading an absent key from Preferences yields null, so a flag that was never written
        // reaches the collector as null.
        collector.emit(value[store.analyticsEnabledKey])
    }
}
