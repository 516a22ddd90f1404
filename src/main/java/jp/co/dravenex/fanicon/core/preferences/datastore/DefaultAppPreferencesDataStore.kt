/*
 * Keeps app settings (theme, timeline search, developer environment, Firestore environment and
 * three tracking flags) in one Preferences DataStore and exposes each as a Flow. Every reader
 * starts from preferences.data. The inline readers replace an IOException with empty preferences,
 * so the missing key maps to a default, and then convert the stored primitive into a model value.
 * The developer environment and the three flags pass their guarded flow and this instance to
 * separate flow classes. Every setter is one edit transaction that writes its keys and logs the
 * new value.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.datastore.di.FaniconPreferences
import jp.co.dravenex.fanicon.core.preferences.datastore.di.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException
import javax.inject.Inject

class DefaultAppPreferencesDataStore @Inject constructor(
    @FaniconPreferences(preference = Preference.App)
    private val preferences: DataStore<Preferences>,
) : AppPreferencesDataStore {

    /**
     * Created on first use and tagged with the interface class rather than this implementation.
     */
    private val logger: Logger by lazy {
        LogManagerDelegate.create(AppPreferencesDataStore::class.java)
    }

    /**
     * Holds AppThemeConfig.id as an int. Changing any key string here leaves values already saved
     * under the old name unread, so readers fall back to defaults.
     */
    internal val themeConfigKey = intPreferencesKey("app_theme_config")

    internal val timelineSearchEnabledKey =
        booleanPreferencesKey("app_timeline_search_enabled")

    /**
     * Protocol, host and domain are three separate keys, and setEnvironment always writes them
     * together.
     */
    internal val environmentProtocolKey =
        stringPreferencesKey("environment_protocol")

    internal val environmentHostKey =
        stringPreferencesKey("environment_host")

    internal val environmentDomainKey =
        stringPreferencesKey("environment_domain")

    /**
     * Holds the enum constant's name. Renaming a FirestoreEnvironment constant makes the stored
     * text match nothing, and the reader then falls back to Production.
     */
    internal val firestoreEnvironmentKey =
        stringPreferencesKey("firestore_environment")

    internal val analyticsEnabledKey =
        booleanPreferencesKey("analytics_enabled")

    internal val memoryLeakDetectionEnabledKey =
        booleanPreferencesKey("memory_leak_detection_enabled")

    internal val datadogEnabledKey =
        booleanPreferencesKey("datadog_enabled")

    // Read failures fall back to empty preferences so the defaults apply.
    override val themeConfig: Flow<AppThemeConfig> =
        preferences.data.catch { exception ->
            if (exception is IOException) {
                // Emitting empty preferences lets the map below see no value for the key and pick
                // the default. Exceptions other than IOException reach the collector unchanged.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            AppThemeConfig.from(preferences[themeConfigKey] ?: AppPreferencesDataStore.DEFAULT_THEME_CONFIG.id)
        }

    /**
     * Unset means the shared default, disabled.
     */
    override val timelineSearchEnabled: Flow<Boolean> =
        preferences.data.catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            preferences[timelineSearchEnabledKey] ?: AppPreferencesDataStore.DEFAULT_TIMELINE_SEARCH_ENABLED
        }

    /**
     * Null until a developer environment has been stored with all three parts.
     */
    override val environment: Flow<Environment.Dev?> =
        DevEnvironmentFlow(preferences.data.catch { environmentCatch(it) }, this)

    /**
     * Each collection re-reads the whole preferences snapshot. Any change to an unrelated key also
     * emits again, repeating the same value.
     */
    override val firestoreEnvironment: Flow<FirestoreEnvironment> =
        preferences.data.catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            FirestoreEnvironment.entries
                .find { it.name == preferences[firestoreEnvironmentKey] }
                ?: FirestoreEnvironment.Production
        }

    /**
     * The three flags below emit null while unset, so callers choose their own default.
     */
    override fun isAnalyticsEnabled(): Flow<Boolean?> =
        AnalyticsEnabledFlow(preferences.data.catch { analyticsEnabledCatch(it) }, this)

    /**
     * Each call returns a new flow built over the same DataStore, so calling again does not share
     * a collection.
     */
    override fun isMemoryLeakDetectionEnabled(): Flow<Boolean?> =
        MemoryLeakDetectionFlow(preferences.data.catch { memoryLeakDetectionEnabledCatch(it) }, this)

    override fun isDatadogTrackingEnabled(): Flow<Boolean?> =
        DatadogEnabledFlow(preferences.data.catch { datadogTrackingEnabledCatch(it) }, this)

    @Throws(IOException::class)
    override suspend fun setThemeConfig(config: AppThemeConfig) {
        // edit runs this block against a mutable copy and commits it atomically. If the write
        // fails, the IOException reaches the caller. The log line runs inside the block, so it is
        // written before the commit has succeeded.
        preferences.edit { preferences ->
            preferences[themeConfigKey] = config.id
            logger.d("setThemeConfig=($config)")
        }
    }

    @Throws(IOException::class)
    override suspend fun setTimelineSearchEnabled(enabled: Boolean) {
        // Writing false stores an explicit value, which the reader returns instead of the default;
        // the two happen to agree only while the default is false.
        preferences.edit { preferences ->
            preferences[timelineSearchEnabledKey] = enabled
            logger.d("setTimelineSearchEnabled=($enabled)")
        }
    }

    @Throws(IOException::class)
    override suspend fun setEnvironment(environment: Environment) {
        // Writing all three parts in one transaction means a reader never sees new protocol with
        // an old host or domain.
        preferences.edit { it ->
            it[environmentProtocolKey] = environment.protocol
            it[environmentDomainKey] = environment.domain
            it[environmentHostKey] = environment.host
            logger.d("setEnvironment=($environment)")
        }
    }

    @Throws(IOException::class)
    override suspend fun setFirestoreEnvironment(environment: FirestoreEnvironment) {
        // Stores name so that firestoreEnvironment can match it back against
        // FirestoreEnvironment.entries.
        preferences.edit { preferences ->
            preferences[firestoreEnvironmentKey] = environment.name
            logger.d("setFirestoreEnvironment=($environment)")
        }
    }

    @Throws(IOException::class)
    override suspend fun setAnalyticsEnabled(enabled: Boolean) {
        // No method in this class removes a key, so once any flag has been written it stays stored
        // with its last value.
        preferences.edit { preferences ->
            preferences[analyticsEnabledKey] = enabled
            logger.d("setAnalyticsEnabled=($enabled)")
        }
    }

    @Throws(IOException::class)
    override suspend fun setMemoryLeakDetectionEnabled(enabled: Boolean) {
        preferences.edit { preferences ->
            preferences[memoryLeakDetectionEnabledKey] = enabled
            logger.d("setMemoryLeakDetectionEnabled=($enabled)")
        }
    }

    @Throws(IOException::class)
    override suspend fun setDatadogTrackingEnabled(enabled: Boolean) {
        // As with the other setters, a second call with the same value rewrites the key, and the
        // log line is written again.
        preferences.edit { preferences ->
            preferences[datadogEnabledKey] = enabled
            logger.d("setDatadogTrackingEnabled=($enabled)")
        }
    }
}
