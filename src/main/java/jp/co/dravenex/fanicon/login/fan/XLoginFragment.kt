/*
 * Builds the X (Twitter) login screen. Button clicks either go to the host activity through
 * XLoginFragmentCallback or start the Twitter authentication contract. Views that depend on data
 * are filled by collecting the activity-scoped LoginViewModel's model flow. The binding must exist
 * before any collector runs, so it is created in onCreateView before onViewCreated starts them.
 * Every collector runs in the view lifecycle scope, so it stops when the view is destroyed and
 * restarts with the next view.
 */
package jp.co.dravenex.fanicon.login.fan

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.feature.twitter.TwitterAuthenticationResultContract
import jp.co.dravenex.fanicon.login.databinding.FragmentXLoginBinding
import jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.span.CustomClickableSpan
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class XLoginFragment : Hilt_XLoginFragment() {

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy, so logManager is read only on first use, after injection has filled it.
     */
    private val logger by lazy {
        logManager.create(XLoginFragment::class.java)
    }

    private lateinit var binding: FragmentXLoginBinding

    /**
     * Scoped to the activity rather than this fragment, so this fragment shares its model with
     * anything else in the same activity that asks for LoginViewModel.
     */
    private val viewModel: LoginViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, which registerForActivityResult requires. A success
     * result is forwarded only if the host activity implements XLoginFragmentCallback; otherwise
     * it is dropped. Any result that is neither Success nor Failure is logged as a cancel with no
     * UI.
     */
    private val twitterAuthentication: ActivityResultLauncher<Unit> = registerForActivityResult(TwitterAuthenticationResultContract()) { result ->
        when (result) {
            is TwitterAuthenticationResultContract.AuthenticationResult.Success -> {
                logger.d("Twitter login success")
                (activity as? XLoginFragmentCallback)?.onXLoginSuccess(result.authSession)
            }
            is TwitterAuthenticationResultContract.AuthenticationResult.Failure -> {
                logger.d("Twitter login failed")
                showToast(requireContext(), R.string.common_login_twitter_auth_error, true)
            }
            else -> {
                logger.d("Twitter login cancelled")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentXLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setDebounceOnClickListener {
            (activity as? XLoginFragmentCallback)?.onBackClick()
        }
        binding.btnRegistration.setDebounceOnClickListener {
            analytics.logEvent(ClickEvent("新規登録はこちら｜ファンログイントップ"))
            // Started against the activity, so the registration result is delivered to the
            // activity, not to this fragment.
            FaniconIdRegistrationActivity.startForResult(requireActivity())
        }
        binding.btnXLogin.setDebounceOnClickListener {
            twitterAuthentication.launch()
        }
        // Each collector suspends indefinitely, so each runs in its own child coroutine; running
        // them in sequence would leave only the first one active. All five are cancelled together
        // with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { renderTermsAndPrivacy() }
            launch { renderLoginNoticeAndSwitchBtn() }
            launch { handleSwitchToFaniconAccountClicks() }
            launch { handleForgotEmailOrIdClicks() }
            launch { handleResetPasswordClicks() }
        }
    }

    /**
     * [binding]のbtnPasswordResetクリックイベントを監視する
     */
    private suspend fun handleResetPasswordClicks() {
        // Until a non-null URL arrives, this method sets no listener on the button.
        // distinctUntilChanged replaces the listener only when the URL actually changes, and each
        // new listener captures the latest URL.
        viewModel.model
            .map { it.passwordResetUrl }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { passwordResetUrl ->
                binding.btnPasswordReset.setDebounceOnClickListener {
                    analytics.logEvent(ClickEvent("パスワードリセット｜Faniconアカウントでログイン"))
                    faniconWebContentHandler.openWebContent(requireActivity(), passwordResetUrl)
                }
            }
    }

    /**
     * [binding]のbtnForgotLoginIdクリックイベントを監視する
     */
    private suspend fun handleForgotEmailOrIdClicks() {
        // Same pattern as the password reset handler: null URLs are skipped and the listener is
        // rebuilt only on a new value.
        viewModel.model
            .map { it.forgotEmailOrIdUrl }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { forgotEmailOrIdUrl ->
                binding.btnForgotLoginId.setDebounceOnClickListener {
                    analytics.logEvent(ClickEvent("ID / パスワードをお忘れの場合｜Faniconアカウントでログイン"))
                    faniconWebContentHandler.openWebContent(
                        requireActivity(),
                        forgotEmailOrIdUrl,
                    )
                }
            }
    }

    /**
     * [binding]のbtnHowToSwitchToFaniconクリックイベントを監視する
     */
    private suspend fun handleSwitchToFaniconAccountClicks() {
        viewModel.model
            .map { it.switchFaniconAccountUrl }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { switchToFaniconUrl ->
                binding.btnHowToSwitchToFanicon.setDebounceOnClickListener {
                    // Uses the nullable activity rather than requireActivity, so a click that
                    // arrives while detached does nothing instead of throwing.
                    activity?.let {
                        faniconWebContentHandler.openWebContent(it, switchToFaniconUrl)
                    }
                }
            }
    }

    /**
     * [binding]のtvXLoginNoticeとbtnHowToSwitchToFaniconにアプリ名を設定する
     */
    private suspend fun renderLoginNoticeAndSwitchBtn() {
        // appName is not null-filtered; whatever value the model holds is passed straight into
        // both format strings.
        viewModel.model
            .map { it.appName }
            .distinctUntilChanged()
            .collectLatest { appName ->
                binding.tvXLoginNotice.text = getString(R.string.login_xloginnoticedescription, appName)
                binding.btnHowToSwitchToFanicon.text = getString(R.string.login_switchtofanicon, appName)
            }
    }

    private suspend fun renderTermsAndPrivacy() {
        // The click spans outlive this coroutine inside the TextView's text, so they hold the
        // activity only weakly. If the activity has been collected, a link tap does nothing.
        val activityRef = WeakReference(requireActivity())
        viewModel.model
            .map { it.termsUrl to it.privacyPolicyUrl }
            .distinctUntilChanged()
            .collectLatest { (termsUrl, privacyPolicyUrl) ->
                val linkColor = requireContext().getColor(
                    jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue,
                )

                // 利用規約テキスト
                val termsText = getString(R.string.common_termsofuse)
                val spannableTerms = SpannableStringBuilder().apply {
                    append(termsText)
                    if (termsUrl != null) {
                        // The span covers the whole label, from 0 to its length. When termsUrl is
                        // null, no span is added and the label stays plain text.
                        setSpan(
                            CustomClickableSpan(linkColor, isUnderlineText = false) {
                                activityRef.get()?.let { activityRef ->
                                    faniconWebContentHandler.openWebContent(activityRef, termsUrl)
                                }
                            },
                            0,
                            termsText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                }.let {
                    // Frozen into an immutable SpannedString before it is spliced into the notice
                    // template.
                    SpannedString(it)
                }

                // プライバシーポリシーテキスト
                val privacyPolicyText = getString(R.string.common_privacypolicy)
                val spannablePrivacy = SpannableStringBuilder().apply {
                    append(privacyPolicyText)
                    if (privacyPolicyUrl != null) {
                        // Mirrors the terms span: the privacy label is clickable only when
                        // privacyPolicyUrl is non-null.
                        setSpan(
                            CustomClickableSpan(linkColor, isUnderlineText = false) {
                                activityRef.get()?.let { activityRef ->
                                    faniconWebContentHandler.openWebContent(activityRef, privacyPolicyUrl)
                                }
                            },
                            0,
                            privacyPolicyText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                }.let {
                    SpannedString(it)
                }
                // The template is first formatted with the literal markers "arg1" and "arg2", then
                // each marker is found and swapped for its span text. For example, if formatting
                // gives "Agree to arg1 and arg2", "arg1" at index 9 to 13 is replaced by the terms
                // label. The indexes for "arg2" are then searched in the already changed text.
                val placeHolderArg1 = "arg1"
                val placeHolderArg2 = "arg2"
                SpannableStringBuilder(
                    getString(
                        R.string.login_labeltermsdescription,
                        placeHolderArg1,
                        placeHolderArg2,
                    ),
                ).apply {
                    // indexOf runs twice on the same unchanged builder, so the start and end
                    // indexes agree.
                    replace(indexOf(placeHolderArg1), indexOf(placeHolderArg1) + placeHolderArg1.length, spannableTerms)
                    replace(indexOf(placeHolderArg2), indexOf(placeHolderArg2) + placeHolderArg2.length, spannablePrivacy)
                }.let {
                    SpannedString(it)
                }.also {
                    binding.loginNotice.text = it
                    // Without LinkMovementMethod, taps on the TextView are not passed to the
                    // ClickableSpans and the links would not respond.
                    binding.loginNotice.movementMethod = LinkMovementMethod.getInstance()
                }
            }
    }
}
