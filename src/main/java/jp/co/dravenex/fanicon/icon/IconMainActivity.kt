/*
 * Hosts the main screen for icon-mode users: a bottom navigation bar swaps one tab fragment at a
 * time into R.id.container, and observers on App.commonStore react to app-mode switches, multihost
 * invitations and badge counts. onCreate does nothing past its session check when no session
 * exists; otherwise it sets up the views, observers and background sign-in, dispatches the startup
 * fetches, routes a pending notification and binds onboarding. The selection callback must be
 * registered before switchView runs, because a pending notification is handed to the fragment
 * through that callback. currentFragmentIndex is written by replaceFragment and read by
 * onBackPressed to decide whether back returns to the scene tab or leaves.
 */
package jp.co.dravenex.fanicon.icon

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.common.android.activity.DataHolder
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.IconFanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.redux.NotificationActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.GoToMyPageEvent
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.goToAsRoot
import jp.co.dravenex.fanicon.core.util.extend.hideKeyboard
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.coreres.R as CoreR
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.createIconMainOnboarding
import jp.co.dravenex.fanicon.feature.shared.onboarding.ui.OnboardingDialogBinder
import jp.co.dravenex.fanicon.groupchat.IconGroupChatFragment
import jp.co.dravenex.fanicon.icon.view.SalesFragment
import jp.co.dravenex.fanicon.icon.view.bottomnavi.BottomNavigationView
import jp.co.dravenex.fanicon.live.publish.multihost.guest.MultihostLiveRequestJoinDialog
import jp.co.dravenex.fanicon.live.publish.multihost.guest.MultihostLiveWaitingApprovalDialog
import jp.co.dravenex.fanicon.mypage.icon.IconMypageFragment
import jp.co.dravenex.fanicon.scene.list.EventBannerViewModel
import jp.co.dravenex.fanicon.scene.list.SceneFragment2
import jp.co.dravenex.fanicon.statistic.DataFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements DataHolder by forwarding to an activity-scoped EventBannerViewModel, so stored
 * bundles outlive configuration changes; the scene tab reads its arguments from it under
 * "KEY_EVENT_BANNER".
 */
@AndroidEntryPoint
class IconMainActivity : Hilt_IconMainActivity(), DataHolder {

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var onboardingComponentFactory: OnboardingMangerComponent.Factory

    /**
     * Lazy because field initializers run before Hilt injects logManager; the renderer gets a
     * lambda rather than the logger itself so the lookup waits until first use.
     */
    private val logger: Logger by lazy { logManager.create(IconMainActivity::class.java) }
    private val onboardingRenderer =
        OnboardingDialogBinder(this) { logger }

    private var bottomNavi: BottomNavigationView? = null
    /**
     * Only assigned once the session check passes; getData and putData depend on it.
     */
    private lateinit var bannerViewModel: EventBannerViewModel

    /**
     * Tab id last passed to replaceFragment; it starts at the scene tab to match the
     * SceneFragment2 added on first load.
     */
    private var currentFragmentIndex = R.id.main_nav_scene

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // セッションがなければ何もしない
        val (user, fanClub) = App.commonStore.currentState?.session ?: return

        setContentView(R.layout.icon_main_activity)

        bottomNavi = findViewById(R.id.bottom_navi) as BottomNavigationView
        bannerViewModel = ViewModelProvider(this).get(EventBannerViewModel::class.java)

        App.commonStore.dispatch(SessionActionCreator.createFetchBlockUserByFanClubAction(fanClub.id))

        // Captured by the selection callback: the first selection after launch passes it on, then
        // it is cleared both in the store and locally so later tab switches do not reuse it.
        var notification =
            App.commonStore.currentState?.notificationState?.notification

        bottomNavi?.setOnItemSelectedCallback { item ->
            bottomNavi?.hideKeyboard()
            // Only the group chat branch of replaceFragment uses the notification; other tabs
            // ignore it.
            replaceFragment(item.itemId, notification)
            if (notification != null) {
                App.commonStore.dispatch(NotificationActionCreator.createClearNotificationAction())
                notification = null
            }
            true
        }

        // Runs in a background coroutine, so the rest of onCreate does not wait for Firestore
        // sign-in.
        authFirestore()

