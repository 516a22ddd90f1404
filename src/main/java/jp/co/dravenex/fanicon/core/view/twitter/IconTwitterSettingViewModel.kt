/*
 * Holds a user's Twitter link and the per-fanclub tweet settings, exposing both through LiveData.
 * Construction calls reload, which fetches the settings and shows every toggle as off while no
 * link is held, though descriptions are kept. Connect, unconnect, toggle and description calls go
 * through the repository, then either patch the cached state with copy or fetch it again. Failures
 * post a string resource id to toastMsg, and loading is set during the connect, toggle and
 * description calls. Every subscription is added to one CompositeDisposable, which is disposed in
 * onCleared.
 */
package jp.co.dravenex.fanicon.core.view.twitter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserTwitterInfoEntity
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession

class IconTwitterSettingViewModel(
    private val user: UserEntity,
    private val fanclubId: Int
) : ViewModel() {

    private val repository = IconTwitterSettingRepository()
    /**
     * Subscriptions are added here so that onCleared can dispose of them all together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Starts from user.twitter. A null value means no link, and reload reads that to decide
     * whether the toggles are shown as off.
     */
    private val _twitterData = MutableLiveData<UserTwitterInfoEntity?>(user.twitter)
    val twitter: LiveData<UserTwitterInfoEntity?> = _twitterData
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    /**
     * Carries string resource ids, not text.
     */
    private val _toastMsg = SingleLiveEvent<Int>()
    val toastMsg: LiveData<Int> = _toastMsg
    private val _twitterSettingData = MutableLiveData<TwitterSettingState>()
    val twitterSettingData: LiveData<TwitterSettingState> = _twitterSettingData

    init {
        reload()
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun reload() {
        repository
            .fetchTwitterSetting(fanclubId)
            .subscribe({
                // Example: if the server says StartLiving is true but _twitterData.value is null,
                // the state gets false while its description passes through unchanged.
                // TweetForCard has no description field.
                val data = TwitterSettingState(
                    enableTwitterLivingTheSameTime = if (_twitterData.value == null) false else it.enableTwitterLivingTheSameTime,
                    enableTwitterLivingTheSameTimeDesc = it.enableTwitterLivingTheSameTimeDesc,
                    enableTwitterStartLiving = if (_twitterData.value == null) false else it.enableTwitterStartLiving,
                    enableTwitterStartLivingDesc = it.enableTwitterStartLivingDesc,
                    enableTwitterWhenSceneCreated = if (_twitterData.value == null) false else it.enableTwitterWhenSceneCreated,
                    enableTwitterWhenSceneCreatedDesc = it.enableTwitterWhenSceneCreatedDesc,
                    enableTwitterTweetForCard = if (_twitterData.value == null) false else it.enableTwitterTweetForCard,
                )
                _twitterSettingData.postValue(data)
            }, {
                _toastMsg.postValue(R.string.common_networkerror)
            })
            .addTo(disposable)
    }

    fun connectTwitter(data: TwitterAuthSession) {
        _loading.postValue(true)
        repository
            .connectTwitter(fanclubId, data)
            .subscribe({
                // first is null when no link was made; the message of the error in second picks
                // which toast is shown.
                if (it.first == null) {
                    _twitterData.postValue(null)
                    if (it.second?.message == "0602") { // account already in use
                        _toastMsg.postValue(R.string.iconsettings_labelxaccountalreadyinuse)
                    } else {
                        _toastMsg.postValue(R.string.failure_connect_twitter)
                    }
                } else {
                    _twitterData.postValue(it.first)
                }
                // Fetches again after either outcome so the toggles follow the new link state.
                // Because postValue is asynchronous, the fetch may read the link from before this
                // result.
                reload()
                _loading.postValue(false)
            }, {
                _toastMsg.postValue(R.string.failure_connect_twitter)
                _loading.postValue(false)
            })
            .addTo(disposable)
    }

    fun unconnectTwitter() {
        repository
            .unconnectTwitter(fanclubId, user)
            .onErrorReturnItem(false)
            .subscribe({
                if (it) {
                    _twitterData.postValue(null)
                    reload()
                } else {
                    // Reposting the kept link turns the switch the user flipped back on.
                    _twitterData.postValue(_twitterData.value)
                    _toastMsg.postValue(R.string.common_networkerror)
                }
            }, {
                _toastMsg.postValue(R.string.common_networkerror)
            })
            .addTo(disposable)
    }

    /**
     * type must be one of four exact strings. Any other value leaves the state as it is, but
     * loading is still cleared.
     */
    fun toggleTwitterSetting(type: String, isEnabled: Boolean) {
        _loading.postValue(true)
        repository
            .toggleTwitterSetting(fanclubId, type, isEnabled)
            .subscribe({
                // If no state has been fetched yet, a successful toggle changes nothing locally.
                _twitterSettingData.value?.also {
                    if (type == "LivingTheSameTime") {
                        _twitterSettingData.postValue(it.copy(enableTwitterLivingTheSameTime = isEnabled))
                    }
                    if (type == "StartLiving") {
                        _twitterSettingData.postValue(it.copy(enableTwitterStartLiving = isEnabled))
                    }
                    if (type == "TweetForCard") {
                        _twitterSettingData.postValue(it.copy(enableTwitterTweetForCard = isEnabled))
                    }
                    if (type == "WhenSceneCreated") {
                        _twitterSettingData.postValue(it.copy(enableTwitterWhenSceneCreated = isEnabled))
                    }
                }
                _loading.postValue(false)
            }, {
                // Reposting the unchanged state lets observers put the switch back to its stored
                // value.
                _twitterSettingData.postValue(_twitterSettingData.value)
                _toastMsg.postValue(R.string.common_networkerror)
                _loading.postValue(false)
            })
            .addTo(disposable)
    }

    fun updateTwitterSettingDescription(type: String, description: String, onSaveDone: () -> Unit) {
        _loading.postValue(true)
        repository
            .updateTwitterSettingDescription(fanclubId, type, description)
            .subscribe({
                // Only ok == 1 counts as saved. Anything else shows a toast and skips onSaveDone.
                if (it.ok != 1) {
                    _toastMsg.postValue(R.string.common_networkerror)
                } else {
                    _twitterSettingData.value?.also {
                        // TweetForCard has no description field, so that type and any unknown type
                        // leave the state unchanged. onSaveDone still runs for them.
                        when (type) {
                            "LivingTheSameTime" -> _twitterSettingData.postValue(it.copy(enableTwitterLivingTheSameTimeDesc = description))
                            "StartLiving" -> _twitterSettingData.postValue(it.copy(enableTwitterStartLivingDesc = description))
                            "WhenSceneCreated" -> _twitterSettingData.postValue(it.copy(enableTwitterWhenSceneCreatedDesc = description))
                        }
                    }
                    onSaveDone()
                }
                _loading.postValue(false)
            }, {
                _twitterSettingData.postValue(_twitterSettingData.value)
                _toastMsg.postValue(R.string.common_networkerror)
                _loading.postValue(false)
            })
            .addTo(disposable)
    }

    /**
     * An immutable snapshot of the settings; every change replaces it with a copy.
     */
    data class TwitterSettingState(
        val enableTwitterLivingTheSameTime: Boolean,
        val enableTwitterLivingTheSameTimeDesc: String?,
        val enableTwitterStartLiving: Boolean,
        val enableTwitterStartLivingDesc: String?,
        val enableTwitterWhenSceneCreated: Boolean,
        val enableTwitterWhenSceneCreatedDesc: String?,
        val enableTwitterTweetForCard: Boolean
    )
}
