/*
 * Wraps another RemoteConfigManager and gives locally stored overrides precedence over it. get
 * first asks RemoteConfigOverridePreferences for the key's value and calls the delegate only when
 * that returns null. fetchAndActivate passes straight through to the delegate. setOverride,
 * clearOverride and clearAllOverrides act only on the preferences and never call the delegate.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase

import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfig
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.data.RemoteConfigOverridePreferences
import kotlin.LazyThreadSafetyMode

class LocalFirstRemoteConfigManager(
    private val logManager: LogManager,
    private val delegate: RemoteConfigManager,
    private val preferences: RemoteConfigOverridePreferences,
) : RemoteConfigManager {
    private val logger by lazy(mode = LazyThreadSafetyMode.NONE) {
        logManager.create(LocalFirstRemoteConfigManager::class.java)
    }

    override suspend fun fetchAndActivate() {
        logger.d("fetchAndActivate")
        delegate.fetchAndActivate()
    }

    /**
     * For example, with an override of 5L stored for the timestamp, get returns 5L without calling
     * the delegate; after clearOverride, the delegate's value is returned instead.
     */
    override suspend fun <T> get(config: RemoteConfig<T>): T {
        logger.d("get: ${config.key}")
        // A new RemoteConfig object needs its own branch here, since this when is an expression
        // and must be exhaustive, plus a matching preferences getter.
        return when (config) {
            is RemoteConfig.JoinInviteCodeClubIdList ->
                (preferences.getJoinInviteCodeClubIdList()
                    ?: delegate.get(config)) as T

            is RemoteConfig.LiveAudioModeToolTipExpirationTimestamp ->
                (preferences.getLiveAudioModeToolTipExpirationTimestamp()
                    ?: delegate.get(config)) as T
        }
    }

    /**
     * Checks the runtime type of value because T is erased; a mismatched value, such as the Int 5
     * for the timestamp, is logged as an error and nothing is stored, without throwing.
     */
    override suspend fun <T> setOverride(
        config: RemoteConfig<T>,
        value: T,
    ) {
        logger.d("setOverride: ${config.key} = $value")
        when (config) {
            is RemoteConfig.JoinInviteCodeClubIdList -> {
                if (value is String) {
                    preferences.setJoinInviteCodeClubIdList(value)
                } else {
                    logger.e("setOverride is ignored because value is not String")
                }
            }

            is RemoteConfig.LiveAudioModeToolTipExpirationTimestamp -> {
                if (value is Long) {
                    preferences.setLiveAudioModeToolTipExpirationTimestamp(value)
                } else {
                    logger.e("setOverride is ignored because value is not Number")
                }
            }
        }
    }

    override suspend fun <T> clearOverride(config: RemoteConfig<T>) {
        logger.d("clearOverride: ${config.key}")

        when (config) {
            is RemoteConfig.JoinInviteCodeClubIdList -> {
                preferences.clearJoinInviteCodeClubIdList()
            }

            is RemoteConfig.LiveAudioModeToolTipExpirationTimestamp -> {
                preferences.clearLiveAudioModeToolTipExpirationTimestamp()
            }
        }
    }

    override suspend fun clearAllOverrides() {
        logger.d("clearAllOverrides")
        preferences.clearAll()
    }
}
