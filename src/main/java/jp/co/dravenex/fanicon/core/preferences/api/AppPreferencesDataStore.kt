/*
 * Declares app-wide settings as pairs of a Flow for reading and a suspending setter for writing,
 * so writes must run in a coroutine and readers see changes by collecting the flow.
 */
package jp.co.dravenex.fanicon.core.preferences.api

import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import kotlinx.coroutines.flow.Flow

interface AppPreferencesDataStore {
    /**
     * The flow is narrower than the setter's parameter: collectors only ever get a Dev value or
     * null, whatever Environment was passed in.
     */
    val environment: Flow<Environment.Dev?>
    suspend fun setEnvironment(environment: Environment)

    val firestoreEnvironment: Flow<FirestoreEnvironment>
    suspend fun setFirestoreEnvironment(firestoreEnvironment: FirestoreEnvironment)

    val themeConfig: Flow<AppThemeConfig>
    suspend fun setThemeConfig(themeConfig: AppThemeConfig)

    val timelineSearchEnabled: Flow<Boolean>
    suspend fun setTimelineSearchEnabled(enabled: Boolean)

    /**
     * Unlike the flows above, these three flags emit Boolean?, so collectors must handle null.
     */
    fun isAnalyticsEnabled(): Flow<Boolean?>
    suspend fun setAnalyticsEnabled(enabled: Boolean)

    fun isDatadogTrackingEnabled(): Flow<Boolean?>
    suspend fun setDatadogTrackingEnabled(enabled: Boolean)

    fun isMemoryLeakDetectionEnabled(): Flow<Boolean?>
    suspend fun setMemoryLeakDetectionEnabled(enabled: Boolean)

    companion object {
        val DEFAULT_THEME_CONFIG = AppThemeConfig.FOLLOW_SYSTEM
        const val DEFAULT_TIMELINE_SEARCH_ENABLED = false
    }
}
