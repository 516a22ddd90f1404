/*
 * Holds the fan club detail screen's state, derived from the app's common store. Login status
 * starts from the store's current snapshot and then follows every state emission. setWatchSid and
 * observerJoinedFanClub each wait for one matching snapshot and then stop. Screen fields live in
 * one FanclubDetailUiState that is replaced by copy, and login flow choices are both stored there
 * and sent as one-off events.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dravenex.fanicon.core.App
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class FanclubDetailViewModel : ViewModel() {

    data class FanclubDetailUiState(
        val sid: String? = null,
        val joinedFanclub: Boolean = false,
        val pageIsLoaded: Boolean = false,
        val loginFlowType: LoginFlowType = LoginFlowType.NONE,
    )

    private var fanclubId: Int? = null

    private val _uiState = MutableStateFlow(FanclubDetailUiState())
    val uiState: StateFlow<FanclubDetailUiState> = _uiState

    private val _isLogin: MutableStateFlow<Boolean>
    private val isLogin: StateFlow<Boolean>

    fun isLogin(): StateFlow<Boolean> = isLogin

    init {
        // A null current state or session counts as logged out, so the flow starts at false until
        // the store emits.
        val user = App.commonStore.currentState?.fanState?.sessionState?.user
        _isLogin = MutableStateFlow(user != null)
        isLogin = _isLogin
        // 変化時通知
        viewModelScope.launch {
            App.commonStore.state.asFlow()
                .map { it.fanState.sessionState.user != null }
                .collect { _isLogin.value = it }
        }
    }

    fun setFanclubId(newId: Int) {
        fanclubId = newId
    }

    fun setWatchSid() {
        viewModelScope.launch {
            val sid = App.commonStore.state.asFlow()
                .map { it.commonSessionState.sid }
                .firstOrNull { it != _uiState.value.sid }
            sid?.let {
                _uiState.value = _uiState.value.copy(sid = it)
            }
        }
    }

    fun observerJoinedFanClub() {
        viewModelScope.launch {
            val sideMenu = App.commonStore.state.asFlow()
                .map { it.fanState.sessionState.sideMenu?.fanclubs }
                .firstOrNull { it != null }
            sideMenu?.let {
                // fanclubId is read when the list arrives, so setFanclubId must come first. No
                // match leaves joinedFanclub unchanged and never resets it to false.
                if (it.firstOrNull { item -> item.id == fanclubId } != null) {
                    _uiState.value = _uiState.value.copy(joinedFanclub = true)
                }
            }
        }
    }

    fun setPageIsLoaded(isLoaded: Boolean) {
        _uiState.value = _uiState.value.copy(pageIsLoaded = isLoaded)
    }

    sealed class LoginFlowType {
        data object NONE : LoginFlowType()
        data object CLICK_LOGIN_BUTTON : LoginFlowType()
        data class CLICK_SUBSCRIBE_BUTTON(val productId: String) : LoginFlowType()
        data class CLICK_RESTORE_BUTTON(val productId: String) : LoginFlowType()
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost;
     * uiState.loginFlowType keeps the latest value.
     */
    private val _loginEvent = MutableSharedFlow<LoginFlowType>()
    val loginEvent = _loginEvent.asSharedFlow()

    // ログインフローの開始を通知する
    fun setLoginFlowType(type: LoginFlowType) {
        _uiState.value = _uiState.value.copy(loginFlowType = type)
        viewModelScope.launch {
            _loginEvent.emit(type)
        }
    }
}
