/*
 * Handles failures in a Preferences flow. An IOException becomes a single empty Preferences
 * emission, while every other throwable propagates unchanged to the caller.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.datadogTrackingEnabledCatch(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
