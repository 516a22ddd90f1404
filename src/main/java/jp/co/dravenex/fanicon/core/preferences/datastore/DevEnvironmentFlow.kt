/*
 * Presents a Preferences flow as a flow of Environment.Dev?; each collect runs the upstream
 * through a new DevEnvironmentCollector, so every snapshot yields one value, possibly null.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DevEnvironmentFlow(
    private val flow: Flow<Preferences>,
    private val store: DefaultAppPreferencesDataStore
) : Flow<Environment.Dev?> {
    override suspend fun collect(collector: FlowCollector<Environment.Dev?>) {
        flow.collect(DevEnvironmentCollector(collector, store))
    }
}
