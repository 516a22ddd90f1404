/*
 * Shows the icon login screen. It builds the notice text with tappable terms and privacy links,
 * enables the login button from the view model's validation result, and runs login on a background
 * coroutine. The view model's loginResult LiveData then feeds an observer that dispatches the
 * session and startup actions to the common store. A later change to the store's fanclub state
 * dispatches navigation to the icon main screen. loginResultHandled and skipRetainedLoginResult
 * connect onCreate, onSaveInstanceState and onResume so that a result kept across recreation is
 * not acted on twice.
 */
package jp.co.dravenex.fanicon.login.icon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import java.lang.ref.WeakReference
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.iconName
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorResource
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.login.R
import jp.co.dravenex.fanicon.login.databinding.IconLoginActivityBinding
import jp.co.dravenex.fanicon.login.util.Const.LoginStatus
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.coreres.R as CoreresR

class IconLoginActivity : FaniconThemeActivity() {

    private lateinit var binding: IconLoginActivityBinding

    /**
     * Becomes true once the loginResult observer has received any value, including one it skipped,
     * and is written into the saved state.
     */
    private var loginResultHandled = false
    /**
     * True after recreation when a result had already been handled. The new observer gets the view
     * model's last loginResult again, and this flag makes it drop that first delivery instead of
     * showing a toast or dispatching login again.
     */
    private var skipRetainedLoginResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        binding = DataBindingUtil.setContentView(this, R.layout.icon_login_activity)
        binding.logo.setText(getString(CoreresR.string.login_iconLogin, iconName))
        // On first launch there is no saved bundle, so this is false.
        skipRetainedLoginResult = savedInstanceState?.getBoolean(KEY_LOGIN_RESULT_HANDLED) == true

