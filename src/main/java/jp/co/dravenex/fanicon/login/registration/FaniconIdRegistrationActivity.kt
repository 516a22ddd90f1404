/*
 * Runs the sign-up screen where a user registers with an email address and password. It links the
 * view model and a registration store, which is created in onCreate and disposed in onDestroy. The
 * view model's validation result enables the register button and refreshes the inline error
 * messages. A tap dispatches a status action only when the policy checkbox is ticked. The store's
 * status stream then drives the next step: PROCESSING sends the credentials, and COMPLETE checks
 * the result, logs the user in through the common store, then either finishes with RESULT_OK or
 * opens the profile-setting web page.
 */
package jp.co.dravenex.fanicon.login.registration

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.extend.containsRegex
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.login.R
import jp.co.dravenex.fanicon.login.databinding.RegisterFaniconIdActivityBinding
import jp.co.dravenex.fanicon.login.redux.registration.FaniconIdRegistrationStoreProvider
import jp.co.dravenex.fanicon.login.redux.registration.UserRegistrationActionCreator
import jp.co.dravenex.fanicon.login.util.Const
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

class FaniconIdRegistrationActivity : FaniconThemeActivity() {

    /**
     * Assigned first thing in onCreate; every later helper reads views through it, so none may run
     * before setContentView.
     */
    private lateinit var binding: RegisterFaniconIdActivityBinding

