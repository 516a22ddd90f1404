/*
 * Builds the account settings screen from an XML preference resource and recolours the category
 * and item titles. It hides the profile and block-list categories when the store has no fanclub.
 * Most items open a web page whose URL comes from the common store's app info, and delivery info
 * opens a native activity. Opening the mute list sets a flag, and onResume reads that flag to
 * re-fetch the fanclub's blocked users when the screen comes back into view.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.extend.openActivityForSettingPage
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.util.extend.titleColor

class AccountCommonSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(
            R.xml.mypage_account_common_setting_preferences
        )

        // Only the direct children of the screen are checked, so a category nested inside another
        // category keeps its default title colour.
        preferenceScreen.let { ps ->
            for (index in 0 until ps.preferenceCount) {
                val preference = ps.getPreference(index)
                if (preference is PreferenceCategory) {
                    preference.titleColor(requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue))
                }
            }
        }

        // Keys missing from the XML are skipped by findPreference returning null.
        listOf(
            "pref_user_profile",
            "pref_account_delivery_info",
            "pref_credit_card_setting",
            "pref_bank_account_setting",
            "pref_other_clear_block"
        ).forEach { key ->
            findPreference<Preference>(key)?.let { pref ->
                pref.titleColor(requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))
            }
        }

        // The state is read once here and only drives the visibility of the two categories. The
        // click handlers below read the store again at click time, so they use whatever URL is
        // current then.
        val currentState = App.commonStore.currentState

        val fanclub = currentState?.fanclub

        findPreference<Preference>("pref_user_profile")?.let { pref ->
            pref.setOnPreferenceClickListener {
                // If any link in the chain is null, nothing opens, but the listener still returns
                // true and so consumes the click.
                App.commonStore.currentState
                    ?.setting
                    ?.appInfo
                    ?.settingProfileUrl
                    ?.let { url ->
                        activity?.run {
                            faniconWebContentHandler()?.openWebContent(
                                this,
                                url,
                                null,
                                true,
                                false
                            )
                        }
                    }

                true
            }
        }
        // With no fanclub in the store, the whole profile category is hidden at creation and is
        // not re-evaluated later.
        findPreference<PreferenceCategory>("pref_user_profile_category")?.let { pref ->
            pref.isVisible = fanclub != null
        }

        findPreference<Preference>("pref_account_delivery_info")?.let { pref ->
            pref.setOnPreferenceClickListener {
                context?.run {
                    // This is the only item that opens a native screen instead of a web page.
                    openActivityForSettingPage(DeliveryInfoActivity::class.java)
                }

                true
            }
        }
        findPreference<Preference>("pref_credit_card_setting")?.let { pref ->
            pref.setOnPreferenceClickListener {
                App.commonStore.currentState
                    ?.setting
                    ?.appInfo
                    ?.settingCreditCardUrl
                    ?.let { url ->
                        activity?.run {
                            faniconWebContentHandler()?.openWebContent(
                                this,
                                url,
                                null,
                                true,
                                false
                            )
                        }
                    }

                true
            }
        }
        findPreference<Preference>("pref_bank_account_setting")?.let { pref ->
            pref.setOnPreferenceClickListener {
                App.commonStore.currentState
                    ?.setting
                    ?.appInfo
                    ?.settingRefundUrl
                    ?.let { url ->
                        activity?.run {
                            faniconWebContentHandler()?.openWebContent(
                                this,
                                url,
                                null,
                                true,
                                false
                            )
                        }
                    }

                true
            }
        }
        findPreference<Preference>("pref_other_clear_block")?.let { pref ->
            pref.setOnPreferenceClickListener {
                App.commonStore.currentState
                    ?.setting
                    ?.appInfo
                    ?.muteAccountListUrl
                    ?.let { url ->
                        isMuteListPageOpened = true
                        // The parameter is joined with "&", so a URL such as "…/mute?fc=3" becomes
                        // "…/mute?fc=3&isApp=1".
                        val urlWithParam = "$url&isApp=1"

                        activity?.run {
                            faniconWebContentHandler()?.openWebContent(
                                this,
                                urlWithParam,
                                null,
                                true,
                                false
                            )
                        }
                    }

                true
            }
        }
        // Like the profile category, this is hidden when no fanclub is present at creation.
        findPreference<PreferenceCategory>("pref_block_list_category")?.let { pref ->
            pref.isVisible = fanclub != null
        }
    }

    /**
     * Starting at true makes the first onResume after creation fetch the block list too. After
     * that, a fetch happens only after the mute-list item sets the flag again.
     */
    private var isMuteListPageOpened = true

    override fun onResume() {
        super.onResume()
        // The flag is cleared even when there is no fanclub, so no fetch is retried on later
        // resumes.
        if (isMuteListPageOpened) {
            App.commonStore.currentState?.let { state ->
                state.fanclub?.let { fanclub ->
                    App.commonStore.dispatch(SessionActionCreator.createFetchBlockUserByFanClubAction(fanclub.id))
                }
            }

            isMuteListPageOpened = false
        }
    }
}
