/*
 * Turns a Flow<Preferences> into a Flow<AppThemeConfig> by wrapping each downstream collector in
 * the theme collector.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultAppPreferencesDataStoreThemeConfigFlow(
    private val flow: Flow<Preferences>,
    private val store: DefaultAppPreferencesDataStore,
) : Flow<AppThemeConfig> {

    /**
     * Nothing is read until collect runs, and each call collects the source flow again.
     */
    override suspend fun collect(collector: FlowCollector<AppThemeConfig>) {
        flow.collect(
            DefaultAppPreferencesDataStoreThemeConfigCollector(
                collector,
                store
            )
        )
    }
}
