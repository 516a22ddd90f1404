/*
 * Declares per-user state: the session, age range and two anonymous-chat defaults, each read as a
 * Flow and written through a suspending setter.
 */
package jp.co.dravenex.fanicon.core.preferences.api

import jp.co.dravenex.fanicon.core.model.UserSession
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import kotlinx.coroutines.flow.Flow

interface UserPreferencesDataStore {
    val userSession: Flow<UserSession>
    val userAgeRange: Flow<AgeRange>
    val isAnonymousLiveChatDefaultEnabled: Flow<Boolean>
    val isAnonymousGroupChatDefaultEnabled: Flow<Boolean>
    /**
     * The only member that is not a single-value setter.
     */
    suspend fun clear()
    suspend fun setUserSession(userSession: UserSession)
    suspend fun setUserAgeRange(userAgeRange: AgeRange)
    suspend fun setAnonymousLiveChatDefaultEnabled(enabled: Boolean)
    suspend fun setAnonymousGroupChatDefaultEnabled(enabled: Boolean)
}
