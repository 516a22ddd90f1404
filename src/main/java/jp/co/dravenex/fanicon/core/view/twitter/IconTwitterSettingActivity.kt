/*
 * Shows a settings screen where the signed-in user links or unlinks a Twitter account and turns
 * three automatic-post settings on or off. onCreate builds the UI and gets a view model keyed by
 * the current session's user and fanclub id. It then wires listeners that check the link with
 * verifyTwitterConnected before acting. LiveData observers copy the view model's state back into
 * the switches, texts, loading dialog and toasts. Linking runs through an activity-result launcher
 * that hands a successful auth session to the view model. If the store holds no session, only the
 * layout, toolbar and loading dialog are set up.
 */
package jp.co.dravenex.fanicon.core.view.twitter

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.databinding.IconTwitterSettingActivityBinding
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.twitter.TwitterAuthenticationResultContract
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class IconTwitterSettingActivity : FaniconThemeActivity() {
    companion object {
        val ACTIVITY_REQUEST_CODE = 8192
    }

    /**
     * Lazy, so it is created on the first onActivityResult call, the only place that touches it.
     */
    private val twitterAuthClient by lazy {
        TwitterAuthClient()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. A
     * success passes the auth session to the view model, a failure shows the auth error toast, and
     * a null result does nothing.
     */
    private val twitterAuthentication = registerForActivityResult(
        contract = TwitterAuthenticationResultContract()
    ) { result ->
        when (result) {
            is TwitterAuthenticationResultContract.AuthenticationResult.Success -> {
                // viewModel is assigned by now, because the launcher is only launched from a
                // listener installed after that assignment.
                viewModel.connectTwitter(result.authSession)
            }

            is TwitterAuthenticationResultContract.AuthenticationResult.Failure -> {
                showToast(
                    this,
                    R.string.common_login_twitter_auth_error,
                    true
                )
            }

            null -> Unit
        }
    }

    private lateinit var binding: IconTwitterSettingActivityBinding
    private lateinit var viewModel: IconTwitterSettingViewModel

    private lateinit var loadingIndicator: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IconTwitterSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setTint(
            getColor(
                jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary
            )
        )

        loadingIndicator = jp.co.dravenex.fanicon.core.util.Dialog.getLoadingDialog(this)

        // The session is destructured into user and fanclub, and the factory gets the user and
        // fanclub.id. Every listener and observer below is set up only when this chain yields a
        // session.
        App.commonStore.currentState?.iconState?.sessionState?.toUserFanclubSession()?.let { (user, fanclub) ->
            viewModel = ViewModelProvider(
                this,
                IconTwitterSettingViewModelFactory(
                    user,
                    fanclub.id,
                )
            ).get(IconTwitterSettingViewModel::class.java)


            // This listener fires for user taps and also for code that sets isChecked, such as the
            // twitter observer and the reset below. The early returns absorb those echoes: the
            // observer setting true while linked stops at the first check, and the reset to false
            // while unlinked stops at the second.
            binding.twitterConnectSwitch.setOnCheckedChangeListener { _, isChecked ->
                when (isChecked) {
                    true -> {
                        // Already linked, so turning the switch on starts no new authentication.
                        if (viewModel.twitter.value != null) return@setOnCheckedChangeListener

                        // switchが自動でOnになってしまうけど、Twitter認証を終えるまではOffの状態で待ちたい
                        binding.twitterConnectSwitch.isChecked = false

                        // twitter 認証と連携
                        twitterAuthentication.launch(Unit)
                    }

                    else -> {
                        // Nothing is linked, so turning the switch off has nothing to undo.
                        if (viewModel.twitter.value == null) return@setOnCheckedChangeListener

                        // twitter 連携解除
                        viewModel.unconnectTwitter()
                    }
                }

            }

            // Each of the three description rows opens the same edit fragment with a different
            // "type" string. These strings match the keys that the switches pass to
            // toggleTwitterSetting.
            binding.twitterLiveSameTimeDescriptionLayout.setOnClickListener {
                if (!verifyTwitterConnected()) return@setOnClickListener
                val fragment = IconTwitterPostEditFragment()
                val bundle = Bundle()
                bundle.putString("type", "LivingTheSameTime")
                fragment.arguments = bundle
                // All three rows share the "post_edit_fragment" tag.
                fragment.show(supportFragmentManager, "post_edit_fragment")
            }

            binding.twitterStartLiveNoticeDescriptionLayout.setOnClickListener {
                if (!verifyTwitterConnected()) return@setOnClickListener
                val fragment = IconTwitterPostEditFragment()
                val bundle = Bundle()
                bundle.putString("type", "StartLiving")
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "post_edit_fragment")
            }

            binding.postSceneToTwitterDescriptionLayout.setDebounceOnClickListener {
                if (!verifyTwitterConnected()) return@setDebounceOnClickListener
                val fragment = IconTwitterPostEditFragment()
                val bundle = Bundle()
                bundle.putString("type", "WhenSceneCreated")
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "post_edit_fragment")
            }

            // Opens the URL from the app settings in the store. If that URL or the web content
            // handler is null, the tap does nothing.
            binding.linkTwitterConnect.setDebounceOnClickListener {
                App.commonStore.currentState?.setting?.appInfo?.twitterIntegrationUrl?.let {
                    faniconWebContentHandler()?.openWebContent(
                        this,
                        it
                    )
                }
            }

            binding.linkLiveSameTime.setDebounceOnClickListener {
                App.commonStore.currentState?.setting?.appInfo?.liveStreamingTwitterUrl?.let {
                    faniconWebContentHandler()?.openWebContent(
                        this,
                        it
                    )
                }
            }

            // A Switch flips its own checked state before its click listener runs, so isChecked
            // here is the state the user just chose. When no account is linked, the switch is
            // forced back to off and the view model is not called.
            binding.twitterLiveSameTimeSwitch.setDebounceOnClickListener {
                if (!verifyTwitterConnected()) {
                    binding.twitterLiveSameTimeSwitch.isChecked = false
                    return@setDebounceOnClickListener
                }

                viewModel.toggleTwitterSetting(
                    "LivingTheSameTime",
                    binding.twitterLiveSameTimeSwitch.isChecked
                )
            }

            // Same flow as above, for the "StartLiving" setting.
            binding.twitterLiveNoticeSwitch.setDebounceOnClickListener {
                if (!verifyTwitterConnected()) {
                    binding.twitterLiveNoticeSwitch.isChecked = false
                    return@setDebounceOnClickListener
                }

                viewModel.toggleTwitterSetting(
                    "StartLiving",
                    binding.twitterLiveNoticeSwitch.isChecked
                )
            }

            // Same flow as above, for the "WhenSceneCreated" setting.
            binding.postSceneToTwitterSwitch.setDebounceOnClickListener {
                if (!verifyTwitterConnected()) {
                    binding.postSceneToTwitterSwitch.isChecked = false
                    return@setDebounceOnClickListener
                }

                viewModel.toggleTwitterSetting(
                    "WhenSceneCreated",
                    binding.postSceneToTwitterSwitch.isChecked
                )
            }

            // Setting isChecked from code does not trigger the click listeners above, so
            // refreshing the switches here sends nothing back to the view model.
            viewModel.twitterSettingData.observe(this) { twitterSettingData ->
                // 同時に配信するツイートを「含む」
                binding.twitterLiveSameTimeSwitch.isChecked = twitterSettingData.enableTwitterLivingTheSameTime
                binding.twitterLiveSameTimeDescription.text = twitterSettingData.enableTwitterLivingTheSameTimeDesc

                // 配信開始通知を「含む」
                binding.twitterLiveNoticeSwitch.isChecked = twitterSettingData.enableTwitterStartLiving
                binding.twitterStartLiveNoticeDescription.text = twitterSettingData.enableTwitterStartLivingDesc

                // シーン作成時ツイートを「含む」
                binding.postSceneToTwitterSwitch.isChecked = twitterSettingData.enableTwitterWhenSceneCreated
                binding.postSceneToTwitterDescription.text = twitterSettingData.enableTwitterWhenSceneCreatedDesc

                // 変更通知
                val intent = Intent().apply {
                    putExtra(
                        "enableTwitterLivingTheSameTime",
                        twitterSettingData.enableTwitterLivingTheSameTime
                    )
                }
                // The result is replaced on every update, so the caller sees only the latest
                // same-time flag. The other two settings are not returned.
                setResult(Activity.RESULT_OK, intent)
            }

            // This observer drives the connect switch: null shows the not-integrated label, and a
            // value shows the account's screen name. Each isChecked change here passes through the
            // guards in the switch listener.
            viewModel.twitter.observe(this) { twitterInfo ->
                if (twitterInfo == null) {
                    binding.twitterConnectSwitch.isChecked = false
                    binding.twitterId.setText(R.string.common_notintegrated)
                } else {
                    binding.twitterConnectSwitch.isChecked = true
                    binding.twitterId.text = twitterInfo.screenName
                }
            }

            // The same dialog instance is shown and dismissed as the loading flag changes.
            viewModel.loading.observe(this) { loading ->
                if (loading) {
                    loadingIndicator.show()
                } else {
                    loadingIndicator.dismiss()
                }
            }

            // The "already in use" message takes a format argument, which is filled with the app
            // name. Every other message resource is shown as is.
            viewModel.toastMsg.observe(this) { toastMsg ->
                if (toastMsg == R.string.iconsettings_labelxaccountalreadyinuse) {
                    showToast(
                        this,
                        getString(
                            toastMsg,
                            getString(R.string.app_name)
                        ),
                        true
                    )
                } else {
                    showToast(
                        this,
                        toastMsg,
                        true
                    )
                }
            }

        }
    }

    /**
     * Shows a one-button alert and returns false when the view model holds no linked account. The
     * OK button only closes the dialog, so callers just stop.
     */
    private fun verifyTwitterConnected(): Boolean {
        if (viewModel.twitter.value == null) {
            AlertDialog.Builder(this)
                .setMessage(R.string.iconsettings_labelxaccountneeded)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    // no-op
                }.show()
            return false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen instead of navigating up.
            android.R.id.home -> {
                finish()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Every result this activity receives is forwarded to the auth client whatever its request
     * code, and the client is created here on the first call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }

}
