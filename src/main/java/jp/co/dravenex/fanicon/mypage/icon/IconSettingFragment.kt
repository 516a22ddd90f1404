/*
 * Shows a preference-based settings screen for the fanclub in the current session, and wires each
 * row to a view model call, a store dispatch, a dialog or a web page. onCreatePreferences inflates
 * the XML and gets IconSettingViewModel. Only when the session holds a fanclub does it attach
 * LiveData observers, ask the view model to load that fanclub's setting and invoice flag, and
 * install the click and change listeners. The two switches never change themselves; their checked
 * state comes back through the setting observer. onResume reloads the setting each time the screen
 * returns, and the invoice row may ask for a storage permission before a month-picker dialog
 * opens.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.openActivityForSettingPage
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.twitter.IconTwitterSettingActivity
import jp.co.dravenex.fanicon.mypage.setting.SwitchThemeActivity
import jp.co.dravenex.fanicon.mypage.util.SubSettingPageFragment
import jp.co.dravenex.fanicon.mypage.util.extend.setPreferencesColors
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import jp.co.dravenex.fanicon.coreres.R as CoreresR

/**
 * Apart from the color fields and the view model, everything is configured inside
 * onCreatePreferences. If the session has no fanclub at that moment, no listener or observer from
 * this class is attached, and the rows keep what the XML declares.
 */
class IconSettingFragment : PreferenceFragmentCompat() {

    /**
     * Color resource IDs from the design system, read only in onViewCreated, where they are passed
     * to setPreferencesColors.
     */
    private val dividerColor = R.color.border_color_default_boder
    private val groupColor = R.color.texticons_color_accent_onsurface_accent_blue
    private val mainColor = R.color.texticons_color_default_onsurface_primary
    private val subColor = R.color.texticons_color_default_onsurface_secondary

    /**
     * Assigned in onCreatePreferences, which runs during onCreate, so onResume can use it without
     * an initialization check.
     */
    private lateinit var viewModel: IconSettingViewModel

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(jp.co.dravenex.fanicon.mypage.R.xml.mypage_icon_preferences)
        // Scoped to this fragment, so the same instance and its LiveData survive configuration
        // changes while this method runs again on recreation.
        viewModel = ViewModelProviders.of(this).get(IconSettingViewModel::class.java)
        val pushGroupChatSwitch = findPreference<SwitchPreferenceCompat>("pref_fanclub_notify_groupchat")
        val darkThemeSwitch = findPreference<SwitchPreferenceCompat>("pref_fanclub_dark_theme")

        // The fanclub is read once here, and every listener below captures its id, so later taps
        // act on this id even if the session's fanclub changes afterwards.
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            viewModel.setting.observe(this, Observer { setting ->

                pushGroupChatSwitch?.isChecked = setting.enableNotificationEveryGroupChat
                darkThemeSwitch?.isChecked = setting.enableDarkTheme
            })

            // The invoice row keeps its XML visibility until checkEnableInvoiceShown publishes a
            // value; after that it is shown for true and hidden for false.
            viewModel.enableInvoice.observe(this, Observer {
                findPreference<Preference>("pref_other_invoice_download")?.isVisible = it
            })

            // Both results reach the screen only through the two observers above, never by a
            // return value.
            viewModel.loadSetting(fanclub.id)
            viewModel.checkEnableInvoiceShown(fanclub.id)

            // A missing state or fanclub counts as not big, so the Twitter row is shown; it is
            // hidden only when isBigIcon is true.
            val isBigIcon = App.commonStore.currentState?.fanclub?.isBigIcon ?: false
            findPreference<Preference>("twitter_connent")?.isVisible = !isBigIcon

            // Returning false reports the click as unhandled after the activity has been started,
            // so the preference's own default click handling may still run.
            findPreference<Preference>("twitter_connent")?.setOnPreferenceClickListener {
                startActivity(Intent(requireContext(), IconTwitterSettingActivity::class.java))
                false
            }


            // Returning false rejects the change, so the switch keeps its old state. It flips only
            // when the view model's updated setting reaches the observer above. For example,
            // tapping an unchecked switch sends true to the view model, while the switch stays
            // unchecked until the setting arrives with enableNotificationEveryGroupChat true.
            pushGroupChatSwitch?.setOnPreferenceChangeListener { preference, newValue ->
                viewModel.switchNotifyGroupchat(fanclub.id, newValue as Boolean)
                false
            }

            // Same pattern as the group chat switch: the view model gets the requested value, and
            // the displayed state waits for the setting observer.
            darkThemeSwitch?.setOnPreferenceChangeListener { preference, newValue ->
                viewModel.switchDardkTheme(fanclub.id, newValue as Boolean)
                false
            }

