/*
 * Reads typed settings directly from the Firebase Remote Config singleton. fetchAndActivate
 * applies default fetch settings, then the XML defaults, then fetches and activates, waiting for
 * each Task before starting the next. get maps each RemoteConfig object to a getString or getLong
 * call on its key. The override methods only log a warning, so nothing set through them is stored
 * here and get keeps returning Firebase values.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.w
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfig
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseRemoteConfigManager
    @Inject
    constructor(
        private val logManager: LogManager,
    ) : RemoteConfigManager {
        private val logger by lazy(mode = LazyThreadSafetyMode.NONE) {
            logManager.create(FirebaseRemoteConfigManager::class.java)
        }
        // Looked up on every access instead of being held in a field; getInstance returns the
        // shared instance for the default Firebase app.
        private val mFirebaseRemoteConfig: FirebaseRemoteConfig
            get() = FirebaseRemoteConfig.getInstance()

        override suspend fun fetchAndActivate() {
            logger.d("fetchAndActivate")

            // The Tasks from the settings and defaults calls are awaited before the fetch below
            // starts.
            mFirebaseRemoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings
                    .Builder()
                    .build(),
            ).awaitCompletion()

            // Set default Remote Config parameter values.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).awaitCompletion()
            // This Task is awaited too, so the function returns after values are fetched
            // and activated.
            mFirebaseRemoteConfig.fetchAndActivate().awaitCompletion()
        }

        // Resumes on any completion, whether the Task succeeded, failed or was cancelled, so a
        // failed fetch does not throw out of fetchAndActivate and its result is never inspected.
        private suspend fun Task<*>.awaitCompletion() =
            suspendCoroutine<Unit> { cont ->
                addOnCompleteListener { cont.resume(Unit) }
            }

        // The unchecked casts hold because each branch calls the Firebase getter matching that
        // object's T, String for the club id list and Long for the timestamp.
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> get(config: RemoteConfig<T>): T {
            logger.d("get: ${config.key}")
            return when (config) {
                is RemoteConfig.JoinInviteCodeClubIdList ->
                    mFirebaseRemoteConfig.getString(config.key) as T

                is RemoteConfig.LiveAudioModeToolTipExpirationTimestamp ->
                    mFirebaseRemoteConfig.getLong(config.key) as T
            }
        }

        // Accepts any value and returns without storing it, so a later get still reads the
        // Firebase value for this key.
        override suspend fun <T> setOverride(
            config: RemoteConfig<T>,
            value: T,
        ) {
            logger.w("Setting override has no effect in FirebaseRemoteConfigManager")
        }

        override suspend fun <T> clearOverride(config: RemoteConfig<T>) {
            logger.w("Clearing override has no effect in FirebaseRemoteConfigManager")
        }

        override suspend fun clearAllOverrides() {
            logger.w("Clearing all overrides has no effect in FirebaseRemoteConfigManager")
        }
    }
