/*
 * Maps each Preferences snapshot to an Environment.Dev assembled from three stored values, passed
 * to the constructor in protocol, host, domain order, and emits exactly one value per snapshot.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import kotlinx.coroutines.flow.FlowCollector

class DevEnvironmentCollector(
    private val collector: FlowCollector<Environment.Dev?>,
    private val store: DefaultAppPreferencesDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null unless protocol, host and domain are all stored
        value[store.environmentProtocolKey]?.let { protocol ->
            value[store.environmentHostKey]?.let { host ->
                value[store.environmentDomainKey]?.let { domain ->
                    collector.emit(
                        Environment.Dev(
                            protocol,
                            host,
                            domain
                        )
                    )
                }
            }
        } ?: run {
            // Reached only when one of the lets returned null. A successful emit returns Unit,
            // which is not null, so that case skips this branch. For example, with protocol and
            // host stored but domain missing, the innermost let yields null, and that null
            // propagates out to here.
            collector.emit(null)
        }
    }
}
