/*
 * A debug-only force-login and force-logout flow. The login dialog binds a ForceLoginFormData,
 * whose setters turn typed text into integer ids and recompute a validity flag. On click, the
 * dialog sends one ordered batch to App.commonStore: logout, a DebugDao-backed login (plain or
 * icon), then startup fetches. It then re-registers the messaging token one second later. The
 * logout dialog asks for confirmation, then logs out and goes to the fanclub list.
 */
package jp.co.dravenex.fanicon.core.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.BR
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.api.dao.DebugDao
import jp.co.dravenex.fanicon.core.databinding.ForceLoginDialogBinding
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonAction
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.IconLoginAction
import jp.co.dravenex.fanicon.core.redux.LoginAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.redux.SilentCommonEventAction
import jp.co.dravenex.fanicon.core.util.extend.sendRegisterToken
import jp.co.dravenex.fanicon.coreres.R as CoreResR

class Debug {

    /**
     * Constructor ids only seed fId and uId in init, so the text properties read them back as
     * strings; validate is not run for them.
     */
    class ForceLoginFormData(fanclubId: Int? = null, userId: Int? = null): BaseObservable() {
        var fId: Int? = null
            private set
        @get:Bindable
        @set:Bindable
        var fanclubId: String? = null
            get() = fId?.toString()
            set(value) {
                // The getter ignores this stored text and reads fId, so non-numeric input such as
                // "abc" reads back as null.
                field = value
                notifyPropertyChanged(BR.fanclubId)
                // toIntOrNull maps "12" to 12 but "" or "1a" to null, which leaves the form
                // invalid.
                fId = value?.toIntOrNull()
                debugLog("ForceLoginFormData", "fanclubId: $value")
                // Runs after fId is updated so the check sees the new id.
                validate()
            }
        var uId: Int? = null
            private set
        @get:Bindable
        @set:Bindable
        var userId: String? = null
            get() = uId?.toString()
            set(value) {
                field = value
                notifyPropertyChanged(BR.userId)
                uId = value?.toIntOrNull()
                debugLog("ForceLoginFormData", "userId: $value")
                validate()
            }
        @get:Bindable
        @set:Bindable
        var asIcon: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.asIcon)
                debugLog("ForceLoginFormData", "asIcon: $value")
            }

        /**
         * Starts false and changes only when a fanclubId or userId setter calls validate.
         */
        private val validState: ObservableBoolean = ObservableBoolean()

        init {
            fId = fanclubId
            uId = userId
        }

        private fun validate() {
            (fId?.let { uId?.let { Pair(fId, uId) }}).also {
                // A pair exists only when both ids parsed; if either is null the form is invalid.
                if (it != null) {
                    // Both ids must be positive, e.g. fanclub 5 with user 0 gives false.
                    if (it.first!! > 0 && it.second!! > 0) {
                        validState.set(true)
                    } else {
                        validState.set(false)
                    }
                } else {
                    validState.set(false)
                }
            }
        }

        /**
         * Returns the observable itself, so a binding can follow later changes from validate.
         */
        fun isValid() = validState
    }

    object DebugActionCreator {
        /**
         * Turns the forceLogin result into one LoginAction, emitted one second later, then
         * completes.
         */
        fun createForceLoginAction(fanclubId: Int, userId: Int): Observable<CommonAction> {
            val debugClient = DebugDao()
            return debugClient.forceLogin(fanclubId, userId).flatMapObservable { (fcToken, data) ->
                Observable.create<CommonAction> {
                    it.onNext(LoginAction(fcToken, data))
                    it.onComplete()
                }.delay(1, TimeUnit.SECONDS)
            }
        }

        fun createForceLoginForIconAction(fanclubId: Int, userId: Int): Observable<CommonAction> {
            val debugClient = DebugDao()
            // Destructures the four-part icon login result into an IconLoginAction, and take(1)
            // ends the stream after the first.
            return debugClient.forceLoginForIcon(fanclubId, userId).map<CommonAction> { (fanicon, fc, supporterData, uData) ->
                IconLoginAction(fanicon, fc, supporterData, uData)
            }.toObservable().take(1)
        }
    }

    fun showForceLoginDialog(context: Context, onCancel: DialogInterface.OnCancelListener) {
        // Inflated with no parent because the AlertDialog takes the root as its view.
        val binding = DataBindingUtil.inflate<ForceLoginDialogBinding>(LayoutInflater.from(context), R.layout.force_login_dialog, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setOnCancelListener(onCancel)
            .show()
        // The form starts with no ids, so validity stays false until both fields are typed.
        val data = ForceLoginFormData()
        binding.data = data
        val appContext = context.applicationContext
        // Notification permission is read once when the dialog opens, not when the button is
        // pressed.
        val hasNotificationPermission = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        binding.forceLoginButton.setOnClickListener {
            binding.data?.also { data ->
                val fanclubId: Int = data.fId ?: return@setOnClickListener
                val userId: Int = data.uId ?: return@setOnClickListener
                // SEQUENTIAL order is logout, login, app startup, then user plan and fanclub
                // startup for an icon login, or fanclub startup and a silent event otherwise.
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createLogoutAction(),
                    if (data.asIcon) {
                        DebugActionCreator.createForceLoginForIconAction(fanclubId, userId)
                    } else {
                        DebugActionCreator.createForceLoginAction(fanclubId, userId)
                    },
                    SessionActionCreator.createFetchAppStartupAction(App.appId, fanclubId),
                    if (data.asIcon) {
                        SessionActionCreator.createFetchUserPlanAction(fanclubId, userId)
                    } else {
                        SessionActionCreator.createFetchFanclubStartupAction(fanclubId)
                    },
                    if (data.asIcon) {
                        SessionActionCreator.createFetchFanclubStartupAction(fanclubId)
                    } else {
                        Observable.just(SilentCommonEventAction)
                    }
                )
                // Runs one second later on the main thread, on a timer that does not wait for the
                // dispatched batch.
                Handler(Looper.getMainLooper()).postDelayed({
                    FirebaseMessaging.getInstance().sendRegisterToken(hasNotificationPermission)
                }, 1000)
            }
            // Reached only after both ids parsed and the batch was dispatched.
            dialog.dismiss()
        }
    }

    /**
     * The positive button logs out and then opens the fanclub list with true; the negative button
     * only closes the dialog.
     */
    fun showForceLogoutDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(CoreResR.string.force_logout_title)
            .setMessage(CoreResR.string.force_logout_message)
            .setPositiveButton(CoreResR.string.force_logout) { dialog, which ->
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createLogoutAction(),
                    CommonEventActionCreator.createGoToFanclubListAction(true)
                )
            }
            .setNegativeButton(CoreResR.string.common_cancel) { dialog, which ->
            }
            .show()
    }
}
