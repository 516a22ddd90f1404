/*
 * Maps each Preferences snapshot to an AppThemeConfig and passes it on to the wrapped collector,
 * giving exactly one output per input.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultAppPreferencesDataStoreThemeConfigCollector(
    private val collector: FlowCollector<AppThemeConfig>,
    private val store: DefaultAppPreferencesDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key falls back to the DEFAULT_THEME_CONFIG id, so even an empty Preferences
        // still yields a theme.
        val themeId = value[store.themeConfigKey] ?: AppPreferencesDataStore.DEFAULT_THEME_CONFIG.id
        val themeConfig = AppThemeConfig.from(themeId)
        collector.emit(themeConfig)
    }
}