    /**
     * Inflated once with no parent, on first use, so showIndicator and hideIndicator add and
     * remove the same view instance.
     */
    private val indicator by lazy { LayoutInflater.from(this).inflate(CoreR.layout.indicator, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.register_fanicon_id_activity)
        setupWindowInsets()
        // Must run before FaniconIdRegistrationStoreProvider.instance() below, and is paired with
        // dispose() in onDestroy.
        FaniconIdRegistrationStoreProvider.init(this)
        val viewModel = ViewModelProviders.of(this).get(FaniconIdRegistrationViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The clickable agreement text is built only when app info and both URLs exist; if any is
        // null, return@let skips the whole block and loginNotice keeps its layout text.
        App.commonStore.currentState?.setting?.appInfo?.let { appInfo ->
            val termsOfServiceUrl = appInfo.termsOfServiceUrl ?: return@let
            val privacyPoliciesUrl = appInfo.privacyPoliciesUrl ?: return@let
            val termsOfUseString = getString(CoreResR.string.common_termsofuse)
            val privacyPoliciesString = getString(CoreResR.string.common_privacypolicy)
            val textSpannable =
                SpannableString(getString(CoreResR.string.signup_agreedescription, termsOfUseString, privacyPoliciesString))
            // indexOf gives where each label's first occurrence starts in the formatted sentence;
            // for example, a label at offset 12 with length 4 gets a span over characters 12 to
            // 16.
            val termsOfUseIndex = textSpannable.indexOf(termsOfUseString)
            val privacyPoliciesIndex = textSpannable.indexOf(privacyPoliciesString)
            val termOfUseClickableSpan = object : ClickableSpan() {
                // The span keeps the activity only through a weak reference, so once the activity
                // is collected, a click just returns.
                private val contextRef = WeakReference(this@FaniconIdRegistrationActivity)

                override fun onClick(widget: View) {
                    val activity = contextRef.get() ?: return
                    activity.faniconWebContentHandler()?.openWebContent(activity, termsOfServiceUrl)
                }

            }
            val privacyPoliciesClickableSpan = object : ClickableSpan() {
                private val contextRef = WeakReference(this@FaniconIdRegistrationActivity)

                override fun onClick(widget: View) {
                    val activity = contextRef.get() ?: return
                    activity.faniconWebContentHandler()?.openWebContent(activity, privacyPoliciesUrl)
                }

            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label outside the
            // link.
            textSpannable.setSpan(
                termOfUseClickableSpan,
                termsOfUseIndex,
                termsOfUseIndex + termsOfUseString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textSpannable.setSpan(
                privacyPoliciesClickableSpan,
                privacyPoliciesIndex,
                privacyPoliciesIndex + privacyPoliciesString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.loginNotice.setText(textSpannable)
            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
            binding.loginNotice.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
        // Fires on each validation change: the button and its label share the enabled state, then
        // the error texts are recomputed from the current fields, with null treated as empty.
        viewModel.validatedResult.observe(this) { boolean: Boolean ->
            binding.registrationButton.isEnabled = boolean
            binding.registrationButtonText.isEnabled = boolean
            getFormErrorText(
                viewModel.email.value ?: "",
                viewModel.password.value ?: "",
                viewModel.confirmedPassword.value ?: ""
            )
        }


        val store = FaniconIdRegistrationStoreProvider.instance()
        // An unticked policy checkbox makes the tap do nothing; no message is shown.
        binding.registrationButton.setOnClickListener {
            if (binding.cbAgreePolicy.isChecked) {
                store.dispatch(UserRegistrationActionCreator.createSetUserRegistrationStatusAction())
            }
        }
        // Status is moved to the main thread because the handlers touch views, and toLiveData ties
        // delivery to this activity's lifecycle.
        store.state.map { it.registrationStatus }.observeOn(AndroidSchedulers.mainThread()).toLiveData()
            .observe(this) { status: Const.LoginStatus? ->
                when (status) {
                    Const.LoginStatus.PROCESSING -> {
                        // If either field is null, nothing is sent and no indicator appears, so
                        // the status stays at PROCESSING without a request.
                        val password = viewModel.password.value ?: return@observe
                        val email = viewModel.email.value ?: return@observe
                        showIndicator()
                        store.dispatch(
                            UserRegistrationActionCreator.createSetEmailRegistrationResultAction(
                                email = email,
                                password = password,
                                appId = App.appId
                            )
                        )
                    }
                    // A false result means a toast or dialog was already shown, so the indicator
                    // is removed and the user stays on the form.
                    Const.LoginStatus.COMPLETE -> {
                        val registrationResult = store.currentState?.registrationResult
                        if (!handleRegistrationResult(registrationResult)) {
                            hideIndicator()
                            return@observe
                        }

                        // With no fanclub in the common state, the caller of startForResult
                        // receives RESULT_OK.
                        if (App.commonStore.currentState?.fanclub == null) {
                            // no fanclub
                            setResult(Activity.RESULT_OK)
                            finish()
                            return@observe
                        }

                        // In this branch the activity stays open and the indicator stays shown
                        // while the profile-setting page opens; with no URL, nothing further
                        // happens.
                        App.commonStore.currentState?.setting?.appInfo?.settingProfileUrl?.let { appInfo ->
                            faniconWebContentHandler()?.openWebContent(this, appInfo, null, true)
                        }
                    }
                    else -> {
                    }
                }
            }
    }

    private fun setupWindowInsets() {
        // The system-bar insets become padding on the root, and the insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(inset.left, inset.top, inset.right, inset.bottom)
            insets
        }
    }

    override fun onDestroy() {
        // The store is disposed before super.onDestroy, matching the init call in onCreate.
        FaniconIdRegistrationStoreProvider.dispose()
        super.onDestroy()
    }

    /**
     * Runs three independent checks, one for each field. Each check either shows its message with
     * the attention border or hides the message and restores the default border, so a state left
     * over from an earlier call is always overwritten.
     */
    private fun getFormErrorText(email: String, password: String, confirmedPassword: String) {
        // An empty email gets no error; an empty email is not flagged here.
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.tvEmailErrorMsg.visibility = View.VISIBLE
            binding.tvEmailErrorMsg.text = getString(CoreResR.string.signup_validationmail)
            binding.registrationFaniconEmailWrapper.setBorderColorResource(DesignSystemR.color.texticons_color_state_onsurface_attention)
        } else {
            binding.registrationFaniconEmailWrapper.setBorderColor(getColor(DesignSystemR.color.border_color_default_boder_highemphasis))
            binding.tvEmailErrorMsg.visibility = View.GONE
        }
        // The character check comes before the length check. A password with any character outside
        // letters, digits and - _ @ + ! ?, or with a space, shows the invalid-password text: "ab#"
        // gets that message, not the length one.
        if (password.containsRegex(("""[^a-zA-Z0-9-_@+!?]""").toRegex()) || password.indexOf(" ") >= 0) {
            binding.tvPasswordErrorMsg.visibility = View.VISIBLE
            binding.tvPasswordErrorMsg.text = getString(CoreResR.string.signup_invalidpassword)
            binding.registrationPasswordWrapper.setBorderColorResource(DesignSystemR.color.texticons_color_state_onsurface_attention)
        } else {
            // Only the minimum is checked here; PASSWORD_MAX_LENGTH only fills the message format.
            if (password.isNotEmpty() && password.length < Const.RegistrationFormLimit.PASSWORD_MIN_LENGTH) {
                binding.tvPasswordErrorMsg.visibility = View.VISIBLE
                binding.tvPasswordErrorMsg.text = String.format(getString(CoreResR.string.signup_validationpassword), Const.RegistrationFormLimit.PASSWORD_MIN_LENGTH, Const.RegistrationFormLimit.PASSWORD_MAX_LENGTH)
                binding.registrationPasswordWrapper.setBorderColorResource(DesignSystemR.color.texticons_color_state_onsurface_attention)
            } else {
                binding.registrationPasswordWrapper.setBorderColor(getColor(DesignSystemR.color.border_color_default_boder_highemphasis))
                binding.tvPasswordErrorMsg.visibility = View.GONE
            }
        }
        // The mismatch message needs both passwords to be non-empty, so it does not appear while
        // the confirmation field is still blank.
        if (password.isNotEmpty() && confirmedPassword.length > 0 && password != confirmedPassword) {
            binding.tvPasswordConfirmErrorMsg.visibility = View.VISIBLE
            binding.tvPasswordConfirmErrorMsg.text = getString(CoreResR.string.signup_notmatchedpassword)
            binding.registrationPasswordConfirmationWrapper.setBorderColorResource(DesignSystemR.color.texticons_color_state_onsurface_attention)
        } else {
            binding.registrationPasswordConfirmationWrapper.setBorderColor(getColor(DesignSystemR.color.border_color_default_boder_highemphasis))
            binding.tvPasswordConfirmErrorMsg.visibility = View.GONE
        }
    }

    /**
     * Returns true only when there is no error and a user/token pair is present. In that case it
     * also starts the login in the common store; every false path has already informed the user.
     */
    private fun handleRegistrationResult(registrationResult: Pair<Pair<UserEntity, String?>?, ErrorEntity?>?): Boolean {
        // handle system error
        if (registrationResult == null) {
            showToast(this, CoreResR.string.common_networkerror)
            return false
        }

        val error = registrationResult.second

        if (error != null) {
            // Only for the listed codes is the server's own message shown; any other code gets the
            // generic network-error text.
            val errorMsg =
                if (arrayOf("0900", "0901", "0902", "0906").contains(error.code)) error.message else
                    getString(CoreResR.string.common_networkerror)

            AlertDialog.Builder(this)
                .setMessage(errorMsg)
                .setPositiveButton(CoreResR.string.common_ok) { _, _ -> }
                .show()
            return false
        }

        if (registrationResult.first == null) {
            showToast(this, CoreResR.string.common_networkerror)
            return false
        } else {
            // The pair holds the user entity first and the access token second; the token goes in
            // as sid.
            val userEntity = registrationResult.first!!
            val accessToken = userEntity.second
            val user = userEntity.first

            // The login action comes before the startup fetch in SEQUENTIAL mode, so the fetch
            // follows the session being set.
            App.commonStore.dispatch(
                BaseStore.DispatchMode.SEQUENTIAL,
                SessionActionCreator.createLoginAction(
                    user = user,
                    sid = accessToken
                ),
                SessionActionCreator.createFetchAppStartupAction(
                    App.appId,
                    null
                )
            )
            return true
        }
    }

    companion object {
        fun startForResult(from: Activity) {
            val intent = Intent(from, FaniconIdRegistrationActivity::class.java)
            // Starts the screen with the NEW_REGISTER request code from core Const, not this
            // module's Const; the result reaches the caller's onActivityResult.
            from.startActivityForResult(intent, jp.co.dravenex.fanicon.core.util.Const.ResultRequestCode.NEW_REGISTER.value)

        }
    }

    private fun showIndicator() {
        // If the root is not a ViewGroup, no overlay is added; otherwise the indicator covers the
        // whole screen.
        val root = binding.root as? ViewGroup ?: return
        root.addView(indicator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun hideIndicator() {
        // Removes the same lazily inflated instance that showIndicator added.
        val root = binding.root as? ViewGroup ?: return
        root.removeView(indicator)
    }
}
