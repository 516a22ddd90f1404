/*
 * Turns a Preferences flow into a Boolean? flow by collecting the source through a
 * BooleanPreferencesCollector, which is built fresh for every collect call and shares this store.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferencesFlow(
    private val flow: Flow<Preferences>,
    private val store: DefaultAppPreferencesDataStore
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(BooleanPreferencesCollector(collector, store))
    }
}
