/*
 * Builds the notification settings screen from a preference XML, labels its switches with the icon
 * name and club name, then fetches the stored settings for the current club and user off the main
 * thread. When the fetch returns, it applies them on the main thread: Post and Login directly, and
 * Message, ChatMessage, ChatMessageReply and PostOnTopic through a plan check that removes,
 * enables or locks each switch. Only after that are change listeners attached to the category's
 * switches, each dispatching an update action to the shared store, so toggles made before the
 * fetch completes are not sent. Locked switches instead keep a listener that rejects changes and a
 * click handler offering a plan change.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.extend.getIconName
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.api.dao.FanclubDao
import jp.co.dravenex.fanicon.mypage.redux.setting.SettingActionCreator
import jp.co.dravenex.fanicon.mypage.util.extend.summaryColor
import jp.co.dravenex.fanicon.mypage.util.extend.titleColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.co.dravenex.fanicon.core.designsystem.R as DesignsystemR
import jp.co.dravenex.fanicon.coreres.R as CoreresR

/**
 * Reads session, plan and club data from the shared App.commonStore state; the only state it owns
 * is the fetch scope.
 */
class NotificationSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Runs the settings fetch on a background dispatcher; SupervisorJob keeps one failing child
     * from cancelling the whole scope.
     */
    private val fetchScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onDestroy() {
        // Cancelling here means a fetch still in flight does not go on to update the preferences
        // of a destroyed fragment.
        fetchScope.cancel()
        super.onDestroy()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mypage_notification_setting_preferences)

        // Each of the three titles takes the icon name as a format argument; a key missing from
        // the XML just skips its title through the safe call.
        val fansettingslabelicononline = findPreference<SwitchPreferenceCompat>("pref_notification_Login")
        fansettingslabelicononline?.title = getString(CoreresR.string.fansettings_labelicononline, context?.getIconName())
        val fansettingslabelicongroupchat = findPreference<SwitchPreferenceCompat>("pref_notification_ChatMessage")
        fansettingslabelicongroupchat?.title = getString(CoreresR.string.fansettings_labelicongroupchat, context?.getIconName())
        val fansettingslabelicontopic = findPreference<SwitchPreferenceCompat>("pref_notification_PostOnTopic")
        fansettingslabelicontopic?.title = getString(CoreresR.string.fansettings_labelicontopic, context?.getIconName())

        //
        // Title color of the notification preference items
        //
        listOf(
            "pref_notification_Login",
            "pref_notification_ChatMessage",
            "pref_notification_PostOnTopic",
            "pref_notification_Post",
            "pref_notification_Message",
            "pref_notification_ChatMessageReply"
        ).forEach { pref ->
            findPreference<Preference>(pref)?.apply {
                // requireContext throws when detached; onCreatePreferences runs during creation,
                // while a context is present.
                this.titleColor(requireContext().getColor(DesignsystemR.color.texticons_color_default_onsurface_primary))
            }
        }

        // The category title and color are replaced only when the store holds a club name;
        // otherwise the XML values stay.
        val prefFanclubCategory: PreferenceCategory? =
            findPreference("pref_notification_category")

        (App.commonStore.currentState)?.fanclub?.name?.let { fanclubname ->
            prefFanclubCategory?.title =
                String.format(getString(CoreresR.string.common_communitynotificationsettings_title), fanclubname)
            prefFanclubCategory?.titleColor(requireContext().getColor(DesignsystemR.color.texticons_color_accent_onsurface_accent_blue))
        }

        //
        // get FC and user notification setting
        //
        App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId()
            ?.let { userFanclubSessionId ->
                fetchScope.launch {
                    // A null result leaves every switch at its XML default and attaches no change
                    // listeners, so nothing is dispatched from this screen.
                    FanclubDao().fetchSetting(userFanclubSessionId.fanclubId, userFanclubSessionId.userId)
                        ?.let { setting ->
                            withContext(Dispatchers.Main) {
                                //
                                // Plan level control check & set behavior
                                //
                                findPreference<SwitchPreferenceCompat>("pref_notification_Post")?.apply {
                                    // Post and Login skip the plan check and are set straight from
                                    // the server values.
                                    isChecked = setting.enablePushNotificationPost
                                }
                                findPreference<SwitchPreferenceCompat>("pref_notification_Login")?.apply {
                                    isChecked = setting.enablePushNotificationLogin
                                }

                                //Talk check
                                val groupTalkLevel = 2
                                // The third argument picks the branch in
                                // settingNotificationItemLogic: 2 for Talk, 1 for group chat (used
                                // for both chat and reply), 0 for Topic.
                                settingNotificationItemLogic(
                                    "pref_notification_Message",
                                    setting.enablePushNotificationMessage,
                                    groupTalkLevel
                                )
                                //Group chat check
                                val groupChatLevel = 1
                                settingNotificationItemLogic(
                                    "pref_notification_ChatMessage",
                                    setting.enablePushNotificationChatMessage,
                                    groupChatLevel
                                )
                                //Group chat reply check
                                val groupTalkreplyLevel = 1
                                settingNotificationItemLogic(
                                    "pref_notification_ChatMessageReply",
                                    setting.enablePushNotificationChatMessageReply,
                                    groupTalkreplyLevel
                                )
                                //Topic add check
                                val addTopicLevel = 0
                                settingNotificationItemLogic(
                                    "pref_notification_PostOnTopic",
                                    setting.enablePushNotificationPostOnTopic,
                                    addTopicLevel
                                )

                                // Runs after the plan checks, so switches they removed are no
                                // longer counted and locked ones already carry their rejecting
                                // listener. Only direct children of the category are visited.
                                findPreference<PreferenceCategory>("pref_notification_category")?.let { category ->
                                    for (i in 0 until category.preferenceCount) {
                                        val pref = category.getPreference(i)
                                        val onChanged: Preference.OnPreferenceChangeListener =
                                            Preference.OnPreferenceChangeListener { preference, newValue ->
                                                App.commonStore.dispatch(
                                                    SettingActionCreator.createUpdateNotificationSettingAction(
                                                        userFanclubSessionId.fanclubId,
                                                        userFanclubSessionId.userId,
                                                        preference.key.replace("pref_notification_", ""),
                                                        newValue as Boolean
                                                    )
                                                )
                                                // Returning true lets the switch take the new value.
                                                true
                                            }

                                        // Leaves the reject-all listener installed by
                                        // thisFunctionOnlyForHighLevelPlan on locked switches
                                        // instead of overwriting it.
                                        if (pref.onPreferenceChangeListener == null) {
                                            pref.onPreferenceChangeListener = onChanged
                                        }
                                    }
                                }
                            }
                        }
                }
            }
    }

    /**
     * Decides for one switch between removal, enabling with the server value, locking, or leaving
     * it untouched, from the club's plan list and the user's plan flag for the feature chosen by
     * the level number.
     */
    private fun settingNotificationItemLogic(prefKeyName: String,
                                             isChecked: Boolean,
                                             thisFeatureRequiresSpecificPlan: Int) {
        val userPlan = App.commonStore.currentState?.fanState?.sessionState?.plan
        var nookFlag = false
        var allFlag = false
        var planName = ""

        val plans = App.commonStore.currentState?.fanState?.sessionState?.fanclub?.plans

        // With more than two plans the lock text names the first plan; with two or fewer the name
        // is filled in by the filter below, and stays empty if no plan differs from the user's.
        planName = if ((plans?.size ?: 0) > 2) plans?.get(0)?.name ?: "プラン"
        else ""

        // In each branch all() on an empty list is true, so an empty plan list sets both flags and
        // the switch is removed, because nookFlag is checked first.
        val thisPlanCanUseThisFeature: Boolean? = when (thisFeatureRequiresSpecificPlan) {
            0 -> {
                //Topic

                if (plans != null) {
                    //Free User
                    nookFlag = plans.all { it.enableTopic == false }

                    // All Plan User
                    allFlag = plans.all { it.enableTopic == true }

                    // Picks the plans whose flag differs from the user's; with two plans or fewer
                    // the last one wins as planName. Example: plans Free (no topic) and Premium
                    // (topic), user on Free, so Premium differs, planName becomes Premium, and the
                    // switch is locked.
                    plans.filter{it.enableTopic != userPlan?.enableTopic}
                        .forEach { plan ->
                            if (plans.size <=2 ) {
                                planName = (plan?.name ?: "プラン")
                            }
                        }
                }

                // The user plan's flag is the result; a null plan or flag yields null, and if
                // neither flag is set the switch keeps its XML state.
                userPlan?.enableTopic
            }
            1 -> {
                //Group chat

                if (plans != null) {
                    //Free User
                    nookFlag = plans.all { it.enableGroupChat == false }

                    // All Plan User
                    allFlag = plans.all { it.enableGroupChat == true }

                    plans.filter{it.enableGroupChat != userPlan?.enableGroupChat}
                        .forEach { plan ->
                            if (plans.size <=2 ) {
                                planName = (plan?.name ?: "プラン")
                            }
                        }
                }

                userPlan?.enableGroupChat
            }
            2 -> {
                //Talk

                if (plans != null) {
                    //Free User
                    nookFlag = plans.all { it.enableTalk == false }

                    // All Plan User
                    allFlag = plans.all { it.enableTalk == true }

                    plans.filter{it.enableTalk != userPlan?.enableTalk}
                        .forEach { plan ->
                            if (plans.size <=2 ) {
                                planName = (plan?.name ?: "プラン")
                            }
                        }
                }
                userPlan?.enableTalk
            }
            else -> null
        }

        //
        // Check What Plan is current User, True or false or All Plan
        //
        if (nookFlag) {
            findPreference<Preference>(prefKeyName)?.let {
                // Removed from wherever it sits under the screen, so the later listener loop no
                // longer sees it.
                preferenceScreen.removePreferenceRecursively(prefKeyName)
            }
        } else if (allFlag) {

            findPreference<SwitchPreferenceCompat>(prefKeyName)?.let { pref ->
                pref.summary = ""
            }

            findPreference<SwitchPreferenceCompat>(prefKeyName)?.let { pref ->
                pref.isChecked = isChecked
            }
        } else if (thisPlanCanUseThisFeature == true) {

            // Same handling as the all-plans case: clear any lock summary and show the server
            // value.
            findPreference<SwitchPreferenceCompat>(prefKeyName)?.let { pref ->
                pref.summary = ""
            }

            findPreference<SwitchPreferenceCompat>(prefKeyName)?.let { pref ->
                pref.isChecked = isChecked
            }

        } else if (thisPlanCanUseThisFeature == false) {
            //This Function only For High Level Plan and Pop up True or False for User Information.
            thisFunctionOnlyForHighLevelPlan(prefKeyName = prefKeyName, planName = planName)
        }
    }

    /**
     * Locks a switch: unchecked, grey summary naming the required plan, changes rejected, and a
     * tap opens a dialog that can send the user to the plan change page.
     */
    private fun thisFunctionOnlyForHighLevelPlan(prefKeyName: String, planName:String){
        findPreference<SwitchPreferenceCompat>(prefKeyName)?.let { pref ->
            pref.summary = getString(CoreresR.string.fansettings_labelicongroupchat_summary,
                planName)
            pref.summaryColor(Color.GRAY)
            pref.isChecked = false
            // Returning false discards every toggle, and the later listener loop keeps this
            // listener because it is not null.
            pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, _ -> false }

            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {

                pref.isChecked = false

                // Holds the activity weakly; if it is gone by the time the positive button is
                // pressed, nothing opens.
                val context = WeakReference(activity)

                // Not cancelable, so only the two buttons close it; the positive button opens
                // changePlanUrl only when both the activity and the URL exist.
                AlertDialog.Builder(pref.context)
                    .setTitle(getString(CoreresR.string.plan_availableifchangeplan,planName))
                    .setMessage(CoreresR.string.fansettings_labeladvancedplanlimitedfeatures_msg)
                    .setPositiveButton(CoreresR.string.fansettings_labeladvancedplanlimitedfeatures_confirm) { _, _ ->
                        context.get()?.let { navActivity ->
                            App.commonStore.currentState?.setting?.appInfo?.changePlanUrl?.let { url ->
                                navActivity.faniconWebContentHandler()
                                    ?.openWebContent(
                                        activity = navActivity,
                                        url = url
                                    )
                            }
                        }

                    }.setNegativeButton(CoreresR.string.common_close) { dialogInterface, _ ->
                        dialogInterface.cancel()
                    }
                    .setCancelable(false)
                    .show()

                // Returning true marks the click as handled.
                true
            }
        }
    }
}
