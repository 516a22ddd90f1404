/*
 * Stores the user's session, age range and two anonymous-gift default flags in one injected
 * Preferences DataStore, and exposes each as a Flow read from the same preferences.data stream.
 * Each read flow turns an IOException into empty preferences, so readers get default values
 * instead of an error, while other exceptions still propagate. Each setter writes its own keys
 * inside an edit transaction, but clear wipes every key in this store. A stored session counts
 * only when both its sid and its mode are present.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import java.io.IOException

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.UserSession
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.datastore.di.FaniconPreferences
import jp.co.dravenex.fanicon.core.preferences.datastore.di.Preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * DataStore の実装クラス
 * 特に User 関連の Preferences を管理し、SSoT 的に依存先に提供する
 */
class FaniconPreferencesDatastore @Inject constructor(
    @FaniconPreferences(Preference.User) private val preferences: DataStore<Preferences>,
) : UserPreferencesDataStore {
    /**
     * The logger is created on first use and is tagged with the interface class, not this
     * implementation.
     */
    private val logger by lazy { LogManagerDelegate.create(UserPreferencesDataStore::class.java) }
    /**
     * Values are stored under these key names, so renaming a key leaves data saved under the old
     * name unread.
     */
    private val sidKey = stringPreferencesKey("fanicon_sid")
    private val modeKey = stringPreferencesKey("fanicon_mode")
    private val ageConfirmKey = intPreferencesKey("fanicon_age")
    private val groupChatAnonymousGiftSettingKey =
        booleanPreferencesKey("fanicon_group_chat_anonymous_gift_setting")
    private val liveChatAnonymousGiftSettingKey =
        booleanPreferencesKey("fanicon_live_chat_anonymous_gift_setting")

    override val userSession: Flow<UserSession> = preferences.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences())
            else throw exception
        }.map { prefs ->
            val sidStr: String? = prefs[sidKey]
            val modeStr: String? = prefs[modeKey]

            // The mode is stored by enum name, so valueOf throws for a saved name that no longer
            // matches a constant, and that error is not handled by the catch above the map.
            val mode = if (modeStr != null) {
                UserSession.Mode.valueOf(modeStr)
            } else null

            // If only one of the two keys is present, the result falls back to the default
            // UserSession().
            if (sidStr != null && mode != null) {
                UserSession(sidStr, mode)
            } else {
                UserSession()
            }
        }

    override val userAgeRange: Flow<AgeRange> = preferences.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences())
            else throw exception
        }.map { prefs ->
            val ageConfirmType: Int? = prefs[ageConfirmKey]

            if (ageConfirmType != null) {
                // fromType returns null for an int it does not recognise, so both an unknown
                // stored value and a missing one resolve to UNDEFINED.
                AgeRange.fromType(ageConfirmType) ?: AgeRange.UNDEFINED
            } else {
                AgeRange.UNDEFINED
            }
        }

    /**
     * A missing key, for example after clear, reads as false.
     */
    override val isAnonymousGroupChatDefaultEnabled: Flow<Boolean> = preferences.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences())
            else throw exception
        }.map { prefs ->
            prefs[groupChatAnonymousGiftSettingKey] ?: false
        }

    override val isAnonymousLiveChatDefaultEnabled: Flow<Boolean> = preferences.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences())
            else throw exception
        }.map { prefs ->
            prefs[liveChatAnonymousGiftSettingKey] ?: false
        }

    override suspend fun setUserSession(session: UserSession) {
        preferences.edit { prefs ->
            val sidStr = session.sid
            // A session with a null sid writes nothing and leaves any stored session in place;
            // only clear removes it.
            if (sidStr != null) {
                prefs[sidKey] = sidStr
                // The sid and mode are written in the same edit, so readers never see one key
                // updated without the other.
                prefs[modeKey] = session.mode.name
                logger.d("setUserSession=(mode=${session.mode})")
            }
        }
    }

    /**
     * The value is stored as the ageType int and read back through AgeRange.fromType.
     */
    override suspend fun setUserAgeRange(range: AgeRange) {
        preferences.edit { prefs ->
            prefs[ageConfirmKey] = range.ageType
        }
    }

    override suspend fun setAnonymousGroupChatDefaultEnabled(enabled: Boolean) {
        preferences.edit { prefs ->
            prefs[groupChatAnonymousGiftSettingKey] = enabled
        }
    }

    override suspend fun setAnonymousLiveChatDefaultEnabled(enabled: Boolean) {
        preferences.edit { prefs ->
            prefs[liveChatAnonymousGiftSettingKey] = enabled
        }
    }

    /**
     * Every key in this DataStore is removed, including the age and gift flags, so the flows then
     * emit UserSession(), UNDEFINED and false.
     */
    override suspend fun clear() {
        preferences.edit { prefs ->
            prefs.clear()
            logger.d("clear")
        }
    }
}
