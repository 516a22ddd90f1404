/*
 * Runs the fan login screen: it hosts the login fragments, takes their callbacks and drives two
 * flows, X (Twitter) login and Fanicon ID or web-token login, through a LoginStore. Two LiveData
 * observers on that store's state react to PROCESSING and COMPLETE statuses. On success they write
 * the session into App.commonStore and register the FCM token, then either finish with RESULT_OK
 * or open the profile settings page. The store must be set up in onCreate before the observers and
 * callbacks use it, and it is released in onDestroy. The companion builds the intents that launch
 * this screen.
 */
package jp.co.dravenex.fanicon.login.fan

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.core.app.NotificationManagerCompat
import androidx.activity.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.redux.SilentCommonEventAction
import jp.co.dravenex.fanicon.core.util.Const.ResultRequestCode
import jp.co.dravenex.fanicon.core.util.Const.Role
import jp.co.dravenex.fanicon.core.util.extend.sendRegisterToken
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession
import jp.co.dravenex.fanicon.login.R
import jp.co.dravenex.fanicon.login.databinding.ActivityLoginBinding
import jp.co.dravenex.fanicon.login.icon.IconLoginActivity
import jp.co.dravenex.fanicon.login.redux.twitter.LoginActionCreator
import jp.co.dravenex.fanicon.login.redux.twitter.LoginStore
import jp.co.dravenex.fanicon.login.redux.twitter.LoginStoreProvider
import jp.co.dravenex.fanicon.login.util.Const
import jp.co.dravenex.fanicon.mypage.redux.setting.SettingActionCreator
import jp.co.dravenex.fanicon.util.android.extension.isDarkMode

