/*
 * Runs the login screen. The fragment shares a LoginViewModel with its host activity and sends
 * typed email and password back to it through text watchers. In onViewCreated it starts one
 * coroutine per screen concern on the view lifecycle scope. Each coroutine maps the view model's
 * model flow to one field, drops repeated values and writes the result into binding, so all of
 * them stop when the view is destroyed. Login taps go to the host activity through
 * LoginFragmentCallback, while other buttons open web content, start activities or finish the
 * activity.
 */
package jp.co.dravenex.fanicon.login.fan

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.designsystem.R as coreDesignR
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.getIconName
import jp.co.dravenex.fanicon.coreres.R as coreR
import jp.co.dravenex.fanicon.login.databinding.FragmentLoginBinding
import jp.co.dravenex.fanicon.login.icon.IconLoginActivity
import jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationActivity
import jp.co.dravenex.fanicon.mypage.redux.setting.SettingActionCreator
import jp.co.dravenex.fanicon.util.android.extension.isDarkMode
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.span.CustomClickableSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before then; the render coroutines only
     * touch it after onViewCreated has launched them.
     */
    internal lateinit var binding: FragmentLoginBinding

    /**
     * Because the owner is requireActivity, the view model lives as long as the host activity, and
     * its state outlives this fragment's view.
     */
    internal val viewModel: LoginViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the collectors launched
        // later in onViewCreated start from whatever state it has set up.
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without newInstance has no arguments, so the default true applies. In
        // every case exactly one of close and skip is visible.
        val showSkipBtn = arguments?.getBoolean(SHOW_SKIP_BTN) ?: true
        binding.btnClose.isVisible = !showSkipBtn
        binding.btnSkip.isVisible = showSkipBtn
        setOnClickListeners()

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored, so the view model never receives a null email.
                s ?: return
                // This also fires when renderEmail calls setText; renderEmail's equality check
                // keeps that round trip from looping.
                viewModel.onEmailChanged(s.toString())
            }
        })

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                viewModel.onPasswordChanged(s.toString())
            }
        })
        // The children run concurrently. Most of them collect flows that do not complete, so each
        // needs its own launch, or any code after it would never start. renderIconBtn is the
        // exception: it finishes after a single update.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { renderLogo() }
            launch { renderTermsAndPrivacy() }
            launch { renderIconBtn() }
            launch { handleFAQClicks() }
            launch { renderLoginButton() }
            launch { handleForgotEmailOrIdClicks() }
            launch { handleResetPasswordClicks() }
            launch { renderEmail() }
            launch { renderPassword() }
        }
    }

    private fun setOnClickListeners() {
        binding.btnClose.setDebounceOnClickListener {
            // Close and skip share this dispatch-then-finish sequence; only skip also logs an
            // analytics event.
            App.commonStore.dispatch(SettingActionCreator.createOpenDrawerAction(true))
            requireActivity().finish()
        }

        binding.btnSkip.setDebounceOnClickListener {
            analytics.logEvent(ClickEvent("スキップ｜ファンログイントップ"))
            App.commonStore.dispatch(SettingActionCreator.createOpenDrawerAction(true))
            requireActivity().finish()
        }

        binding.btnRegistration.setDebounceOnClickListener {
            analytics.logEvent(ClickEvent("新規登録はこちら｜ファンログイントップ"))
            FaniconIdRegistrationActivity.startForResult(requireActivity())
        }

        binding.btnIconLogin.setDebounceOnClickListener {
            IconLoginActivity.startForResult(requireActivity())
        }

        binding.btnWebLogin.setDebounceOnClickListener {
            analytics.logEvent(ClickEvent("Webでかんたんログイン｜Faniconアカウントでログイン"))
            // activity?.let skips the open when the fragment has no activity, whereas the other
            // web handlers use requireActivity, which throws in that case.
            activity?.let {
                // The URL is Const.Server.domain plus a fixed path whose query names the device
                // and browser.
                val url = Const.Server.domain + "/web/signinMobile?device=android&web=chrome"
                faniconWebContentHandler.openWebContent(it, url)
            }
        }

        // With the safe cast below, a host activity that does not implement LoginFragmentCallback
        // still logs the event, but the tap does nothing else.
        binding.btnLogin.setDebounceOnClickListener {
            analytics.logEvent(ClickEvent("ログイン｜Faniconアカウントでログイン"))
            (activity as? LoginFragmentCallback)?.onLoginClick()
        }

        binding.btnAlternateLogin.setDebounceOnClickListener {
            (activity as? LoginFragmentCallback)?.onAlternativeLoginClick()
        }
    }

    /**
     * The check against the current text breaks a loop. setText fires afterTextChanged, which
     * calls onPasswordChanged; if the model re-emits that same value, it now matches the field and
     * is skipped. It also keeps the model from overwriting text the user has just typed with an
     * equal value.
     */
    internal suspend fun renderPassword() = viewModel.run {
        model.map { it.password }.distinctUntilChanged().collectLatest { password ->
            if (password == binding.passwordInput.text.toString()) return@collectLatest
            binding.passwordInput.setText(password)
        }
    }

    internal suspend fun renderEmail() = viewModel.run {
        // Same round-trip guard as renderPassword, applied to the email field.
        model.map { it.email }.distinctUntilChanged().collectLatest { email ->
            if (email == binding.emailInput.text.toString()) return@collectLatest
            binding.emailInput.setText(email)
        }
    }

    internal suspend fun handleResetPasswordClicks() {
        viewModel.run {
            // Each new non-null URL installs a fresh click listener, so taps always open the
            // latest URL. Until the first non-null URL arrives, this code sets no listener on the
            // button.
            model.map { it.passwordResetUrl }.filterNotNull().distinctUntilChanged().collectLatest { url ->
                binding.btnPasswordReset.setDebounceOnClickListener {
                    analytics.logEvent(ClickEvent("パスワードリセット｜Faniconアカウントでログイン"))
                    val act = requireActivity()
                    faniconWebContentHandler.openWebContent(act, url)
                }
            }
        }
    }

    internal suspend fun handleForgotEmailOrIdClicks() {
        viewModel.run {
            // Works like handleResetPasswordClicks: the listener is replaced whenever a different
            // non-null URL arrives.
            model.map { it.forgotEmailOrIdUrl }.filterNotNull().distinctUntilChanged()
                .collectLatest { url ->
                    binding.btnForgotLoginId.setDebounceOnClickListener {
                        analytics.logEvent(ClickEvent("ID / パスワードをお忘れの場合｜Faniconアカウントでログイン"))
                        val act = requireActivity()
                        faniconWebContentHandler.openWebContent(act, url)
                    }
                }
        }
    }

    internal suspend fun renderLoginButton() {
        viewModel.run {
            // LoginButtonEnabledFlow derives the enabled state from model, and every emitted value
            // is applied to the login button directly.
            LoginButtonEnabledFlow(model).collectLatest { isEnabled ->
                binding.btnLogin.isEnabled = isEnabled
            }
        }
    }

    internal suspend fun handleFAQClicks() {
        viewModel.run {
            // Another listener-replacing collector; null FAQ URLs are filtered out, so the button
            // keeps its previous listener.
            model.map { it.faqUrl }.filterNotNull().distinctUntilChanged().collectLatest { url ->
                binding.btnFaq.setDebounceOnClickListener {
                    analytics.logEvent(ClickEvent("よくある質問・お問い合わせ｜ファンログイントップ"))
                    val act = requireActivity()
                    faniconWebContentHandler.openWebContent(act, url)
                }
            }
        }
    }

    internal suspend fun renderIconBtn() {
        // getIconName runs on the IO dispatcher. getString and the text update happen back on the
        // lifecycle scope's main dispatcher once withContext returns.
        val iconStr = withContext(Dispatchers.IO) { requireContext().getIconName() }
        binding.btnIconLogin.text = getString(
            coreR.string.login_buttoniconlogin,
            iconStr
        )
    }

    internal suspend fun renderTermsAndPrivacy() {
        // The span click lambdas live inside the TextView's text, so they reach the activity only
        // through this weak reference. If the activity has been collected, a tap does nothing.
        val activityRef = WeakReference(requireActivity())
        viewModel.run {
            // Terms and privacy URLs are compared as a pair, so a change in either rebuilds the
            // whole notice.
            model.map { it.termsUrl to it.privacyPolicyUrl }.distinctUntilChanged().collectLatest { (terms, privacy) ->
                //此处需要一个BlueColor
                val blueColor =
                    requireContext().getColor(coreDesignR.color.texticons_color_accent_onsurface_accent_blue)
                val termsName = getString(coreR.string.common_termsofuse)
                val termsLink = SpannableStringBuilder().append(termsName).run {
                    // With a null terms URL the name is appended as plain, unclickable text.
                    terms ?: return@run this
                    // The span covers exactly the name, from 0 to its length, so only that word
                    // acts as a link.
                    setSpan(
                        CustomClickableSpan(blueColor, false) {
                            activityRef.get()?.let {
                                faniconWebContentHandler.openWebContent(it, terms)
                            }
                        },
                        0,
                        termsName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    return@run this
                }

                // Copying into a SpannedString fixes the text and its span before it is spliced
                // into the notice.
                val termsLinkSpanned: Spanned = SpannedString(termsLink)

                val privacyName = getString(coreR.string.common_privacypolicy)
                val privacyLink = SpannableStringBuilder().append(privacyName).run {
                    // Same rule as for terms: a null privacy URL leaves the name as plain text.
                    privacy ?: return@run this
                    setSpan(
                        CustomClickableSpan(blueColor, false) {
                            activityRef.get()?.let {
                                faniconWebContentHandler.openWebContent(it, privacy)
                            }
                        },
                        0,
                        privacyName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    return@run this
                }
                val privacyLinkSpanned: Spanned = SpannedString(privacyLink)

                // The description string is formatted with the literal placeholders arg1 and arg2.
                // Each placeholder is then found with indexOf and replaced by the spanned name, so
                // the spans carry into the final text. For example, in a result like "See arg1 and
                // arg2", arg1 starts at index 4 and is swapped for the terms name.
                val termsAndPrivacy = SpannableStringBuilder().append(
                    getString(coreR.string.login_labeltermsdescription, "arg1", "arg2")
                ).run {
                    val arg1Str = "arg1"
                    val arg1Index = indexOf(arg1Str)
                    replace(arg1Index, arg1Index + arg1Str.length, termsLinkSpanned)
                    val arg2Str = "arg2"
                    // arg2 is looked up only after the first replace, because that replacement
                    // shifts every later index.
                    val arg2Index = indexOf(arg2Str)
                    replace(arg2Index, arg2Index + arg2Str.length, privacyLinkSpanned)
                }

                val termsAndPrivacySpanned: Spanned = SpannedString(termsAndPrivacy)
                binding.loginNotice.text = termsAndPrivacySpanned
                // Without LinkMovementMethod the TextView does not pass taps to the clickable
                // spans.
                binding.loginNotice.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    internal suspend fun renderLogo() {
        viewModel.run {
            model.map { it.logoUrl to it.logoDarkUrl }.distinctUntilChanged().collectLatest { (lightLogoUrl, darkLogoUrl) ->
                val logoUrl = when {
                    // Dark mode is checked on every emission, so the logo follows the theme that
                    // is active when new URLs arrive.
                    requireContext().isDarkMode() -> darkLogoUrl
                    else -> lightLogoUrl
                }
                binding.imageAppLogo.loadFitCenterImage(logoUrl)
            }
        }
    }

    companion object {
        private const val SHOW_SKIP_BTN = "show_skip_btn"
        /**
         * By default the skip button is shown; pass false to show the close button instead.
         */
        fun newInstance(showSkipBtn: Boolean = true): LoginFragment {
            val instance = LoginFragment()
            instance.arguments = Bundle().apply {
                putBoolean(SHOW_SKIP_BTN, showSkipBtn)
            }
            return instance
        }
    }
}
