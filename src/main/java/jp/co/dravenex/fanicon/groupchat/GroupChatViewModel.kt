/*
 * Reads and writes the user's group chat preferences through UserPreferencesDataStore. The
 * anonymous-posting default is exposed as a StateFlow. Age range and anonymous setting writes run
 * as coroutines in viewModelScope.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class GroupChatViewModel @Inject constructor(
    private val userPreferences: UserPreferencesDataStore
): ViewModel() {

    /**
     * Starts as false until the preference emits. WhileSubscribed(5000L) keeps the upstream
     * collected for five seconds after the last subscriber leaves.
     */
    val userGroupChatAnonymousSetting = userPreferences.isAnonymousGroupChatDefaultEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Returns at once; the write is not awaited and is cancelled if the ViewModel is cleared
     * first.
     */
    fun setUserAgeRange(newAgeRange: AgeRange) {
        viewModelScope.launch {
            userPreferences.setUserAgeRange(newAgeRange) }
    }

    /**
     * Suspends until the stored age range emits, then returns that single value without observing
     * later changes.
     */
    suspend fun getUserAgeRange() = userPreferences.userAgeRange.first()

    fun setUserGroupChatAnonymousSetting(newAnonymousSetting: Boolean) {
        viewModelScope.launch {
            userPreferences.setAnonymousGroupChatDefaultEnabled(
                enabled = newAnonymousSetting
            )
        }
    }
}
