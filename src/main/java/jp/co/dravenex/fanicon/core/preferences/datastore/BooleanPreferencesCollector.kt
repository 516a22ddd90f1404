package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored timeline search flag for every snapshot, or null while it is unset.
 */
class BooleanPreferencesCollector(
    private val collector: FlowCollector<Boolean?>,
    private val store: DefaultAppPreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.timelineSearchEnabledKey])
    }
}
