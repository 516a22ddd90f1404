/*
 * Contract for fetching remote settings, reading them by typed key, and setting or clearing local
 * overrides of their values.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.api

interface RemoteConfigManager {

    suspend fun fetchAndActivate()

    suspend fun <T> get(config: RemoteConfig<T>): T

    suspend fun <T> setOverride(
        config: RemoteConfig<T>,
        value: T,
    )

    suspend fun <T> clearOverride(config: RemoteConfig<T>)

    suspend fun clearAllOverrides()
}
