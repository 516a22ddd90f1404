/*
 * Converts each Preferences snapshot into a FirestoreEnvironment? by reading the stored name and
 * mapping it to the enum constant with that name.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import kotlinx.coroutines.flow.FlowCollector

class FirestoreEnvironmentCollector(
    private val collector: FlowCollector<FirestoreEnvironment?>,
    private val store: DefaultAppPreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits null. valueOf throws IllegalArgumentException for a name that
        // matches no constant, and that exception ends the collection.
        collector.emit(value[store.firestoreEnvironmentKey]?.let { FirestoreEnvironment.valueOf(it) })
    }
}