        val currentState = App.commonStore.currentState
        val appInfo = currentState?.setting?.appInfo
        // Link spans are added only when both appInfo and privacyPoliciesUrl are non-null.
        // Otherwise loginNotice keeps its layout text.
        appInfo?.let {
            val termsOfServiceUrl = "${Const.Server.domain}/icons_term?appId=${App.appId}"
            appInfo.privacyPoliciesUrl?.let { privacyPoliciesUrl ->
                // リンクを追加
                val termsOfUse = getString(CoreresR.string.common_termsofuse)
                val privacyPolicy = getString(CoreresR.string.common_privacypolicy)
                // Each span starts where its label first appears in the description. For example,
                // a 4-character label at index 10 covers indices 10 to 14.
                val termsOfUseStart = getString(CoreresR.string.login_iconlogindescription).indexOf(termsOfUse)
                val privacyPolicyStart = getString(CoreresR.string.login_iconlogindescription).indexOf(privacyPolicy)
                val str = SpannableString(getString(CoreresR.string.login_iconlogindescription))
                val clickableUseSpan = object : ClickableSpan() {
                    // The span holds the activity only weakly, and onClick does nothing once that
                    // reference is cleared.
                    private val contextRef = WeakReference<IconLoginActivity>(this@IconLoginActivity)

                    override fun onClick(widget: View) {
                        contextRef.get()?.let { activity1 ->
                            activity1.faniconWebContentHandler()?.openWebContent(activity1, termsOfServiceUrl)
                        }
                    }
                }
                val clickablePrivacySpan = object : ClickableSpan() {
                    private val contextRef = WeakReference<IconLoginActivity>(this@IconLoginActivity)

                    override fun onClick(widget: View) {
                        contextRef.get()?.let { activity1 ->
                            activity1.faniconWebContentHandler()?.openWebContent(activity1, privacyPoliciesUrl)
                        }
                    }
                }
                str.setSpan(clickableUseSpan, termsOfUseStart, termsOfUseStart + termsOfUse.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(clickablePrivacySpan, privacyPolicyStart, privacyPolicyStart + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.loginNotice.text = str
                // ClickableSpan.onClick only receives taps when the TextView uses
                // LinkMovementMethod.
                binding.loginNotice.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        val model = ViewModelProviders.of(this).get(IconLoginViewModel::class.java)
        binding.viewModel = model

        model.validatedResult.observe(this, Observer {
            // A null validation result is handled like false, so the button stays disabled.
            if (it == true) {
                binding.loginButton.isEnabled = true
                binding.loginButton.setBackgroundResource(CoreR.drawable.bg_login_button_enable)
                binding.loginButton.setBackgroundTintColorResource(CoreR.color.common_default_3)
                binding.loginButton.setTextColorResource(CoreR.color.brand_orange)
            } else {
                binding.loginButton.isEnabled = false
                binding.loginButton.setBackgroundResource(R.drawable.bg_icon_login_button)
                binding.loginButton.setBackgroundTintColorResource(null)
                binding.loginButton.setTextColorResource(CoreR.color.common_default_3)
            }
        })
        binding.btnBack.setDebounceOnClickListener {
            finish()
        }
        binding.loginButton.setDebounceOnClickListener {
            // Login runs on the IO dispatcher, and its outcome comes back only through the
            // loginResult LiveData.
            CoroutineScope(Dispatchers.IO).launch {
                model.login()
            }
        }

        // パスワードをお忘れの方
        binding.iconForgotPasswordOrId.setDebounceOnClickListener {
            // The URL is read from the store at tap time rather than in onCreate, and nothing
            // happens when any part of the chain is null.
            App.commonStore.currentState?.setting?.appInfo?.iconForgotLoginUrl?.let { url ->
                faniconWebContentHandler()?.openWebContent(activity, url)
            }
        }

        model.loginStatus.observe(this, Observer {
            // The indicator is shown only while the status is PROCESSING.
            binding.indicator.isVisible(it == LoginStatus.PROCESSING, true)
        })

        model.loginResult.observe(this, Observer {
            // This is set before the skip check, so a dropped replay still counts as handled at
            // the next save.
            loginResultHandled = true
            if (skipRetainedLoginResult) {
                skipRetainedLoginResult = false
                return@Observer
            }
            // A null result is shown as a network error.
            if (it == null) {
                showToast(CoreresR.string.common_networkerror, false)
            } else {
                val error = it.second
                val appSessionKey: String?
                val iconFanEntity: UserEntity?
                val iconFan: IconFanclubEntity?
                val validPeriod: Boolean
                // The error code "0000" shows the login-failed message, and any other non-null
                // error shows the network error. Login is dispatched only when the error is null
                // and a payload is present.
                if (error == "0000") {
                    showToast(CoreresR.string.login_iconloginfailederror, false)
                } else if (error != null) {
                    showToast(CoreresR.string.common_networkerror, false)
                } else {
                    val result = it.first
                    if (result == null) {
                        showToast(CoreresR.string.common_networkerror, false)
                    } else {
                        // The payload components are, in order, the session key, the user, the
                        // fanclub and the valid-period flag.
                        appSessionKey = result.component1()
                        iconFanEntity = result.component2()
                        iconFan = result.component3()
                        validPeriod = result.component4()

                        // The icon login action is passed before the app startup fetch, in
                        // SEQUENTIAL mode, with null as the startup action's second argument.
                        App.commonStore.dispatch(
                            BaseStore.DispatchMode.SEQUENTIAL,
                            SessionActionCreator.createIconLoginAction(appSessionKey, iconFanEntity, iconFan, validPeriod),
                            SessionActionCreator.createFetchAppStartupAction(App.appId, null)
                        )
                    }
                }
            }
        })

        val common = App.commonStore.state

        // Only changes in the flattened fanclub value pass distinctUntilChanged. Each one
        // dispatches navigation to the icon main screen, which is how a successful login leaves
        // this screen.
        common.flatMap { it.iconState.sessionState.fanclub.flatten() }
            .distinctUntilChanged()
            .toLiveData().observe(this, Observer {
                App.commonStore.dispatch(CommonEventActionCreator.createGoToIconMainAction())
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The next instance reads this flag in onCreate to decide whether to drop the re-delivered
        // result.
        outState.putBoolean(KEY_LOGIN_RESULT_HANDLED, loginResultHandled)
    }

    override fun onResume() {
        super.onResume()
        // LiveData delivers a retained value when the activity starts, which is before onResume.
        // Clearing the flag here means a real result arriving later is never skipped, even when no
        // replay happened.
        skipRetainedLoginResult = false
        // A screen-view analytics event is logged on every resume.
        analytics()?.logEvent(ScreenViewEvent("Fanicon（icon）ホーム | ログイン済", javaClass.simpleName))
    }

    companion object {
        private const val KEY_LOGIN_RESULT_HANDLED = "loginResultHandled"

        /**
         * The caller's onActivityResult must match the ICON_LOGIN request code to see this
         * screen's result.
         */
        fun startForResult(from: Activity) {
            from.startActivityForResult(
                Intent(from, IconLoginActivity::class.java),
                Const.ResultRequestCode.ICON_LOGIN.value
            )
        }
    }
}
