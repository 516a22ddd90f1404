/*
 * Holds a fanclub's icon settings and an invoice-visibility flag as LiveData, and relays toggle
 * requests to the server. Each public call delegates to the nested repository, which calls the dao
 * and returns a Disposable. The view model adds that Disposable to one CompositeDisposable, so
 * onCleared cancels every pending request. Loaded settings are posted whole, toggle results patch
 * the current setting through a copy on the main thread, and errors are only logged.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.mypage.api.dao.icon.FanclubDao
import jp.co.dravenex.fanicon.mypage.util.entity.IconFanclubSettingEntity

class IconSettingViewModel : ViewModel() {
    private val disposable = CompositeDisposable()
    private val repository = IconSettingRepository()

    val setting: LiveData<IconFanclubSettingEntity> = repository.settingData
    private val enableInvoiceData = MutableLiveData(false)
    /**
     * Starts as false and, through distinctUntilChanged, passes on a value only when it differs
     * from the previous one, so repeated identical results do not re-notify observers.
     */
    val enableInvoice: LiveData<Boolean> = enableInvoiceData.distinctUntilChanged()

    override fun onCleared() {
        // Disposes every request added below; anything added to the composite after this is
        // disposed at once.
        disposable.dispose()
        super.onCleared()
    }

    fun loadSetting(fanclubId: Int) {
        repository.loadSetting(fanclubId)
            .addTo(disposable)
    }

    fun switchConnectTweet(fanclubId: Int, isEnabled: Boolean) {
        repository.switchConnectTweet(fanclubId, isEnabled)
            .addTo(disposable)
    }

    fun switchNotifyGroupchat(fanclubId: Int, isEnabled: Boolean) {
        repository.switchNotifyGroupchat(fanclubId, isEnabled)
            .addTo(disposable)
    }

    fun switchDardkTheme(fanclubId: Int, isEnabled: Boolean) {
        // true maps to DARK and false to SIMPLE; the repository then sets enableDarkTheme only if
        // the server answers DARK.
        val theme = if (isEnabled) Const.Theme.DARK else Const.Theme.SIMPLE
        repository.switchDardkTheme(fanclubId, theme)
            .addTo(disposable)
    }

    fun checkEnableInvoiceShown(fanclubId: Int) {
        repository.checkEnableInvoiceShown(fanclubId)
            .subscribe { result, error ->
                if (error != null) {
                    debugLog("failed to fetch about invoice availability: $fanclubId")
                    Log.e(simpleName(), error.message, error)
                } else {
                    // postValue is used because the result may be delivered on an io thread, set
                    // by subscribeOn in the repository.
                    enableInvoiceData.postValue(result)
                }
            }
            .addTo(disposable)
    }

    private class IconSettingRepository {
        val settingData = MutableLiveData<IconFanclubSettingEntity>()
        /**
         * Created on first use, so no dao is built until a request is made.
         */
        private val fanclubDao by lazy { FanclubDao() }
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun updateSetting(update: (IconFanclubSettingEntity) -> IconFanclubSettingEntity) {
            // The read and the write of settingData run together on the main thread, where
            // LiveData's setValue must be called, so each patch copies the value the main thread
            // holds at that moment.
            mainHandler.post { settingData.value = settingData.value?.let(update) }
        }

        fun loadSetting(fanclubId: Int): Disposable {
            return fanclubDao.fetchSetting(fanclubId)
                .subscribe { setting, error ->
                    if (error != null) {
                        debugLog("failed to load setting: $fanclubId")
                        Log.e(simpleName(), error.message, error)
                    } else {
                        // Replaces the whole setting; the switch methods later patch single fields
                        // of this value.
                        settingData.postValue(setting)
                    }
                }
        }

        fun switchConnectTweet(fanclubId: Int, isEnabled: Boolean): Disposable {
            return fanclubDao.switchConnectTweet(fanclubId, isEnabled)
                .subscribe { result, error ->
                    if (error != null) {
                        debugLog("failed to switch connect twitter: $fanclubId, $isEnabled")
                        Log.e(simpleName(), error.message, error)
                    } else {
                        // Stores the server's returned value rather than the requested isEnabled.
                        // If no setting has loaded yet, value is null and null is set.
                        updateSetting { it.copy(enableTwitterTweetForCard = result) }
                    }
                }
        }

        fun switchNotifyGroupchat(fanclubId: Int, isEnabled: Boolean): Disposable {
            return fanclubDao.switchNotifyGroupchat(fanclubId, isEnabled)
                .subscribe { result, error ->
                    if (error != null) {
                        debugLog("failed to switch notify groupchat: $fanclubId, $isEnabled")
                        Log.e(simpleName(), error.message, error)
                    } else {
                        updateSetting { it.copy(enableNotificationEveryGroupChat = result) }
                    }
                }
        }

        fun switchDardkTheme(fanclubId: Int, theme: Const.Theme): Disposable {
            return fanclubDao.changeTheme(fanclubId, theme)
                .subscribe { result, error ->
                    if (error != null) {
                        debugLog("failed to switch theme: $fanclubId, $theme")
                        Log.e(simpleName(), error.message, error)
                    } else {
                        // Any returned theme other than DARK, for example SIMPLE, gives
                        // enableDarkTheme false.
                        updateSetting { it.copy(enableDarkTheme = (result == Const.Theme.DARK)) }
                    }
                }
        }

        /**
         * Errors from the dao become false here, and the request is subscribed on the io
         * scheduler. The caller subscribes and owns the returned Disposable.
         */
        fun checkEnableInvoiceShown(fanclubId: Int): Single<Boolean> {
            return fanclubDao.checkEnableInvoiceShown(fanclubId)
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
        }
    }
}
