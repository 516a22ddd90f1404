/*
 * Recovers a Preferences flow. An IOException is replaced by one empty Preferences emission, so
 * every key reads null, and any other Throwable is rethrown to the collector's caller.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeConfigCatchHandler {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        when (e) {
            is IOException -> collector.emit(emptyPreferences())
            else -> throw e
        }
    }
}
