/*
 * Builds the my-page settings screen from a preference XML and gives each entry an action: opening
 * a web page through the web content handler, showing a sub-setting dialog, starting a setting
 * activity, dispatching store actions, or pinning a home-screen shortcut. Almost everything is
 * read from App.commonStore's current state inside onCreatePreferences. Entries that need a
 * logged-in fanclub session are wired only when a session id can be derived, and their handlers
 * capture that session. Entries are hidden or removed depending on appType, App.appId and owner
 * status. Opening the free-invite-plan page sets a flag that onResume reads to refetch plan and
 * points once the user comes back.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.dravenex.fanicon.billing.point.ConfirmAgeDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.openActivityForSettingPage
import jp.co.dravenex.fanicon.core.util.extend.tintColor
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.api.dao.FanclubDao
import jp.co.dravenex.fanicon.mypage.redux.setting.SettingActionCreator
import jp.co.dravenex.fanicon.mypage.util.SubSettingPageFragment
import jp.co.dravenex.fanicon.mypage.util.extend.setPreferencesColors
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    /**
     * Hilt injects this before onCreatePreferences runs. The point purchase handler reads it to
     * decide whether age confirmation is needed, and writes the chosen range to it.
     */
    @Inject lateinit var userPreferences: UserPreferencesDataStore
    /**
     * Only its appId is used here, and only as an argument to ConfirmAgeDialog. The rest of the
     * fragment branches on App.appId instead.
     */
    @Inject lateinit var applicationInfo: ApplicationInfo

    // 無料招待プラン参加ページを開いた後、onResumeでプランとポイントを再取得する
    private var flagCallUserPlanAndPointApi: Boolean = false

    /**
     * Its children are cancelled in onDestroyView, which also stops any refetch started from onResume.
     */
    private val parentJob = Job()
    /**
     * Runs on the main dispatcher under parentJob and is used only by onResume. Because it is not
     * tied to the view lifecycle, the refetch outlives nothing only through the cancellation in
     * onDestroyView.
     */
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    /**
     * These four colour resources are passed together to setPreferencesColors in onViewCreated.
     * mainColor is also resolved there to tint the notification and shortcut icons.
     */
    @ColorRes private val dividerColor = DesignSystemR.color.border_color_default_boder
    @ColorRes private val groupColor = DesignSystemR.color.texticons_color_accent_onsurface_accent_blue
    @ColorRes private val mainColor = DesignSystemR.color.texticons_color_default_onsurface_primary
    @ColorRes private val subColor = DesignSystemR.color.texticons_color_default_onsurface_secondary

    /**
     * If the store has no appInfo, the method returns right after inflating. Every entry then
     * keeps its XML defaults and gets no click listener.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mypage_preferences)

        // リソースが取得できない場合何もせず
        val state = App.commonStore.currentState?.setting?.appInfo ?: return
        // When appType is 1, the shortcut entry is hidden. For any other value, it stays visible
        // only if the launcher supports pinned shortcuts.
        val appType = state.appType

        // The category title becomes the session's fanclub name. If there is no fanclub,
        // return@let leaves the XML title in place.
        findPreference<PreferenceCategory>("pref_fanclub_category")?.let { preference ->
            // ファンコミュ名
            preference.title = App.commonStore.currentState?.session?.fanclub?.name ?: return@let
        }

        if (appType == 1) {
            // ショートカットボタン処理
            findPreference<Preference>("pref_fanclub_add_shortcut")?.apply {
                isVisible = false
            }
        } else {
            // ショートカットボタン処理
            findPreference<Preference>("pref_fanclub_add_shortcut")?.apply {
                // Pin support is checked once, at setup. If the launcher lacks it, the entry is
                // hidden rather than left with a listener that could not work.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(requireContext())) {
                    setOnPreferenceClickListener {
                        addShortCut()
                        true
                    }
                } else {
                    // 対応してない場合は非表示とする
                    findPreference<Preference>("pref_fanclub_add_shortcut")?.isVisible = false
                }
            }
        }

        // 通知設定
        findPreference<Preference>("pref_fanclub_notification_setting")
            ?.setOnPreferenceClickListener {
            // The sub-setting page is shown as a dialog on the parent fragment manager, so it
            // stacks above this screen instead of replacing it.
            SubSettingPageFragment.newInstance(
                SubSettingPageFragment.SubSettingType.NOTIFICATION_SETTINGS,
                CoreResR.string.common_communitynotificationsettings
            ).show(parentFragmentManager, "NotificationSettingsFragment")
            // Returning true marks the click as handled, so the preference does not run its own
            // default intent. Every click listener below does the same.
            true
        }

        // コミュニティガイドライン
        findPreference<Preference>("pref_community_guideline")
            ?.setOnPreferenceClickListener {
                // The URL is read from the store at click time, not at setup, so it reflects the
                // current appInfo. If the URL is null, nothing opens but the click still counts as
                // handled.
                App.commonStore.currentState?.setting?.appInfo?.communityGuideLineUrl?.let { url ->
                    activity?.let { activity ->
                        activity.faniconWebContentHandler()?.openWebContent(activity, url, null, true)
                    }
                }
                true
            }

        // 無料招待プランに参加する
        findPreference<Preference>("fansettings_labelcommunityjoin")
            ?.setOnPreferenceClickListener {
            // The flag is set whenever the URL exists, even if no activity is attached to open it.
            // The next onResume then refetches plan and points.
            App.commonStore.currentState?.setting?.appInfo?.fancommunityListUrl?.let { fancommunityListUrl ->
                activity?.let {
                    it.faniconWebContentHandler()?.openWebContent(it, fancommunityListUrl, null, true)
                }
                flagCallUserPlanAndPointApi = true
            }
            true
        }

        // ファンメンバーシップシェア仕様
        if (App.appId == 1) {
            // For App.appId 1 the share entry is removed from the screen entirely; every other app
            // gets a click listener that opens privacyShareUrl.
            if (findPreference<Preference?>("pref_other_privacy_share") != null) {
                preferenceScreen.removePreferenceRecursively("pref_other_privacy_share")
            }
        } else {
            findPreference<Preference>("pref_other_privacy_share")
                ?.setOnPreferenceClickListener {

                    App.commonStore.currentState?.setting?.appInfo?.privacyShareUrl?.let { url ->
                        activity?.let {
                            it.faniconWebContentHandler()?.openWebContent(it, url, null, true)
                        }
                    }
                    true
                }
        }

        // よくある質問・お問い合わせ
        findPreference<Preference>("pref_other_inquiry")
            ?.setOnPreferenceClickListener {
                // The analytics event is logged before the URL lookup, so it is recorded even when
                // supportPageUrl is null. The fixed query string is appended to the URL verbatim.
                requireContext().analytics()?.logEvent(ClickEvent("よくある質問・お問い合わせ｜設定"))
                App.commonStore.currentState?.setting?.appInfo?.supportPageUrl?.let { url ->
                    val query = "?deviceType=1&isApp=1"
                    activity?.let {
                        it.faniconWebContentHandler()?.openWebContent(it, url + query, null, true)
                    }
                }
                true
            }

        // テーマ変更機能
        findPreference<Preference>("pref_theme_switch")
            ?.setOnPreferenceClickListener {
                // Goes through the openActivityForSettingPage extension rather than an explicit
                // Intent. The same helper opens the email, purchase and history pages below.
                context?.openActivityForSettingPage(SwitchThemeActivity::class.java)
                true
            }

        // ログインしている状態で以下全て処理をする
        App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId()?.let { sessionEntity ->

            // 招待コード取得画面
            if (App.appId == 1) {
                // The captured session's fanclubId is appended as a query. For example, fanclubId
                // 42 gives getInviteCodeUrl followed by "?fanclubId=42".
                findPreference<Preference>("pref_other_invite_code_get")
                    ?.setOnPreferenceClickListener {
                        requireContext().analytics()?.logEvent(ClickEvent("招待コード取得｜設定"))
                        App.commonStore.currentState?.setting?.appInfo?.getInviteCodeUrl?.let { url ->
                            val query = "?fanclubId=${sessionEntity.fanclubId}"
                            activity?.let {
                                it.faniconWebContentHandler()?.openWebContent(it, url + query, null, true)
                            }
                        }
                        true
                    }

                // 招待コード入力画面
                findPreference<Preference>("pref_other_invite_code_post")
                    ?.setOnPreferenceClickListener {
                        requireContext().analytics()?.logEvent(ClickEvent("招待コード入力｜設定"))
                        App.commonStore.currentState?.setting?.appInfo?.inputInviteCodeUrl?.let { url ->
                            val query = "?fanclubId=${sessionEntity.fanclubId}"
                            activity?.let {
                                it.faniconWebContentHandler()?.openWebContent(it, url + query, null, true)
                            }
                        }
                        true
                    }
            } else {
                // For apps other than App.appId 1, both invite-code entries are removed.
                if (findPreference<Preference?>("pref_other_invite_code_get") != null) {
                    preferenceScreen.removePreferenceRecursively("pref_other_invite_code_get")
                }
                if (findPreference<Preference?>("pref_other_invite_code_post") != null) {
                    preferenceScreen.removePreferenceRecursively("pref_other_invite_code_post")
                }
            }

            // Google Playレビュー
            findPreference<Preference>("pref_other_review")
                ?.setOnPreferenceClickListener {
                    // The Play Store market URL is handed to the web content handler through its
                    // two-argument overload, unlike the other pages, which pass null and true.
                    val url = "market://details?id=${App.appPackageName}"
                    activity?.let {
                        it.faniconWebContentHandler()?.openWebContent(it, url)
                    }
                    true
                }

            // パスワードの変更
            findPreference<Preference>("pref_password_change")
                ?.setOnPreferenceClickListener {
                    App.commonStore.currentState?.setting?.appInfo?.settingPasswordUrl?.let { url ->
                        activity?.let {
                            it.faniconWebContentHandler()?.openWebContent(it, url, null, true)
                        }
                    }
                    true
                }

            // アカウント共通設定
            findPreference<Preference>("pref_account_common")
                ?.setOnPreferenceClickListener {
                        // The same dialog class is reused with a different type and title. The tag
                        // "SubSettingPageFragment" is shared with the other-settings entry.
                        SubSettingPageFragment.newInstance(
                            SubSettingPageFragment.SubSettingType.ACCOUNT_COMMON_SETTINGS,
                            CoreResR.string.common_accountsettings
                        ).show(parentFragmentManager, "SubSettingPageFragment")
                        true
                }

            // アカウントユーザーの登録メールアドレス設定画面へ遷移
            findPreference<Preference>("pref_account_email")
                ?.setOnPreferenceClickListener {
                    context?.openActivityForSettingPage(AccountEmailActivity::class.java)
                    true
                }

            // ポイント購入
            findPreference<Preference>("pref_point_purchase")
                ?.setOnPreferenceClickListener {
                    // Reading the DataStore flow suspends, so the check runs in the view lifecycle
                    // scope. firstOrNull takes the currently stored value, and an empty flow is
                    // treated as UNDEFINED.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val ageRange = userPreferences.userAgeRange.firstOrNull() ?: AgeRange.UNDEFINED
                        if (ageRange == AgeRange.UNDEFINED) {
                            // 年齢確認ダイアログ表示
                            ConfirmAgeDialog.show(
                                parentFragmentManager,
                                sessionEntity.fanclubId,
                                applicationInfo.appId,
                                false
                            ) { range ->

                                // 年齢範囲を保存後にポイント購入ページを出す
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // The range is saved before PointPurchaseActivity starts, so
                                    // the next click finds a defined range and skips the dialog.
                                    userPreferences.setUserAgeRange(range)

                                    // ポイント購入画面へ遷移
                                    context?.openActivityForSettingPage(PointPurchaseActivity::class.java)
                                }
                            }
                        } else {
                            // With a known age range, the purchase page opens without any dialog.
                            context?.openActivityForSettingPage(PointPurchaseActivity::class.java)
                        }
                    }
                    true
                }

            // ポイント履歴
            findPreference<Preference>("pref_point_history")
                ?.setOnPreferenceClickListener {
                    context?.openActivityForSettingPage(PointHistoryActivity::class.java)
                    true
                }

            // ログアウト
            findPreference<Preference>("pref_account_logout")
                ?.setOnPreferenceClickListener {
                    requireContext().analytics()?.logEvent(ClickEvent("ログアウト｜設定"))
                    // SEQUENTIAL mode dispatches the logout action before the action that
                    // navigates to the fanclub list.
                    App.commonStore.dispatch(
                        BaseStore.DispatchMode.SEQUENTIAL,
                        SessionActionCreator.createLogoutAction(),
                        CommonEventActionCreator.createGoToFanclubListAction(true)
                    )
                    true
                }

            // その他設定
            findPreference<Preference>("pref_other_setting")
                ?.setOnPreferenceClickListener {
                    SubSettingPageFragment.newInstance(
                        SubSettingPageFragment.SubSettingType.OTHER_SETTINGS,
                        CoreResR.string.fansettings_labelothers
                    ).show(parentFragmentManager, "SubSettingPageFragment")
                    true
                }

            // アカウント
            findPreference<PreferenceCategory>("pref_account_category")
                ?.apply {
                    // The title is App.appName, then the account string, then two trailing spaces.
                    title = "${App.appName}${getString(CoreResR.string.common_account)}  "
                }

            // 会員証通知設定
            findPreference<Preference>("pref_notification_Share")
                ?.apply {
                    summary = getString(CoreResR.string.fansettings_labelsharemembershipcard)
                    // The switch delivers its new value as a Boolean. Returning true lets the
                    // switch keep the toggled state while the update is dispatched for the
                    // captured fanclub.
                    onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                        App.commonStore.dispatch(
                            SettingActionCreator.createUpdateNotificationShareSettingAction(
                                sessionEntity.fanclubId,
                                newValue as Boolean
                            )
                        )
                        true
                    }
                }

            // 利用規約
            findPreference<Preference>("pref_other_terms")
                ?.setOnPreferenceClickListener {
                    // Terms, privacy, cookie and legal-notice entries all follow the same pattern:
                    // read the appInfo URL at click time, then open it in the web handler.
                    App.commonStore.currentState?.setting?.appInfo?.termsOfServiceUrl?.let { url ->
                        activity?.let {
                            it.faniconWebContentHandler()?.openWebContent(it, url, null, true)
                        }
                    }
                    true
                }

            // プライバシーポリシー
            findPreference<Preference>("pref_other_privacy")
                ?.setOnPreferenceClickListener {
                    App.commonStore.currentState?.setting?.appInfo?.privacyPoliciesUrl?.let { url ->
                        activity?.let {
                            it.faniconWebContentHandler()?.openWebContent(it, url, null, true)
                        }
                    }
                    true
                }

            // Cookieポリシー
            findPreference<Preference>("pref_cookie_privacy")
                ?.setOnPreferenceClickListener {
                    App.commonStore.currentState?.setting?.appInfo?.cookiePolicyUrl?.let { url ->
                        activity?.let {
                            it.faniconWebContentHandler()?.openWebContent(it, url, null, true)
                        }
                    }
                    true
                }

            // 特定商取引法に基づく表示
            findPreference<Preference>("pref_other_sct")
                ?.setOnPreferenceClickListener {
                    App.commonStore.currentState?.setting?.appInfo?.infoUrl?.let { url ->
                        activity?.let {
                            it.faniconWebContentHandler()?.openWebContent(it, url, null, true)
                        }
                    }
                    true
                }

            // appId 6 の場合は名称変更、それ以外は非表示
            if (App.appId == 6) {
                // For App.appId 6 the entry is retitled. For any other app it is removed, so the
                // listener lookup that follows finds nothing and sets no listener.
                findPreference<Preference>("pref_other_point_status")
                    ?.apply {
                        title = "NEPスター獲得状況"
                    }
            } else {
                findPreference<Preference?>("pref_other_point_status")?.let {
                    preferenceScreen.removePreferenceRecursively("pref_other_point_status")
                }
            }

            // NEPスター獲得状況
            findPreference<Preference>("pref_other_point_status")
                ?.setOnPreferenceClickListener {
                    // Unlike the other handlers, this one re-derives the session at click time
                    // instead of using the captured sessionEntity. The URL is built from
                    // Const.Server.domain, the fanclubId and App.appId.
                    App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId()
                        ?.let { fanclubSession ->
                            val url =
                                "${Const.Server.domain}" +
                                    "/web/point_status/${fanclubSession.fanclubId}" +
                                    "?appId=${App.appId}&isApp=1"

                            activity?.let { context ->
                                context.faniconWebContentHandler()?.openWebContent(context, url, null, true)
                            }
                        }
                    true
                }

            // ファンコミュニティオーナーの場合は一部項目を非表示にする
            val isOwner = App.commonStore.currentState?.fanclub?.isOwner
            // A null isOwner counts as not an owner, so both entries stay visible.
            if (isOwner == true) {
                findPreference<SwitchPreferenceCompat?>("pref_notification_Share")?.isVisible = false
                findPreference<Preference?>("pref_other_setting")?.isVisible = false
            }

            // 会員証シェア情報の取得
            CoroutineScope(Dispatchers.Default).launch {
                // The fetch runs on the Default dispatcher; only the preference update switches to
                // Main. A null result leaves the switch in whatever state it already had.
                val fanclubSetting = FanclubDao().fetchSetting(
                    sessionEntity.fanclubId,
                    sessionEntity.userId
                )
                fanclubSetting?.let {
                    withContext(Dispatchers.Main) {
                        // The switch is set from enableExternalLinkIndexed. Setting isChecked this
                        // way does not call the change listener, so no update action is
                        // dispatched.
                        findPreference<SwitchPreferenceCompat>("pref_notification_Share")?.isChecked = fanclubSetting.enableExternalLinkIndexed
                    }
                }
            }
        }
    }

    /**
     * Runs on the Default dispatcher because Glide's submit().get() blocks until the bitmap loads.
     * Context is captured once at the start; if the fragment is detached, nothing happens.
     */
    private fun addShortCut() = CoroutineScope(Dispatchers.Default).launch {
        val context = context ?: return@launch
        // ログインしてる時だけ処理実行
        App.commonStore.currentState?.fanState?.sessionState?.fanclub?.let { fanclub ->
            val icon = runCatching { Glide.with(context).asBitmap()
                .load(fanclub.owner.avatarUrl)
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit(256, 256)
                .get() }.getOrNull() ?: return@let

            // The shortcut id is the fanclub id, so requests for the same fanclub share one id.
            // Tapping the shortcut opens an ACTION_VIEW deep link made from the package name and
            // that id.
            val shortcutInfo = ShortcutInfoCompat.Builder(context, "${fanclub.id}")
                .setShortLabel(fanclub.name)
                .setIcon(IconCompat.createWithBitmap(icon))
                .setIntent(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${App.appPackageName}://fancommunities/${fanclub.id}")
                    )
                )
                .build()

            // Request code 0 with a fixed action means every request maps to the same immutable
            // broadcast PendingIntent. The launcher sends this broadcast when the pin succeeds.
            val callbackIntent = context.let { c ->
                val flag = PendingIntent.FLAG_IMMUTABLE
                val intent = Intent("jp.co.dravenex.fanicon.mypage.action.SHORTCUT")

                return@let PendingIntent.getBroadcast(c, 0, intent, flag)
            }

            // The icon is a 256x256 circle-cropped avatar loaded with both caches skipped. Any
            // load failure returns from let before this call, so no pin request is made.
            ShortcutManagerCompat.requestPinShortcut(
                context,
                shortcutInfo,
                callbackIntent.intentSender
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours are applied here rather than in onCreatePreferences because the preference list
        // view exists only after view creation.
        setPreferencesColors(
            groupColor,
            mainColor,
            subColor,
            dividerColor
        )

        // Only these two icons are tinted, using the resolved mainColor; an entry without an icon
        // is skipped.
        findPreference<Preference>("pref_fanclub_notification_setting")?.apply {
            icon?.tintColor(requireContext().getColor(mainColor))
        }

        findPreference<Preference>("pref_fanclub_add_shortcut")?.apply {
            icon?.tintColor(requireContext().getColor(mainColor))
        }
    }

    override fun onResume() {
        super.onResume()

        scope.launch {
            // The flag is cleared before the session check. Returning from the invite page
            // therefore triggers at most one refetch, and none if the user has logged out.
            if (flagCallUserPlanAndPointApi) {
                flagCallUserPlanAndPointApi = false
                val userFanclubSession = App.commonStore.currentState
                    ?.fanState?.sessionState?.toUserFanclubSessionId() ?: return@launch

                // PARALLEL mode sends the plan and point fetches together instead of waiting for
                // one to finish.
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.PARALLEL,
                    // ユーザーの無料招待プラン有無の取得
                    SessionActionCreator.createFetchUserPlanAction(
                        userFanclubSession.fanclubId,
                        userFanclubSession.userId
                    ),
                    // ユーザーの現在のポイント取得
                    FanclubSessionActionCreator.createFetchPointAction(
                        userFanclubSession.fanclubId,
                        userFanclubSession.userId
                    ),
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelChildren leaves parentJob active, unlike cancel. The scope can then still launch a
        // refetch in a later onResume.
        parentJob.cancelChildren()
    }
}
