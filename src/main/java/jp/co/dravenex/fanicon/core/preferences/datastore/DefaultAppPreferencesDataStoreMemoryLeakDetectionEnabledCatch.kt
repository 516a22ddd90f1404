/*
 * Handles errors from a Preferences flow. An IOException is answered with one empty Preferences
 * value, and any other throwable is thrown again unchanged.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.memoryLeakDetectionEnabledCatch(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
