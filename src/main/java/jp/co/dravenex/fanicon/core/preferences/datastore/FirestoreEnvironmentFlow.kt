/*
 * Wraps a Preferences flow as a FirestoreEnvironment? flow; every collect call hands the source a
 * new FirestoreEnvironmentCollector bound to the downstream collector and this store.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirestoreEnvironmentFlow(
    private val flow: Flow<Preferences>,
    private val store: DefaultAppPreferencesDataStore
) : Flow<FirestoreEnvironment?> {
    override suspend fun collect(collector: FlowCollector<FirestoreEnvironment?>) {
        flow.collect(FirestoreEnvironmentCollector(collector, store))
    }
}