/**
 * Hilt-injected activity that acts as the callback target for its fragments: onLoginClick and
 * onAlternativeLoginClick from the login form, and onBackClick and onXLoginSuccess from the X
 * login fragment.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), XLoginFragmentCallback, LoginFragmentCallback {
    @Inject
    lateinit var logManager: LogManager

    /**
     * Built lazily, so logManager is only read on first use, which here is after super.onCreate
     * has let Hilt inject it.
     */
    private val logger: Logger by lazy { logManager.create(LoginActivity::class.java) }

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned in onCreate from LoginStoreProvider. Every callback dispatches to it, so a callback
     * arriving before onCreate would throw an UninitializedPropertyAccessException.
     */
    private lateinit var store: LoginStore

    /**
     * Holds the email and password typed into the form; they are read only when the Fanicon ID
     * status turns PROCESSING without a web token.
     */
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.background_color_background)
        // On API 30+ the mask limits the change to the light-status-bar flag. Dark mode passes 0
        // and clears it (light icons); light mode sets it (dark icons).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                if (isDarkMode()) {
                    0
                } else {
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                },
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
        logger.d("onCreate intent=(${intent.extras?.keySet()?.joinToString()})")
        // Defaults to true only when the extra is absent; both companion launchers always put it,
        // with false as their default.
        val needSkipBtn = intent.getBooleanExtra(NEED_SKIP_BTN, true)
        // The login form is placed with replace, so a recreated activity swaps in a fresh
        // LoginFragment instead of stacking another one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, LoginFragment.newInstance(needSkipBtn))
            .commit()

        // init must run before instance(); dispose in onDestroy is the matching teardown.
        LoginStoreProvider.init(this)
        store = LoginStoreProvider.instance()

        // X login flow. PROCESSING means an auth result has been stored; COMPLETE means the
        // integration result is ready.
        store
            .state
            .map { it.twitterIntegrateStatus }
            .observeOn(AndroidSchedulers.mainThread())
            .toLiveData()
            .observe(this) { status ->
                when (status) {
                    Const.LoginStatus.PROCESSING -> {
                        logger.d("Twitter login processing")
                        val twitterLoginResult = store.currentState?.twitterLoginResult
                        // A missing auth result is handled like a Failure, with the same toast and
                        // no dispatch.
                        if (twitterLoginResult == null) {
                            showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_login_twitter_auth_error)
                        } else {
                            when (twitterLoginResult) {
                                LoginActionCreator.TwitterAuthResult.Failure -> {
                                    logger.d("Twitter login failed")
                                    showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_login_twitter_auth_error)
                                }

                                is LoginActionCreator.TwitterAuthResult.Success -> {
                                    logger.d("Twitter login succeeded")
                                    // The indicator stays visible until the COMPLETE branch hides
                                    // it or the screen finishes.
                                    showIndicator()
                                    store.dispatch(
                                        LoginActionCreator.createIntegrateTwitterAction(twitterLoginResult)
                                    )
                                }
                            }
                        }
                    }

                    Const.LoginStatus.COMPLETE -> {
                        logger.d("Twitter login completed")
                        val integrateResult = store.currentState?.twitterIntegrateResult
                        // The FCM token is sent whenever any integrate result exists, before
                        // handleTwitterIntegrateResult checks that result for an error.
                        if (integrateResult != null) {
                            // FCMトークン登録
                            val areNotificationsEnabled =
                                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
                            FirebaseMessaging.getInstance().sendRegisterToken(areNotificationsEnabled)
                        }
                        // A false result means a toast was already shown, so only the indicator is
                        // reset here.
                        if (!handleTwitterIntegrateResult(integrateResult)) {
                            hideIndicator()
                            return@observe
                        }
                        // The integrate result nests as ((profile, sid), error), so first.first is
                        // the profile.
                        val role = integrateResult?.first?.first?.role
                        if (role == Role.INFLUENCER) {
                            // 通知ダイアログ設定画面遷移
                            App.commonStore.dispatch(
                                SettingActionCreator.createOpenDrawerAction(true)
                            )
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            // A fan with no fanclub in the common state gets the same
                            // drawer-and-finish path as an influencer.
                            if (App.commonStore.currentState?.fanclub == null) {
                                // 通知ダイアログ設定画面遷移
                                App.commonStore.dispatch(
                                    SettingActionCreator.createOpenDrawerAction(true)
                                )
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                // 直接fanicon画面遷移
                                App.commonStore.currentState?.setting?.appInfo?.settingProfileUrl?.let {
                                    // The activity stays open here. If the URL is null, nothing
                                    // happens and the indicator remains visible.
                                    faniconWebContentHandler.openWebContent(
                                        this,
                                        it
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

        val loginWebToken = intent.getStringExtra(LOGIN_WEB_TOKEN)
        // A web token starts the Fanicon ID flow at once, without a tap, by dispatching the same
        // action that onLoginClick uses.
        if (loginWebToken != null) {
            logger.d("Received web token")
            store.dispatch(
                LoginActionCreator.createSetFaniconIdLoginStatusAction()
            )
        }

        // Fanicon ID flow. PROCESSING sends the credentials or the web token, and COMPLETE reads
        // faniconIdLoginResult.
        store
            .state
            .map { it.faniconIdLoginStatus }
            .observeOn(AndroidSchedulers.mainThread())
            .toLiveData()
            .observe(this) { status ->
                when (status) {
                    Const.LoginStatus.PROCESSING -> {
                        showIndicator()
                        // The web token takes priority over anything typed into the form.
                        if (loginWebToken != null) {
                            logger.d("Login via web token")
                            store.dispatch(
                                LoginActionCreator.createLoginWithWebTokenAction(loginWebToken)
                            )
                        } else {
                            // Both fields must be non-empty. If either is blank, nothing is
                            // dispatched and the indicator just shown stays visible.
                            val email = viewModel.model.value.email.takeIf { it.isNotEmpty() }
                            if (email != null) {
                                val password = viewModel.model.value.password.takeIf { it.isNotEmpty() }
                                if (password != null) {
                                    store.dispatch(
                                        LoginActionCreator.createSetFaniconIdLoginResultAction(email, password)
                                    )
                                }
                            }
                        }
                    }

                    Const.LoginStatus.COMPLETE -> {
                        // Tracks whether the profile page was opened; when it stays false, an
                        // error dialog follows.
                        var opened = false
                        val result = store.currentState
                            ?.faniconIdLoginResult
                        if (result != null) {
                            // The result is (data, error), and data is used only when the error
                            // part is null. For example, (data, "msg") yields null and falls
                            // through to the dialog.
                            val data = result.first.takeIf { result.second == null }
                            if (data != null) {
                                val (user, sid) = data
                                // Login, startup fetch and drawer opening are dispatched in
                                // SEQUENTIAL mode, in that order.
                                App.commonStore.dispatch(
                                    BaseStore.DispatchMode.SEQUENTIAL,
                                    SessionActionCreator.createLoginAction(sid, user),
                                    SessionActionCreator.createFetchAppStartupAction(App.appId, null),
                                    SettingActionCreator.createOpenDrawerAction(true)
                                )
                                // The token is registered only when the result carries a user; sid
                                // alone is not enough.
                                if (user != null) {
                                    // FCMトークン登録
                                    val areNotificationsEnabled =
                                        NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
                                    FirebaseMessaging.getInstance().sendRegisterToken(areNotificationsEnabled)
                                }
                                if (App.commonStore.currentState?.fanclub == null) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                    // Returning here skips hideIndicator, because the activity is
                                    // finishing anyway.
                                    return@observe
                                } else {
                                    // 直接fanicon画面遷移
                                    App.commonStore.currentState?.setting?.appInfo?.settingProfileUrl?.let {
                                        faniconWebContentHandler.openWebContent(
                                            this,
                                            it
                                        )
                                        opened = true
                                    }
                                }
                            }
                            // Reached on an error result, on null data, or when a fanclub exists
                            // but no settingProfileUrl is set.
                            if (!opened) {
                                // The dialog is chosen by entry path: a web-token login gets a
                                // titled web-login error, and a form login gets the plain failure
                                // message.
                                if (loginWebToken != null) {
                                    AlertDialog.Builder(this)
                                        .setTitle(jp.co.dravenex.fanicon.coreres.R.string.login_alerttitlewebloginerror)
                                        .setMessage(jp.co.dravenex.fanicon.coreres.R.string.login_alertmessagewebloginerror)
                                        .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_ok) { _, _ -> }
                                        .show()
                                } else {
                                    AlertDialog.Builder(this)
                                        .setMessage(jp.co.dravenex.fanicon.coreres.R.string.login_iconloginfailederror)
                                        .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_ok) { _, _ -> }
                                        .show()
                                }
                            }
                        } else {
                            // A null result, meaning no response at all, is shown as a network
                            // error rather than a login failure.
                            showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
                        }
                        // Runs on every COMPLETE path except the finish-and-return above.
                        hideIndicator()
                    }

                    else -> {
                    }
                }
            }
        // IconLoginActivity can be opened straight away. onActivityResult closes this screen when
        // ICON_LOGIN comes back with RESULT_OK.
        if (intent.getBooleanExtra(OPEN_ICON_LOGIN_PAGE, false)) {
            IconLoginActivity.startForResult(this)
        }
    }

    /**
     * Only sets the status. The observer on faniconIdLoginStatus then reads the form from
     * viewModel and dispatches the login.
     */
    override fun onLoginClick() {
        store.dispatch(
            LoginActionCreator.createSetFaniconIdLoginStatusAction()
        )
    }

    /**
     * XLoginFragment is added on top of the form instead of replacing it, and put on the back
     * stack so onBackClick or the back key pops it. The four animations are enter, exit, pop-enter
     * and pop-exit.
     */
    override fun onAlternativeLoginClick() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .addToBackStack(null)
            .add(R.id.fragment_container, XLoginFragment())
            .commit()
    }

    override fun onBackClick() {
        supportFragmentManager.popBackStack()
    }

    /**
     * The result action comes before the status action. When the observer sees PROCESSING,
     * twitterLoginResult is therefore already set; reversed, it would read null and show the
     * auth-error toast.
     */
    override fun onXLoginSuccess(auth: TwitterAuthSession) {
        analytics.logEvent(ClickEvent("Xでログイン｜ファンログイントップ"))
        store.dispatch(
            BaseStore.DispatchMode.SEQUENTIAL,
            LoginActionCreator.createSetTwitterLoginResultAction(
                LoginActionCreator.TwitterAuthResult.Success(auth)
            ),
            LoginActionCreator.createSetTwitterLoginStatusAction()
        )
    }

    /**
     * Each listed request code finishes with RESULT_OK only on success. Cancelled or failed
     * results leave this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ResultRequestCode.LOGIN_FANICON_ID.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    // ログインに成功したら画面を閉じる
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            ResultRequestCode.NEW_REGISTER.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    // ログインに成功したら画面を閉じる
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            ResultRequestCode.ICON_LOGIN.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    // ログインに成功したら画面を閉じる
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy, pairing with LoginStoreProvider.init in onCreate.
        LoginStoreProvider.dispose()
        super.onDestroy()
    }

    private fun showIndicator() {
        with(binding) {
            indicator.visibility = View.VISIBLE
        }
    }

    private fun hideIndicator() {
        with(binding) {
            indicator.visibility = View.GONE
        }
    }

    /**
     * Returns false after showing a toast: network error for a null result, and auth error when
     * the error part is set or the data pair is null. Returns true once the session dispatch is
     * issued, which is not proof that it succeeded.
     */
    private fun handleTwitterIntegrateResult(
        integrateResult: Pair<Pair<UserProfileInformationEntity, String?>?, String?>?
    ): Boolean {
        if (integrateResult == null) {
            showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
            return false
        }
        val (data, _) = integrateResult
            .takeIf { integrateResult.second == null }
            ?: run {
                showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_login_twitter_auth_error)
                return false
            }
        val (user, sid) = data ?: run {
            showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_login_twitter_auth_error)
            return false
        }
        // With a sid, this waits for commonSessionState.sid to equal it. For example, with sid
        // "abc", it emits one SilentCommonEventAction once the state shows "abc". After 3 seconds
        // the timeout error is turned into an empty completion, so nothing is emitted. The
        // observable is passed between the login and startup-fetch actions in the SEQUENTIAL
        // dispatch.
        val sessionObservable = if (sid != null) {
            App.commonStore
                .state
                .filter { it.commonSessionState.sid == sid }
                .map { SilentCommonEventAction }
                .take(1)
                .timeout(3, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty())
        } else {
            // Without a sid, there is no session switch to wait for, so it emits at once.
            Observable.just(SilentCommonEventAction)
        }
        // 取得したセッションが切り替え直後のセッションならイベントを動かす
        App.commonStore.dispatch(
            BaseStore.DispatchMode.SEQUENTIAL,
            SessionActionCreator.createLoginAction(sid, user.toNormal()),
            sessionObservable.cast(CommonAction::class.java),
            SessionActionCreator.createFetchAppStartupAction(App.appId, null)
        )
        // The screen is not finished here; the caller decides where to navigate based on role and
        // fanclub.
        return true
    }

    companion object {
        const val NEED_SKIP_BTN = "NEED_SKIP_BTN"
        /**
         * LOGIN_WEB_TOKEN and OPEN_ICON_LOGIN_PAGE are private, so only start() can set them.
         */
        private const val LOGIN_WEB_TOKEN = "LOGIN_WEB_TOKEN"
        private const val OPEN_ICON_LOGIN_PAGE = "OPEN_ICON_LOGIN_PAGE"
        const val IS_TOKEN_EXPIRED = "IS_TOKEN_EXPIRED"
        /**
         * A null needSkip is stored as false. The result returns to the caller under the LOGIN
         * request code.
         */
        fun startForResult(from: Activity, needSkip: Boolean? = false) {
            val intent = Intent(from, LoginActivity::class.java)
            intent.putExtra(NEED_SKIP_BTN, needSkip ?: false)
            from.startActivityForResult(intent, ResultRequestCode.LOGIN.value)
        }

        /**
         * For callers that need no result. Every argument is optional, and any extra passed as
         * null is stored as null.
         */
        fun start(
            from: Context,
            flags: Int? = null,
            needSkip: Boolean = false,
            loginWebToken: String? = null,
            openIconLoginPage: Boolean? = null,
            isTokenExpired: Boolean? = null
        ) {
            val intent = Intent(from, LoginActivity::class.java)
                .putExtra(NEED_SKIP_BTN, needSkip)
                .putExtra(LOGIN_WEB_TOKEN, loginWebToken)
                .putExtra(OPEN_ICON_LOGIN_PAGE, openIconLoginPage)
                .putExtra(IS_TOKEN_EXPIRED, isTokenExpired)
            if (flags != null) {
                // NEW_TASK is always added because from may be a non-Activity Context. For
                // example, passing FLAG_ACTIVITY_CLEAR_TOP yields CLEAR_TOP plus NEW_TASK.
                intent.flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            from.startActivity(intent)
        }
    }
}
