/*
 * Turns each Preferences snapshot into a Boolean read from timelineSearchEnabledKey and forwards
 * it downstream.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultAppPreferencesDataStoreTimelineSearchCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: DefaultAppPreferencesDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key is treated as disabled.
        val enabled = value[store.timelineSearchEnabledKey] ?: false
        collector.emit(enabled)
    }
}