            findPreference<Preference>("pref_fanclub_1on1_template")?.setOnPreferenceClickListener {
                // Opens a SubSettingPageFragment of the ICON_1_ON_1_TEMPLATE type on the parent
                // fragment manager, titled with the auto-reply label resource.
                SubSettingPageFragment.newInstance(
                    SubSettingPageFragment.SubSettingType.ICON_1_ON_1_TEMPLATE,
                    CoreresR.string.iconsettings_labelprivatechatautoreply
                ).show(
                    parentFragmentManager,
                    "Icon1on1TemplateFragment"
                )
                true
            }


            findPreference<Preference>("pref_other_logout")?.setOnPreferenceClickListener {
                // SEQUENTIAL mode dispatches the logout action before the action that goes to the
                // fanclub list, whose flag is set to true.
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createLogoutAction(),
                    CommonEventActionCreator.createGoToFanclubListAction(true)
                )
                false
            }

            // region accounts
            findPreference<Preference>("pref_other_clear_block")?.setOnPreferenceClickListener {
                // Nothing opens when the app info has no mute list URL or when the activity fails
                // isValid(). The added text starts with &, so it extends a query the configured
                // URL already carries: a URL ending in ?id=1 becomes ?id=1&isApp=1.
                App.commonStore.currentState?.setting?.appInfo?.muteAccountListUrl?.let {
                    activity?.takeIf { it.isValid() }?.apply {
                        faniconWebContentHandler()?.openWebContent(
                            this, "${it}&isApp=1"
                        )
                    }
                }
                true
            }
            findPreference<Preference>("pref_fanclub_restriction")?.setOnPreferenceClickListener {
                // The restriction, payment and delivery pages are built from the server domain
                // with fixed paths. They open in the legacy web view with the given title
                // resource.
                val url = "${Const.Server.domain}/management/settings/restriction"
                // The elvis inside the argument returns true from the listener when the fragment
                // has no activity, so nothing opens once it is detached.
                activity?.faniconWebContentHandler()?.openLegacyWebViewActivity(
                    activity = activity ?: return@setOnPreferenceClickListener true,
                    url = url,
                    title = StringContainer.Resource(CoreresR.string.iconsettings_labelfunctionrestriction)
                )
                true
            }

            findPreference<Preference>("pref_account_password")?.setOnPreferenceClickListener {
                // The password URL comes from app info rather than from the domain. If it is null,
                // the tap is consumed without opening anything.
                App.commonStore.currentState?.setting?.appInfo?.settingPasswordUrl?.let {
                    activity?.faniconWebContentHandler()?.openLegacyWebViewActivity(
                        activity = activity ?: return@setOnPreferenceClickListener true,
                        url = it,
                        title = StringContainer.Resource(CoreresR.string.iconsettings_labelchangepassword)
                    )
                }
                true
            }
            findPreference<Preference>("pref_account_payment")?.setOnPreferenceClickListener {
                activity?.faniconWebContentHandler()?.openLegacyWebViewActivity(
                    activity = activity ?: return@setOnPreferenceClickListener true,
                    url = "${Const.Server.domain}/management/settings/bank",
                    title = StringContainer.Resource(CoreresR.string.iconsettings_labelpayment)
                )
                true
            }
            findPreference<Preference>("pref_account_delivery")?.setOnPreferenceClickListener {
                activity?.faniconWebContentHandler()?.openLegacyWebViewActivity(
                    activity = activity ?: return@setOnPreferenceClickListener true,
                    url = "${Const.Server.domain}/management/settings/address",
                    title = StringContainer.Resource(CoreresR.string.iconsettings_labelshipping)
                )
                true
            }
            // endregion

            // region rights
            findPreference<Preference>("pref_other_jasrac")?.setOnPreferenceClickListener {
                // Opened through openWebContent rather than the legacy web view, so no title is
                // passed.
                activity?.faniconWebContentHandler()?.openWebContent(
                    activity ?: return@setOnPreferenceClickListener true,
                    "${Const.Server.domain}/management/settings/copyrightLog"
                )
                true
            }
            findPreference<Preference>("pref_other_terms")?.setOnPreferenceClickListener {
                // The terms and inquiry pages both carry App.appId as the appId query parameter.
                activity?.faniconWebContentHandler()?.openLegacyWebViewActivity(
                    activity = activity ?: return@setOnPreferenceClickListener true,
                    url = "${Const.Server.domain}/icons_term?appId=${App.appId}",
                    title = StringContainer.Resource(CoreresR.string.common_termsofuse)
                )
                true
            }
            findPreference<Preference>("pref_other_faq")?.setOnPreferenceClickListener {
                activity?.faniconWebContentHandler()?.openLegacyWebViewActivity(
                    activity = activity ?: return@setOnPreferenceClickListener true,
                    url = "${Const.Server.domain}/support_icon?appId=${App.appId}",
                    title = StringContainer.Resource(CoreresR.string.common_inquiry)
                )
                true
            }
            findPreference<Preference>("pref_other_privacy")?.setOnPreferenceClickListener {
                // The privacy, cookie and community guideline links all come from app info. If one
                // is null, a tap on its row is consumed and opens nothing.
                App.commonStore.currentState?.setting?.appInfo?.privacyPoliciesUrl?.let {
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity ?: return@setOnPreferenceClickListener true, it
                    )
                }
                true
            }
            findPreference<Preference>("pref_cookie_privacy")?.setOnPreferenceClickListener {
                App.commonStore.currentState?.setting?.appInfo?.cookiePolicyUrl?.let {
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity ?: return@setOnPreferenceClickListener true, it
                    )
                }
                true
            }
            findPreference<Preference>("pref_community_guideline")?.setOnPreferenceClickListener {
                App.commonStore.currentState?.setting?.appInfo?.communityGuideLineUrl?.let {
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity ?: return@setOnPreferenceClickListener true, it
                    )
                }
                true
            }
            // endregion

            // region help
            findPreference<Preference>("pref_other_icon_how_to")?.setOnPreferenceClickListener {
                // The help category page adds isApp=1 after appId in its query.
                activity?.faniconWebContentHandler()?.openWebContent(
                    activity ?: return@setOnPreferenceClickListener true,
                    "${Const.Server.domain}/support_icon/categories/23?appId=${App.appId}&isApp=1"
                )
                true
            }

            findPreference<Preference>("pref_other_helper")?.let {
                // String.format fills the format arguments of the help center label with
                // App.appName before the title is set.
                val text = String.format(getString(CoreresR.string.iconsettings_labelhelpcenter), App.appName)
                it.title = text
                it.setOnPreferenceClickListener {
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity ?: return@setOnPreferenceClickListener true,
                        "${Const.Server.domain}/support_icon"
                    )
                    true
                }
            }

            findPreference<Preference>("pref_other_helper")?.setOnPreferenceClickListener {
                activity?.faniconWebContentHandler()?.openWebContent(
                    activity ?: return@setOnPreferenceClickListener true,
                    "${Const.Server.domain}/support_icon"
                )
                true
            }
            // endregion

            val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                    if (isGranted) {
                        // Below Android 13, this branch runs both when the permission is newly
                        // granted and when it was already held.
                        showInvoiceMonthSelectDialog()
                    } else {
                        // A refusal shows the permission_required toast, and no dialog opens.
                        requireContext().showToast(CoreresR.string.permission_required)
                    }
                }

            // The launcher above is registered during onCreate, before the fragment starts, as
            // registerForActivityResult requires. It exists only when the session had a fanclub,
            // and only this row uses it.
            findPreference<Preference>("pref_other_invoice_download")?.let {
                it.setOnPreferenceClickListener {
                    // Below Android 13, every tap asks again. If the permission is already granted,
                    // the contract reports true without prompting, and the dialog opens straight away.
                    // From Android 13 this permission is never granted, so the dialog opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        showInvoiceMonthSelectDialog()
                    } else {
                        requestPermissionLauncher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    // true marks the tap as handled, whether or not the dialog ends up opening.
                    true
                }
            }

            findPreference<Preference>("pref_theme_switch")?.setOnPreferenceClickListener {
                // context is null when the fragment is detached; then the tap is consumed and
                // SwitchThemeActivity is not opened.
                context?.openActivityForSettingPage(SwitchThemeActivity::class.java)
                true
            }
        }
    }

    private fun showInvoiceMonthSelectDialog() {
        // The session fanclub is read again when the dialog opens rather than
        // reusing the captured one. If the session has no fanclub by then, no
        // dialog is shown.
        App.commonStore.currentState?.session?.fanclub?.let {
            val dialog = IconInvoiceMonthSelectDialog()
            // Passing the id through arguments, not a constructor, lets the fragment manager
            // recreate the dialog with the same fanclubId.
            val args = Bundle()
            args.putInt("fanclubId", it.id)

            dialog.arguments = args
            // Shown on the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle rather than its parent's.
            dialog.show(childFragmentManager, "onboard_dialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colors are applied here, once the list view exists, in the order group, main, sub and
        // divider.
        setPreferencesColors(groupColor, mainColor, subColor, dividerColor)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, when onCreatePreferences has already called
        // loadSetting, so returning from a web page or another screen refreshes the switches. The
        // fanclub is read fresh from the session here rather than reused from creation.
        App.commonStore.currentState?.session?.fanclub?.let {
            viewModel.loadSetting(it.id)
        }
    }
}
