/*
 * Holds local overrides for two remote config values, a club ID list string and a live audio
 * tooltip expiration timestamp, in a Preferences DataStore. The store is reached lazily through a
 * dagger Lazy. Each getter reads one snapshot and returns null when the key is absent or the read
 * fails. Setters and clearers write through edit and only log failures, except cancellation, which
 * is rethrown. clearAll empties the whole store.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.Lazy
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.LazyThreadSafetyMode

/**
 * The DataStore is only built on the first get() call, so constructing this class does no disk
 * work.
 */
class RemoteConfigOverridePreferences(
    private val preferences: Lazy<DataStore<Preferences>>,
    private val logManager: LogManager,
) {
    /**
     * Created on the first log call without locking.
     */
    private val logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(RemoteConfigOverridePreferences::class.java)
    }

    // joinInviteCodeClubIdList
    private val joinInviteCodeClubIdListKey = stringPreferencesKey("join_invite_code_club_id_list")

    /**
     * 招待コードで参加するクラブIDリストの上書きを取得（読み込み失敗時は空として扱う）
     */
    suspend fun getJoinInviteCodeClubIdList(): String? {
        // catch sits upstream of map, so a failed read becomes empty preferences and the lookup
        // yields null; first() takes the current value and stops collecting, so later writes are
        // not observed.
        return preferences.get().data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[joinInviteCodeClubIdListKey] }
            .first()
    }

    /**
     * 招待コードで参加するクラブIDリストの上書きを設定
     */
    suspend fun setJoinInviteCodeClubIdList(inviteCode: String) {
        // The stored value itself is written to the debug log.
        logger.d("setJoinInviteCodeClubIdList: $inviteCode")
        // runCatching also traps coroutine cancellation, so onFailure rethrows
        // CancellationException to let a cancelled caller stop instead of continuing as if the
        // write ended normally.
        runCatching {
            preferences.get().edit { preferences ->
                preferences[joinInviteCodeClubIdListKey] = inviteCode
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            // The failure is logged and swallowed, so the caller cannot tell that the override was
            // not saved.
            logger.d("Failed to set join invite code club ID list override", exception)
        }
    }

    /**
     * 招待コードで参加するクラブIDリストの上書きをクリア
     */
    suspend fun clearJoinInviteCodeClubIdList() {
        logger.d("clearJoinInviteCodeClubIdList")
        runCatching {
            preferences.get().edit { preferences ->
                preferences.remove(joinInviteCodeClubIdListKey)
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logger.d("Failed to clear join invite code club ID list override", exception)
        }
    }

    // liveAudioModeToolTipExpirationTimestamp
    private val liveAudioModeToolTipExpirationTimestampKey = longPreferencesKey("live_audio_mode_tooltip_expiration_timestamp")

    /**
     * ライブ音声モードのツールチップ有効期限タイムスタンプの上書きを取得（読み込み失敗時は空として扱う）
     */
    suspend fun getLiveAudioModeToolTipExpirationTimestamp(): Long? {
        // Same snapshot-and-fallback read as the club ID list getter, returning null when unset or
        // unreadable.
        return preferences.get().data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[liveAudioModeToolTipExpirationTimestampKey] }
            .first()
    }

    /**
     * ライブ音声モードのツールチップ有効期限タイムスタンプの上書きを設定
     */
    suspend fun setLiveAudioModeToolTipExpirationTimestamp(timestamp: Long) {
        // Unlike the club ID list setter, the timestamp value is not logged.
        logger.d("setLiveAudioModeToolTipExpirationTimestamp")
        runCatching {
            preferences.get().edit { preferences ->
                preferences[liveAudioModeToolTipExpirationTimestampKey] = timestamp
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logger.d("Failed to set live audio mode tooltip expiration timestamp override", exception)
        }
    }

    /**
     * ライブ音声モードのツールチップ有効期限タイムスタンプの上書きをクリア
     */
    suspend fun clearLiveAudioModeToolTipExpirationTimestamp() {
        logger.d("clearLiveAudioModeToolTipExpirationTimestamp")
        runCatching {
            preferences.get().edit { preferences ->
                preferences.remove(liveAudioModeToolTipExpirationTimestampKey)
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logger.d("Failed to clear live audio mode tooltip expiration timestamp override", exception)
        }
    }

    // Clear all overrides
    suspend fun clearAll() {
        logger.d("clearAll")
        // clear() removes every key in this DataStore, including any key this class does not
        // define.
        runCatching {
            preferences.get().edit { preferences ->
                preferences.clear()
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logger.d("Failed to clear all overrides", exception)
        }
    }
}