        // 初回ロード時のみ呼ばれる
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the shown fragment itself, so replacing
            // it here would reset the tab.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    SceneFragment2()
                )
                .commit()
        }

        // skip(1) drops the first emitted mode and distinctUntilChanged drops repeats, so only a
        // real switch acts: FAN dispatches the go-to-main action, ICON restarts this activity as
        // root, and other modes are ignored.
        App.commonStore.state.map { it.commonSessionState.mode }
            .distinctUntilChanged()
            .skip(1)
            .toLiveData()
            .observe(this, Observer {
                when (it) {
                    CommonSessionState.AppMode.FAN ->
                        App.commonStore.dispatch(CommonEventActionCreator.createGoToMainAction())
                    CommonSessionState.AppMode.ICON ->
                        reloadMain()
                    else -> {
                    }
                }
            })

        // Each non-empty invitation emitted by the store is shown as a dialog matching its status.
        App.commonStore.state.flatMap { it.iconState.fanclubSessionState.multihostInvitation.flatten() }
            .toLiveData()
            .observe(this, Observer {
                // Multihost dialogs are shown only on API 29 and above; on older versions every
                // emission, whatever its status, shows the same OS-limit alert.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    when (it.status) {
                        Const.MultihostInvitationStatus.INVITED ->
                            MultihostLiveRequestJoinDialog.newInstance(
                                cardId = it.cardId,
                                fanclubId = it.fanclubId,
                                requestToken = it.requestToken
                            ).show(supportFragmentManager, "multihost_live_request_dialog")
                        // A WAITING_APPROVAL invitation without a liveGuestId shows no dialog.
                        Const.MultihostInvitationStatus.WAITING_APPROVAL ->
                            it.liveGuestId?.let { liveGuestId ->
                                MultihostLiveWaitingApprovalDialog.newInstance(
                                    cardId = it.cardId,
                                    fanclubId = it.fanclubId,
                                    liveGuestId = liveGuestId
                                ).show(
                                    supportFragmentManager,
                                    "multihost_live_waiting_approval_dialog"
                                )
                            }
                        else -> {
                        }
                    }

                } else {
                    AlertDialog.Builder(this)
                        .setMessage(CoreR.string.live_multicast_available_os_limit)
                        .setPositiveButton(CoreR.string.common_ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            })

        // Recomputes both badges on each badge-state emission; the group chat badge depends on the
        // tab selected at that moment.
        App.commonStore.state.map { it.iconState.fanclubSessionState.badge }
            .toLiveData()
            .observe(this, Observer {
                // グループチャットタブ選択中はチャットの未読をバッジに含めない
                bottomNavi?.getOrCreateBadge(R.id.main_nav_groupchat)?.isVisible =
                    if (bottomNavi?.selectedItemId == R.id.main_nav_groupchat) {
                        it.newTopicCommentCount > 0 || it.unreadMessageCount > 0
                    } else {
                        // Example: with newTopicCommentCount 0, unreadChatMessageCount 3 and
                        // unreadMessageCount 0, the badge is visible on other tabs but hidden
                        // while group chat is selected.
                        it.newTopicCommentCount > 0 || it.unreadChatMessageCount > 0 || it.unreadMessageCount > 0
                    }
                // 新着お知らせがあったら、マイページタブにNEWバッジつける
                bottomNavi?.getOrCreateBadge(R.id.main_nav_mypage)?.isVisible = it.hasNewerInformation
            })

        // マイページ画面へ遷移させるLiveData
        object : MutableLiveData<GoToMyPageEvent>() {

            // Holds the EventBus collector so onInactive can cancel it; events sent while no
            // observer is active are not received.
            private var job: Job? = null

            override fun onActive() {
                // Collects off the main thread; postValue hands each event to the main thread for
                // the observer.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        if (it is GoToMyPageEvent) {
                            postValue(it)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }

        }.observe(this, Observer {
            // LiveData also delivers in STARTED, so an event arriving while the activity is
            // started but not resumed is dropped.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                bottomNavi?.selectedItemId = R.id.main_nav_mypage
            }
        })

        // The four startup fetches go out in PARALLEL mode, keyed by the session's user and
        // fanclub ids.
        App.commonStore.dispatch(
            BaseStore.DispatchMode.PARALLEL,
            SessionActionCreator.createFetchIconUserAction(),
            IconFanclubSessionActionCreator.createFetchStampForIconAction(fanClub.id),
            IconFanclubSessionActionCreator.createFetchGiftForIconAction(fanClub.id),
            SessionActionCreator.createFetchIconPlanAction(fanClub.id, user.id)
        )

        // Runs after the selection callback is set, so the notification reaches replaceFragment
        // through it.
        notification?.let {
            switchView(it)
        }

        // Onboarding is set up only when the store holds a fanclub id; OpenDeliverySettings is
        // received but handled with no action.
        App.commonStore.currentState?.fanclub?.id?.let {
            val onboardingComponent = onboardingComponentFactory.createIconMainOnboarding(
                componentContext = defaultComponentContext(),
                fanclubId = it
            ) { output ->
                when (output) {
                    is OnboardingMangerComponent.Output.OpenWebContent -> {
                        faniconWebContentHandler.openWebContent(this, output.url, null, true)
                    }

                    OnboardingMangerComponent.Output.OpenDeliverySettings -> {
                    }

                    OnboardingMangerComponent.Output.SendAgreementConsentError -> {
                        Toast.makeText(this, CoreR.string.consent_sendfailed, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Binding to essentyLifecycle ties the dialogs to this activity's lifecycle.
            onboardingRenderer.bind(
                lifecycle = essentyLifecycle(),
                component = onboardingComponent
            )
        }

    }

    /**
     * An EDIT_PROFILE result refetches the icon user; every result is then forwarded to each
     * fragment the manager holds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.ResultRequestCode.EDIT_PROFILE.value) {
            App.commonStore.dispatch(SessionActionCreator.createFetchIconUserAction())
        }

        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sets the soft input mode per tab (resize for group chat, no adjustment for the rest) before
     * swapping the fragment. An unknown tab id still updates currentFragmentIndex but replaces
     * nothing.
     */
    private fun replaceFragment(
        tabId: Int,
        notification: NotificationEntity? = null
    ) {
        currentFragmentIndex = tabId

        if (tabId == R.id.main_nav_scene) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            val fragment = SceneFragment2()
            // Gives the new scene fragment the banner bundle kept in the view model.
            fragment.arguments = getData("KEY_EVENT_BANNER")

            replaceFragment(fragment)
        } else if (tabId == R.id.main_nav_groupchat) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            replaceFragment(IconGroupChatFragment.create(notification))
        } else if (tabId == R.id.main_nav_sales) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            replaceFragment(SalesFragment())
        } else if (tabId == R.id.main_nav_data) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            replaceFragment(DataFragment())
        } else if (tabId == R.id.main_nav_mypage) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            replaceFragment(IconMypageFragment())
        }
    }

    /**
     * Pops the top back-stack entry, then replaces without adding to the back stack, so the
     * container holds only the current tab.
     */
    private fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        supportFragmentManager.popBackStack()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    companion object {
        fun start(from: Context) {
            val intent = from.createIntent(IconMainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task, leaving this activity as
            // its only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            from.startActivity(intent)
        }
    }

    /**
     * Signs out of the Firebase app named "firestore", then signs in with a custom token fetched
     * through AccountDao; a null token leaves it signed out. The coroutine runs in GlobalScope,
     * not tied to this activity.
     */
    private fun authFirestore() = GlobalScope.launch {

        val firestoreAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("firestore"))
        firestoreAuth.signOut()
        AccountDao().fetchKeyForFirestore()?.let {
            firestoreAuth.signInWithCustomToken(it)
                .addOnSuccessListener {
                    this@IconMainActivity.debugLog("Succeed to login firebase for firestore")
                }
                .addOnFailureListener { e -> Log.e("Login", e.message, e) }
        }
    }

    private fun switchView(notification: NotificationEntity) {
        // valueOf throws IllegalArgumentException when the type string matches no constant;
        // matched types other than the two listed change nothing.
        when (Const.NotificationType.valueOf(notification.type)) {
            Const.NotificationType.ICON_WELCOME -> bottomNavi?.setSelectedItemId(R.id.main_nav_sales)
            Const.NotificationType.ICON_GROUPCHAT -> bottomNavi?.setSelectedItemId(R.id.main_nav_groupchat)
            else -> {
            }
        }
    }

    private fun reloadMain() {
        // Restarts this activity as the root, rebuilding the screen for the new mode.
        this.goToAsRoot(IconMainActivity::class.java)
    }

    override fun getData(key: String): Bundle? {
        return bannerViewModel.getData(key)
    }

    override fun putData(key: String, data: Bundle?) {
        // A null bundle is ignored, so putData cannot clear a stored key.
        if (data != null) {
            bannerViewModel.putData(key, data)
        }
    }

    /**
     * Back first closes an open start drawer, then returns to the scene tab from any other tab,
     * and only from the scene tab falls through to the default behaviour.
     */
    override fun onBackPressed() {
        // Casts the first child of the content view to DrawerLayout; with no such child the
        // drawer step is skipped.
        val root = (findViewById<View>(android.R.id.content) as FrameLayout).let {
            it.getChildAt(0)
        } as? DrawerLayout
        if (root != null && root.isDrawerOpen(GravityCompat.START)) {
            root.closeDrawer(GravityCompat.START)
        } else if (currentFragmentIndex != R.id.main_nav_scene) {
            bottomNavi?.selectedItemId = R.id.main_nav_scene
        } else {
            super.onBackPressed()
        }
    }
}
