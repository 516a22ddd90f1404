/*
 * Handles errors the same way as the theme handler. An IOException yields a single
 * emptyPreferences() emission in which all keys are unset, and any other Throwable propagates
 * unchanged.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineSearchEnabledCatchHandler {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        when (e) {
            is IOException -> collector.emit(emptyPreferences())
            else -> throw e
        }
    }
}
