/*
 * Builds the general settings screen from an XML preference resource and gives each entry its
 * click behaviour. Most entries read a URL from the current state of App.commonStore when tapped
 * and pass it to the activity's web content handler; the others open setting activities or
 * sub-setting dialogs, or dispatch logout. Two entries are removed or renamed depending on
 * App.appId. Opening the community join page sets flagCallUserPlanAndPointApi, and the next
 * onResume uses it to refetch the user plan and points in a Main-dispatcher coroutine.
 * onDestroyView cancels that coroutine, and onActivityCreated recolours every entry once the
 * screen exists.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionIdEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.CommonState
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.openActivityForSettingPage
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.util.SubSettingPageFragment
import jp.co.dravenex.fanicon.mypage.util.extend.summaryColor
import jp.co.dravenex.fanicon.mypage.util.extend.titleColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class GeneralSettingFragment : PreferenceFragmentCompat() {

    /**
     * Set by the community join listener and read in onResume; it stays true until a refetch has
     * actually been dispatched.
     */
    private var flagCallUserPlanAndPointApi = false
    /**
     * The scope's parent job; onDestroyView cancels only its children, so the job stays active and
     * later launches from onResume still run.
     */
    private val parentJob = Job()
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mypage_general_preferences)

        // When appId is 1 the privacy share entry is removed from the tree; otherwise it opens
        // privacyShareUrl. The null-safe lookup skips both branches if the XML lacks the key.
        if (App.appId == 1) {
            findPreference<Preference>("pref_other_privacy_share")?.let { pref ->
                preferenceScreen.removePreferenceRecursively("pref_other_privacy_share")
            }
        } else {
            findPreference<Preference>("pref_other_privacy_share")?.let { pref ->
                pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    // State is read on each tap, not at setup, so a URL that arrives in the store
                    // later is still used. A null state, appInfo or URL makes the tap a no-op that
                    // still reports it handled.
                    val state: CommonState? = App.commonStore.currentState
                    state?.setting?.appInfo?.privacyShareUrl?.let { url: String ->
                        activity?.faniconWebContentHandler()?.openWebContent(
                            activity = requireActivity(),
                            url = url
                        )
                    }
                    true
                }
            }
        }

        findPreference<Preference>("fansettings_labelcommunityjoin")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.fancommunityListUrl?.let { url: String ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                    // Set whenever the URL exists, even if no web content handler was found, so
                    // the next onResume refetches plan and points.
                    flagCallUserPlanAndPointApi = true
                }
                true
            }
        }

        findPreference<Preference>("pref_community_guideline")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.communityGuideLineUrl?.let { url: String ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        // Summary is greyed at setup; the tap opens settingPasswordUrl like the other URL entries.
        findPreference<Preference>("pref_password_change")?.let { pref ->
            pref.summaryColor(Color.GRAY)
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.settingPasswordUrl?.let { url: String ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        findPreference<Preference>("pref_account_common")?.let { pref ->
            pref.summaryColor(Color.GRAY)
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Shown as a dialog-style fragment on the parent fragment manager, with the
                // ACCOUNT_COMMON_SETTINGS type and its title resource.
                SubSettingPageFragment.newInstance(SubSettingPageFragment.SubSettingType.ACCOUNT_COMMON_SETTINGS,
                    jp.co.dravenex.fanicon.coreres.R.string.common_accountsettings)
                    .show(parentFragmentManager, "SubSettingPageFragment")
                true
            }
        }

        findPreference<Preference>("pref_other_inquiry")?.let { pref ->
            pref.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    val state = App.commonStore.currentState
                    state?.setting?.appInfo?.supportPageUrl?.let { url: String ->
                        val supportPageUrl = url + "&deviceType=1"
                        activity?.faniconWebContentHandler()?.openWebContent(
                            activity = requireActivity(),
                            url = supportPageUrl
                        )
                    }
                    true
                }
        }

        findPreference<Preference>("pref_other_faq")?.let { pref ->
            pref.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    val state = App.commonStore.currentState
                    state?.setting?.appInfo?.supportPageUrl?.let { url: String ->
                        val supportPageUrl = url + "&deviceType=1"
                        activity?.faniconWebContentHandler()?.openWebContent(
                            activity = requireActivity(),
                            url = supportPageUrl
                        )
                    }
                    true
                }
        }

        findPreference<Preference>("pref_other_review")?.let { pref ->
            pref.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    // A market scheme URL built from the app package name is passed to the same
                    // web content handler as the https pages.
                    val url = "market://details?id=" + App.appPackageName
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                    true
                }
        }

        findPreference<Preference>("pref_account_logout")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Dispatched in SEQUENTIAL mode with the logout action listed before the action
                // that goes to the fanclub list.
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createLogoutAction(),
                    CommonEventActionCreator.createGoToFanclubListAction(true)
                )
                true
            }
        }

        findPreference<Preference>("pref_other_setting")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                SubSettingPageFragment.newInstance(SubSettingPageFragment.SubSettingType.OTHER_SETTINGS,
                    jp.co.dravenex.fanicon.coreres.R.string.fansettings_labelothers)
                    .show(parentFragmentManager, "SubSettingPageFragment")
                true
            }
        }

        findPreference<Preference>("pref_account_email")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Nothing opens if the fragment is no longer attached to a context.
                context?.let { context ->
                    context.openActivityForSettingPage(AccountEmailActivity::class.java)
                }
                true
            }
        }

        findPreference<Preference>("pref_point_history")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                context?.let { context ->
                    context.openActivityForSettingPage(PointHistoryActivity::class.java)
                }
                true
            }
        }

        findPreference<Preference>("pref_other_terms")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.termsOfServiceUrl?.let { url ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        findPreference<Preference>("pref_other_privacy")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.privacyPoliciesUrl?.let { url ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        findPreference<Preference>("pref_cookie_privacy")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.cookiePolicyUrl?.let { url ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        findPreference<Preference>("pref_other_sct")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state = App.commonStore.currentState
                state?.setting?.appInfo?.infoUrl?.let { url ->
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        findPreference<Preference>("pref_theme_switch")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                context?.let { context ->
                    context.openActivityForSettingPage(SwitchThemeActivity::class.java)
                }
                true
            }

        }

        // For appId 6 the point status entry gets a fixed title; for every other app it is
        // removed, so the listener below only attaches when appId is 6.
        if (App.appId == 6) {
            findPreference<Preference>("pref_other_point_status")?.let { pref ->
                pref.title = "NEPスター獲得状況"
            }
        } else {
            findPreference<Preference>("pref_other_point_status")?.let { pref ->
                preferenceScreen.removePreferenceRecursively("pref_other_point_status")
            }
        }

        findPreference<Preference>("pref_other_point_status")?.let { pref ->
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val state: CommonState? = App.commonStore.currentState
                // Needs a fanclub session id; without one the tap does nothing. With fanclubId 12
                // and appId 6 the URL is the server domain plus
                // /web/point_status/12?appId=6&isApp=1.
                state?.fanState?.sessionState?.toUserFanclubSessionId()?.let { fanclubSessionIdEntity: UserFanclubSessionIdEntity ->
                    val fanclubId = fanclubSessionIdEntity.fanclubId
                    val appId: Int = App.appId
                    val url =
                        "${Const.Server.domain}/web/point_status/$fanclubId?appId=$appId&isApp=1"
                    activity?.faniconWebContentHandler()?.openWebContent(
                        activity = requireActivity(),
                        url = url
                    )
                }
                true
            }
        }

        val state = App.commonStore.currentState
        // Checked once at creation: owners never see the other-settings entry, even if ownership
        // changes while the screen is open.
        if (state?.fanclub?.isOwner == true) {
            findPreference<Preference>("pref_other_setting")?.let { pref ->
                pref.isVisible = false
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Colours are applied after the preference tree has been built, using the primary and
        // secondary on-surface text colours.
        getContext()?.let {
            setColor(
                it.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary),
                it.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary))
        }
    }

    /**
     * Walks the preference tree recursively. Only the top-level call, with no group, sets the
     * divider drawable and height, so nested categories do not reset them.
     */
    private fun setColor(groupColor: Int, prefColor: Int, group: PreferenceGroup? = null) {
        if (group == null) {
            setDivider(ColorDrawable(groupColor))
            setDividerHeight(resources.getDimensionPixelSize(jp.co.dravenex.fanicon.core.R.dimen.border_line))
        }
        // A null group means start from the preference screen root.
        val myGroup: PreferenceGroup = group ?: preferenceScreen
        for (i in 0 until myGroup.preferenceCount) {
            val pref = myGroup.getPreference(i)
            if (pref is PreferenceCategory) {
                // Category titles always get the accent blue colour. The category's children are
                // then visited with the same colour pair, so nesting depth does not change
                // colours.
                pref.titleColor(requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue))
                setColor(groupColor, prefColor, pref)
            } else {
                // This two-argument call resolves to the Int and Preference overload, not to this
                // function with its default group, so leaf entries just get prefColor as their
                // title colour.
                setColor(prefColor, pref)
            }
        }
    }

    private fun setColor(i: Int, pref: Preference) {
        // 各子要素の文字色指定
        pref.titleColor(i)
    }

    override fun onResume() {
        super.onResume()
        if (flagCallUserPlanAndPointApi) {
            // Runs on the Main dispatcher. If no session id is present the flag stays true and the
            // next resume tries again.
            scope.launch {
                val state = App.commonStore.currentState
                state?.fanState?.sessionState?.toUserFanclubSessionId()?.let { fanclubSessionId: UserFanclubSessionIdEntity ->
                    App.commonStore.dispatch(BaseStore.DispatchMode.PARALLEL,
                        SessionActionCreator.createFetchUserPlanAction(
                            fanclubId = fanclubSessionId.fanclubId,
                            userId = fanclubSessionId.userId),
                        FanclubSessionActionCreator.createFetchPointAction(
                            fanclubId = fanclubSessionId.fanclubId,
                            userId = fanclubSessionId.userId))
                    // Cleared only after both fetches have been dispatched together in PARALLEL
                    // mode.
                    flagCallUserPlanAndPointApi = false
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending refetch tied to this view while keeping the scope usable if the view
        // is created again.
        parentJob.cancelChildren()
    }
}
