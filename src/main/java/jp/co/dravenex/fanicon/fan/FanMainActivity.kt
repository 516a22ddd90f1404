/*
 * Main fan-side screen: shows the current fanclub's tabs in a ViewPager2 driven only by a custom
 * bottom navigation, and routes notifications, deeplinks, bus events and store changes to those
 * tabs or to other screens. onCreate needs a fanclub session in App.commonStore; without one it
 * only shows the login dialog. Otherwise it subscribes to store slices, coroutine watchers, event
 * streams and onboarding, then starts the first data fetches. Each tab selection runs
 * relayoutByFragment, which rebuilds toolbar, constraints, system bars and soft-input mode, then
 * publishes the page through currentPage. registerFetchGroupChatSuperStamps reads that flow.
 */
package jp.co.dravenex.fanicon.fan

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.activity.DataHolder
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.redux.MyPageTabActionCreator
import jp.co.dravenex.fanicon.core.redux.NotificationActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.PresentedPointDialogFragment
import jp.co.dravenex.fanicon.core.util.event.AppointedMessageIdEvent
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.GoToLotEvent
import jp.co.dravenex.fanicon.core.util.event.GoToTopPageEvent
import jp.co.dravenex.fanicon.core.util.event.JumpToLivePageEvent
import jp.co.dravenex.fanicon.core.util.event.PresentedFreePointEvent
import jp.co.dravenex.fanicon.core.util.event.ReloadMainEvent
import jp.co.dravenex.fanicon.core.util.event.ServiceEvent
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent
import jp.co.dravenex.fanicon.core.util.event.SwitchTabEvent
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.goToAsRoot
import jp.co.dravenex.fanicon.core.util.extend.goneAllChildren
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.hideKeyboard
import jp.co.dravenex.fanicon.core.util.extend.navigationBarHeight
import jp.co.dravenex.fanicon.core.util.extend.observeOnce
import jp.co.dravenex.fanicon.core.util.extend.openActivityForSettingPage
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.PlanDialog
import jp.co.dravenex.fanicon.coreres.R as CoreRes
import jp.co.dravenex.fanicon.fan.databinding.MainActivityBinding
import jp.co.dravenex.fanicon.fan.util.Dialog
import jp.co.dravenex.fanicon.fan.util.DummyFragment
import jp.co.dravenex.fanicon.fan.view.bottomnavi.ICustomBottomNavi
import jp.co.dravenex.fanicon.fan.view.top.SpecialFragment
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.createFanMainOnboarding
import jp.co.dravenex.fanicon.feature.shared.onboarding.ui.OnboardingDialogBinder
import jp.co.dravenex.fanicon.groupchat.GroupChatFragment
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailActivity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.publish.multihost.guest.MultihostLiveGuestNotIconDialog
import jp.co.dravenex.fanicon.live.viewing.LiveViewingActivity
import jp.co.dravenex.fanicon.lot.top.LotContainerFragment
import jp.co.dravenex.fanicon.mypage.MyPageTabFragment
import jp.co.dravenex.fanicon.mypage.setting.DeliveryInfoActivity
import jp.co.dravenex.fanicon.privatechat.PrivateChatFragment
import jp.co.dravenex.fanicon.scene.collection.CollectionFragment
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity
import jp.co.dravenex.fanicon.scene.list.SceneFragment2
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import jp.co.dravenex.fanicon.topic.detail.TopicDetailActivity
import jp.co.dravenex.fanicon.topic.list.TopicListFragment
import jp.co.dravenex.fanicon.toppage.ui.TopPageFragment
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FanMainActivity : Hilt_FanMainActivity(), DataHolder, BottomNavigationController {

  companion object {
    /**
     * Key of the Bundle built by Deeplink.toBundle, which onCreate reads back with toDeeplink.
     */
    private const val EXTRA_DEEPLINK = "extra_deeplink"

    /**
     * Starts a fresh instance as the root of a new task: CLEAR_TASK with NEW_TASK removes every
     * activity in the existing task. The deeplink is optional; a null value leaves the extra
     * unset, so onCreate skips deeplink handling.
     */
    fun start(from: Context, deeplink: Deeplink?) {
      val intent = from.createIntent(FanMainActivity::class.java).apply {
        deeplink?.let {
          putExtra(EXTRA_DEEPLINK, with(Deeplink) { it.toBundle() })
        }
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }
      from.startActivity(intent)
    }
  }

  /**
   * Emits notification results, error messages and login-required signals, which onCreate collects
   * in lifecycleScope.
   */
  internal val viewModel: FanMainViewModel by viewModels()

  /**
   * Holds Rx subscriptions made by the Dialog helpers in onCreate; onDestroy disposes them.
   */
  internal val compositeDisposable = CompositeDisposable()
  /**
   * Set in onCreate before anything reads it; methods that touch it must not run before
   * setContentView.
   */
  internal lateinit var binding: MainActivityBinding
  /**
   * The same view as binding.bottomNaviForMenuEntity, reached through its interface for tab
   * selection and tab lookups.
   */
  internal lateinit var iBottomNavi: ICustomBottomNavi
  internal var scriptionExpiredDialog: AlertDialog? = null
  /**
   * Created in onCreate before the session check, so onDestroy can clear its fragment list even
   * when onCreate returns early.
   */
  private lateinit var viewPagerAdapter: ScreenSlidePagerAdapter

  @Inject
  lateinit var applicationInfo: ApplicationInfo
  @Inject
  lateinit var analytics: Analytics
  @Inject
  lateinit var logManager: LogManager
  @Inject
  lateinit var onboardingComponentFactory: OnboardingMangerComponent.Factory
  @Inject
  lateinit var faniconWebContentHandler: FaniconWebContentHandler
  @Inject
  lateinit var remoteConfigManager: RemoteConfigManager

  /**
   * Lazy because the injected logManager only has a value after Hilt injects it during
   * super.onCreate.
   */
  private val logger by lazy { logManager.create(FanMainActivity::class.java) }

  /**
   * Starts as OTHER. Only relayoutByFragment changes it, once per tab selection; currentPage
   * exposes it read-only.
   */
  private val _currentPage = MutableStateFlow(BottomNavigationController.Page.OTHER)
  override val currentPage: Flow<BottomNavigationController.Page> = _currentPage.asStateFlow()

  /**
   * Gets the logger through a lambda, so building the binder does not touch the lazy logger before
   * injection.
   */
  private val onboardingRenderer = OnboardingDialogBinder(this) { logger }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Any exception while removing restored fragments is printed and ignored, so the screen still
    // builds.
    try {
      // Drop fragments the system restored from a previous instance
      supportFragmentManager.fragments.forEach {
        // The ViewPager2 state is not saved (see below), so restored page fragments would have no
        // adapter slot; this removes them and the adapter recreates pages.
        supportFragmentManager.beginTransaction().remove(it).commit()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
    // The layout may choose its content by app id through data binding.
    binding.appId = applicationInfo.appId
    iBottomNavi = binding.bottomNaviForMenuEntity
    // Keeps ViewPager2 from saving and restoring its page state, in line with the restored
    // fragments removed above.
    binding.viewPager.isSaveEnabled = false
    // Edge-to-edge on Android 11 and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Bars come back briefly on a swipe, and the content draws under the system bars.
      window.insetsController?.setSystemBarsBehavior(
        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
      )
      window.setDecorFitsSystemWindows(false)
    } else {
      // Older releases get the same layout with the deprecated flags: stable layout, drawing under
      // the navigation and status bars.
      @Suppress("DEPRECATION")
      window.decorView.systemUiVisibility = (
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }
    viewPagerAdapter = ScreenSlidePagerAdapter(this)
    // Fills the root with a solid colour that matches the theme, so it shows behind transparent
    // system bars.
    if (isDarkMode()) {
      binding.mainParentContainer.setBackgroundColor(Color.BLACK)
    } else {
      binding.mainParentContainer.setBackgroundColor(Color.WHITE)
    }
    // A user and fanclub pair taken from the current fan session; every fetch below is keyed by
    // it.
    val sessionId = App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId()
    if (sessionId == null) {
      // Without a session, the dialog's OK button sends the user to the fanclub list, and none of
      // the setup below runs.
      showRequireLoginDialog()
      return
    }

    // Crash reports from here on carry the user and fanclub ids.
    Firebase.crashlytics.setCustomKeys {
      key("userId", sessionId.userId)
      key("fanclubId", sessionId.fanclubId)
    }

    // Each child coroutine runs until lifecycleScope is cancelled on destroy. The three watcher
    // classes get this activity and run side by side.
    lifecycleScope.launch {
      // Notifications opened through the view model go through the same routing as store and
      // deeplink notifications.
      launch { viewModel.notificationOpened.collect { switchView(it) } }
      launch { viewModel.errorMessage.collect { showToast(it, true) } }
      launch { viewModel.requireLogin.collect { showRequireLoginDialog() } }
      launch { FanclubSessionWatcher(this@FanMainActivity).watch() }
      launch { StartupEventWatcher(this@FanMainActivity).watch() }
      launch { CurrentPageCollector(this@FanMainActivity).collect() }
    }

    // The drawer is found by casting the first child of the content frame, so the layout root must
    // stay a DrawerLayout or this cast throws.
    binding.openMenu.setOnClickListener {
      // HACK: 無理やり引っ張る
      val view = findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as DrawerLayout
      view.openDrawer(GravityCompat.START)
    }
    // Debounced, so quick repeated taps do not open the search screen several times.
    binding.openSearch.setDebounceOnClickListener {
      TimelineSearchActivity.start(this)
    }
    // Viewpager の adapter
    val tabs = App.commonStore.currentState?.fanState?.sessionState?.fanclub?.tabs
    // With no tab list, the pager has no adapter and shows no pages, but the tab callback below is
    // still set.
    if (tabs != null) {
      binding.viewPager.adapter = viewPagerAdapter
      // Swiping is off; pages change only through the bottom navigation callback.
      binding.viewPager.isUserInputEnabled = false
      // Keeps up to five pages on each side alive, so switching tabs does not rebuild their
      // fragments.
      binding.viewPager.offscreenPageLimit = 5

      binding.bottomNaviForMenuEntity.setMenu(tabs)
      // Turns each tab name into a MenuEntity, and the adapter builds one page per entry in the
      // same order as the menu.
      val menuEntityList = tabs.map { MenuEntity.valueOf(it) }
      viewPagerAdapter.setData(menuEntityList)
    }

    // Each menu view's tag must hold the Int tab id that relayoutByFragment compares against the
    // R.id constants; a missing or non-Int tag makes the cast throw.
    binding.bottomNaviForMenuEntity.setOnItemSelectedCallback { itemIndex, view, label, _ ->
      binding.bottomNaviForMenuEntity.hideKeyboard()
      // The layout is set before the page changes, so the new page appears with its toolbar,
      // insets and constraints already in place.
      relayoutByFragment(view.tag as Int, label)
      // Jumps with no scroll animation. The callback returns true so the selection is accepted.
      binding.viewPager.setCurrentItem(itemIndex, false)
      true
    }

    // Runs asynchronously; the rest of onCreate does not wait for the sign-in.
    authFirestore()

    // Selecting an item runs the callback above, which lays out the first page and publishes
    // currentPage.
    if (App.appHasSpecialPage) {
      iBottomNavi.setSelectedItemId(R.id.main_nav_specail)
    } else {
      iBottomNavi.setSelectedIndex(0)
    }
    // Every state emission pushes badge and online status to the header binding, the drawer and
    // the bottom navigation.
    App.commonStore
      .state
      .map { Pair(it.fanState.fanclubSessionState.badge, it.fanState.fanclubSessionState.online) }
      .toLiveData()
      .observe(this) { (badge, onLine) ->
        binding.badge = badge
        binding.faniconNavigationView.apply {
          setBadge(badge)
          setOnline(onLine)
        }
        binding.bottomNaviForMenuEntity.setBadge(badge)
      }

    // Only emits when a user is present, since flatten drops the empty case.
    App.commonStore
      .state
      .flatMap { it.fanState.sessionState.user.flatten() }
      .toLiveData()
      .observe(this) { user ->
        binding.user = user
      }

    // skip(1) drops the mode already present when subscribing, so only a later change of mode
    // reacts.
    App.commonStore
      .state
      .map { it.commonSessionState.mode }
      .distinctUntilChanged()
      .skip(1)
      .toLiveData()
      .observe(this) {
        when (it) {
          // Switching back to fan mode restarts this screen as the root.
          CommonSessionState.AppMode.FAN -> reloadMain()
          // Icon mode hands navigation to whatever handles the go-to-icon-main action.
          CommonSessionState.AppMode.ICON -> {
            App.commonStore.dispatch(CommonEventActionCreator.createGoToIconMainAction())
          }
          else -> Unit
        }
      }

    // Compares fanclubs by id only and skips the first one, so only a switch to a different
    // fanclub restarts the screen.
    App.commonStore
      .state
      .flatMap { it.fanState.sessionState.fanclub.flatten() }
      .distinctUntilChanged { fanclub -> fanclub.id }
      .skip(1)
      .toLiveData()
      .observe(this) {
        logger.d("Fanclub has changed, recreate activity")
        try {
          // Removes every page fragment the adapter has made from its manager before restarting;
          // errors are printed and ignored.
          viewPagerAdapter.fragmentList.forEach {
            it.parentFragmentManager.beginTransaction().remove(it).commit()
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        // Starts a new task with no deeplink; with finish, the old screen is gone and tabs are
        // rebuilt for the new fanclub.
        start(this, null)
        finish()
      }

    App.commonStore
      .state
      .map { it.fanState.sessionState.isSwitchFanclubLoading }
      .toLiveData()
      .observe(this) { isLoading ->
        logger.d("Update switch fanclub loading: isLoading=($isLoading)")
        // Shows the second child of the drawer's login switcher while a fanclub switch is loading,
        // and the first one otherwise.
        if (isLoading) {
          binding.faniconNavigationView
            .findViewById<View>(CoreR.id.drawer_login)
            .findViewById<ViewSwitcher>(CoreR.id.viewSwitch)
            .displayedChild = 1
        } else {
          binding.faniconNavigationView
            .findViewById<View>(CoreR.id.drawer_login)
            .findViewById<ViewSwitcher>(CoreR.id.viewSwitch)
            .displayedChild = 0
        }
      }

    // observeOnce reacts only to the first multihost invitation seen during this screen's life.
    App.commonStore.state
      .flatMap { it.iconState.fanclubSessionState.multihostInvitation.flatten() }
      .toLiveData()
      .observeOnce(this) {
        // The dialog is shown only when the current user is not an icon.
        if (!App.commonStore.isIcon()) {
          MultihostLiveGuestNotIconDialog()
            .show(supportFragmentManager, "multihost_live_guest_not_icon_dialog")
        }
      }

    // A missing or unreadable extra yields null, and deeplink handling is skipped.
    val deeplink = intent.getBundleExtra(EXTRA_DEEPLINK)?.let {
      with(Deeplink) { it.toDeeplink() }
    }
    if (deeplink != null) {
      // Using the when as an expression, with the let that follows, makes the compiler require a
      // branch for every Deeplink case.
      when (deeplink) {
        Deeplink.App -> Unit // no-op
        is Deeplink.MemberCard -> {
          // Builds a notification of the my-page type so the member card uses the same routing as
          // a real notification.
          val notification = NotificationEntity(type = Const.NotificationType.MY_PAGE.value)
          switchView(notification)
        }
        is Deeplink.EditProfile -> {
          // Nothing opens when the store has no profile settings URL.
          App.commonStore.currentState?.setting?.appInfo?.settingProfileUrl?.let {
            faniconWebContentHandler()?.openWebContent(
              activity = this,
              url = it,
            )
          }
        }
      }.let {
        // no-op
      }
    }

    // Bus subscriptions take this activity as their owner. Each one forwards a global event to a
    // dialog, the live page, a tab change or a restart.
    EventBus.subscribeToEvent<PresentedFreePointEvent>(this) { showPresentedPointDialog(it.list) }
    EventBus.subscribeToEvent<JumpToLivePageEvent>(this) { jumpToLivePage(it.media, it.owner) }
    EventBus.subscribeToEvent<GoToTopPageEvent>(this) { iBottomNavi.setSelectedItemId(R.id.main_top_page) }
    EventBus.subscribeToEvent<SwitchTabEvent>(this) { iBottomNavi.setSelectedItemId(it.itemId) }
    EventBus.subscribeToEvent<ReloadMainEvent>(this) { reloadMain() }
    // Each observer gets the main dispatcher and this activity twice, once as context and once as
    // the lifecycle owner.
    MainActivityLiveData().observe(this, MainActivityEventObserver(Dispatchers.Main, this, this))
    InAppNotificationLiveData().observe(this, InAppNotificationObserver(Dispatchers.Main, this, this))
    FanSpecialRedirectLiveData().observe(this, FanSpecialRedirectObserver(Dispatchers.Main, this, this))
    // 通知画面からの遷移先へ画面遷移する
    App.commonStore.state.flatMap { it.notificationState.notification.flatten() }.take(1)
      .distinctUntilChanged()
      .toLiveData()
      .observe(
        this,
      ) { notification ->
        notification.notificationUuid?.let {
          // take(1) takes only the first notification found in the store. A uuid, if present, is
          // marked opened through the view model.
          viewModel.openNotification(it)
        }
        // Clears the pending notification from the store, so a later subscriber does not route it
        // again.
        App.commonStore.dispatch(NotificationActionCreator.createClearNotificationAction())

        // switchView touches views and the bottom navigation, so it is posted to the UI thread
        // whatever thread the LiveData value came from.
        runOnUiThread {
          switchView(notification)
        }
      }

    // Stamps are fetched in parallel mode, without waiting for other dispatches.
    App.commonStore.dispatch(
      BaseStore.DispatchMode.PARALLEL,
      FanclubSessionActionCreator.createFetchStampAction(sessionId.fanclubId),
    )

    // When a controller is available, group-chat gifts wait until that tab is first shown and the
    // rest load now. Otherwise gifts for every input page load at once.
    takeIfBottomNavigationController()?.let {
      lifecycleScope.launch {
        launch { registerFetchGroupChatSuperStamps(it, sessionId.fanclubId) }
        launch { registerFetchOtherSuperStamps(sessionId.fanclubId) }
      }
    } ?: App.commonStore.dispatch(FanclubSessionActionCreator.createFetchGiftAction(sessionId.fanclubId, Const.InputPage.entries.toSet()))

    // Runs once, 500 ms after onCreate. The three actions go in order: presented free points
    // first, then the point balance, then the new-badge check.
    Handler(Looper.getMainLooper()).postDelayed({
      App.commonStore.dispatch(
        BaseStore.DispatchMode.SEQUENTIAL,
        CommonEventActionCreator.createPresentedFreePointAction(
          fanclubId = sessionId.fanclubId,
          userId = sessionId.userId,
        ),
        FanclubSessionActionCreator.createFetchPointAction(
          fanclubId = sessionId.fanclubId,
          userId = sessionId.userId,
        ),
        CommonEventActionCreator.createFetchNewFaniBadgeAction(
          sessionId.fanclubId,
          sessionId.userId,
        ),
      )
    }, 500)

    // Both helpers may show a dialog and put their Rx work in compositeDisposable.
    Dialog.showDialogForCancelUserIfNeeded(this@FanMainActivity, compositeDisposable)
    Dialog.showReviewDialogIfNeeded(this@FanMainActivity, compositeDisposable)

    // Events without a fanclub id are ignored.
    ServiceEvent.serviceEvent.observe(this) { event ->
      event.fanclubId?.let {
        logger.d("Received service event: fanclubId=($it), event=($event)")
        // For the open fanclub, the badge is updated in place: a message adds one unread, a topic
        // sets the topic badge, and any other type refetches all badges.
        if (sessionId.fanclubId == it) {
          when (event.type) {
            Const.NotificationType.MESSAGE.value -> {
              App.commonStore.dispatch(FanclubSessionActionCreator.createSetUnreadMessageBadgeAddOneAction())
            }
            Const.NotificationType.TOPIC.value -> {
              App.commonStore.dispatch(FanclubSessionActionCreator.createSetTopicBadgeAction(true))
            }
            else -> {
              App.commonStore.dispatch(FanclubSessionActionCreator.createFetchBadgeAction(sessionId.fanclubId))
            }
          }
        } else {
          // An event for another fanclub marks new notifications and flags that fanclub's entry in
          // the side menu.
          App.commonStore.dispatch(FanclubSessionActionCreator.createHasNewNotifications())
          App.commonStore.dispatch(SessionActionCreator.createHasNewNotificationForSideMenuClubListAction(it))
        }
      }
    }

    // Onboarding runs only when the store has a current fanclub id. Its outputs open web content,
    // the delivery settings screen or a consent-failure toast.
    App.commonStore.currentState?.fanclub?.id?.let {
      val component = onboardingComponentFactory.createFanMainOnboarding(
        componentContext = defaultComponentContext(),
        fanclubId = it,
      ) { output ->
        when (output) {
          is OnboardingMangerComponent.Output.OpenWebContent -> {
            faniconWebContentHandler.openWebContent(
              activity = this,
              url = output.url,
            )
          }
          OnboardingMangerComponent.Output.OpenDeliverySettings -> {
            openActivityForSettingPage(DeliveryInfoActivity::class.java)
          }
          OnboardingMangerComponent.Output.SendAgreementConsentError -> {
            Toast.makeText(this, CoreRes.string.consent_sendfailed, Toast.LENGTH_LONG).show()
          }
        }
      }
      // Binding to the Essenty lifecycle lets the binder show and hide dialogs with this
      // activity's lifecycle.
      onboardingRenderer.bind(
        lifecycle = this.essentyLifecycle(),
        component = component,
      )
    }

    lifecycleScope.launch {
      // Each time the screen reaches STARTED, including returns from other screens, the badges are
      // fetched again.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        App.commonStore.dispatch(FanclubSessionActionCreator.createFetchBadgeAction(sessionId.fanclubId))
      }
    }
  }

  /**
   * currentPage is backed by a StateFlow, so if the page is already GROUP_CHAT the fetch runs at
   * once. take(1) ends collection after the first match, so it runs at most once per call.
   */
  internal suspend fun registerFetchGroupChatSuperStamps(controller: BottomNavigationController, fanclubId: Int) {
    // Fetch the super stamps for GroupChat if user visits GroupChatFragment
    controller.currentPage
      .filter { it == BottomNavigationController.Page.GROUP_CHAT }
      .take(1)
      .collect {
        App.commonStore.dispatch(
          FanclubSessionActionCreator.createFetchGiftAction(fanclubId, setOf(Const.InputPage.GROUPCHAT)),
        )
      }
  }

  /**
   * Example: with input pages GROUPCHAT, A and B, this fetch asks for A and B only. The group-chat
   * set comes later from registerFetchGroupChatSuperStamps.
   */
  internal fun registerFetchOtherSuperStamps(fanclubId: Int) {
    // Exclude input pages of the GroupChat
    App.commonStore.dispatch(
      FanclubSessionActionCreator.createFetchGiftAction(
        fanclubId = fanclubId,
        types = Const.InputPage.entries.filter { it != Const.InputPage.GROUPCHAT }.toSet(),
      ),
    )
  }

  /**
   * Does nothing without a fanclub in the session or without media. Live media needs the plan's
   * live right; archived media needs a file URL and the archive right.
   */
  internal fun jumpToLivePage(media: MediaLiveEntity?, owner: MinimalUserEntity) {
    val userPlanEntity = App.commonStore.currentState?.plan
    App.commonStore.currentState?.fanState?.sessionState?.fanclub?.let { fanclub ->
      val imagePath = fanclub.heroImageUrl ?: ""
      if (media != null) {
        if (media.isOnLive) {
          if (userPlanEntity?.enableLive == true) {
            val liveViewingEntity = LiveViewingEntity.parse(media, fanclub, owner)
            // If parse returns null, the viewer does not open and nothing is shown.
            if (liveViewingEntity != null) {
              LiveViewingActivity.start(this, liveViewingEntity, null)
            }
          } else {
            // 対応するプラン未加入
            fanclub.plans?.filter { it.enableLive != userPlanEntity?.enableLive }?.forEach {
              // One plan dialog opens for each fanclub plan whose live flag differs from the
              // user's. Example: the user's plan has live false and the plans are A(true) and
              // B(false), so only A's dialog shows.
              val name = it.name ?: "プラン"
              PlanDialog.start(supportFragmentManager, imagePath, name)
            }
          }
        } else {
          // Media with no file URL, not live and not archived, does nothing.
          media.fileUrl?.let {
            if (userPlanEntity?.enableLiveArchive == true) {
              LiveArchiveDetailActivity.start(this, media, owner)
            } else {
              // 対応するプラン未加入
              fanclub.plans?.filter { it.enableLiveArchive != userPlanEntity?.enableLiveArchive }?.forEach {
                val name = it.name ?: "プラン"
                PlanDialog.start(supportFragmentManager, imagePath, name)
              }
            }
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()

    // Waits 600 ms so the pager can settle before checking the tab. If the top page is showing,
    // its full-screen layout is applied again after the return. The coroutine is cancelled on
    // destroy.
    lifecycleScope.launch {
      delay(600L)
      if (binding.bottomNaviForMenuEntity.getCurrentMenuEntity() == MenuEntity.TOPPAGE) {
        adjustTopPageConstraint()
        setScreeMode(isFullScreen = true)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Ends the dialog subscriptions tied to this screen.
    compositeDisposable.dispose()
    // Drops the adapter's references to page fragments.
    viewPagerAdapter.fragmentList.clear()
  }

  internal fun showPresentedPointDialog(list: List<PresentedFreePointEntity>) {
    // Only strict fans see the dialog; for anyone else the event is ignored.
    if (App.commonStore.isStrictFan()) {
      lifecycleScope.launch {
        try {
          val dialog = PresentedPointDialogFragment().apply {
            arguments = Bundle().apply {
              // The list travels as JSON under the list key, for the dialog to decode with the
              // same entity type.
              putString("list", Gson().toJson(list))
            }
          }
          dialog.show(supportFragmentManager, "presented_dialog")
        } catch (e: Exception) {
          // Any exception while building or showing the dialog is printed and dropped.
          e.printStackTrace()
        }
      }
    }
  }

  @Deprecated("Activity result contracts could be used")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A benefit-item result switches to the my-page tab only when its goToMypage extra is true.
    if (requestCode == Const.ResultRequestCode.BENEFIT_ITEM.value) {
      if (data?.getBooleanExtra("goToMypage", false) != true) {
        // Returning here also skips passing the result on to fragments.
        return
      }
      iBottomNavi.setSelectedItemId(R.id.main_nav_mypage)
      relayoutByFragment(R.id.main_nav_mypage, "")
    }
    // Every other result, and a handled benefit-item result, is passed to each fragment of the
    // activity's manager.
    supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
  }

  /**
   * Resets shared chrome first: title, right buttons, bottom divider, default constraints, the
   * no-limits flag and a fixed soft-input mode. Then each tab id changes only what it needs and
   * sets currentPage. An unknown id keeps the reset layout and publishes OTHER.
   */
  private fun relayoutByFragment(tabId: Int, title: String) {
    binding.toolbarTitle.text = title
    binding.rightButtonLayout.goneAllChildren()
    binding.bottomDivider.visible()
    restoreConstraint()
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    if (tabId == R.id.main_top_page) {
      // The top page has no header and draws full screen, behind the system bars.
      binding.bottomDivider.gone()
      binding.headerToolbar.gone()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()

      // Lets the pager reach the screen bottom, with the bottom navigation lifted above the system
      // navigation bar.
      adjustTopPageConstraint()
      setScreeMode(isFullScreen = true)
      _currentPage.update { BottomNavigationController.Page.HOME }
    } else if (tabId == R.id.main_nav_scene) {
      // The help button opens this tab's onboarding dialog and logs the click.
      binding.headerToolbar.visible()
      binding.bottomNaviForMenuEntity.visible()
      binding.rootView.fitsSystemWindows = true
      binding.helpMediaButton.run {
        visible()
        setOnClickListener {
          analytics.logEvent(ClickEvent("OBモーダル｜タイムライン"))
          OnBoardDialogFragment.createOnBoardDialog(supportFragmentManager, OnBoardDialogFragment.TYPE_SCENE, OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL)
        }
      }
      // Ends with setScreeMode(false), so this tab is laid out inside the system bars again.
      setDefaultSystemBar()
      _currentPage.update { BottomNavigationController.Page.TIMELINE }
    } else if (tabId == R.id.main_nav_groupchat) {
      binding.headerToolbar.visible()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()
      binding.bottomDivider.gone()
      // Resize mode keeps the chat input above the keyboard.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      binding.rootView.fitsSystemWindows = true
      binding.helpMediaButton.run {
        visible()
        setDebounceOnClickListener {
          analytics.logEvent(ClickEvent("OBモーダル｜グルチャ"))
          OnBoardDialogFragment.createOnBoardDialog(supportFragmentManager, OnBoardDialogFragment.TYPE_GROUP_CHAT, OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL)
        }
      }
      setDefaultSystemBar()
      // This update is what registerFetchGroupChatSuperStamps waits for.
      _currentPage.update { BottomNavigationController.Page.GROUP_CHAT }
    } else if (tabId == R.id.main_nav_topic) {
      binding.headerToolbar.visible()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()
      binding.rootView.fitsSystemWindows = true
      binding.helpMediaButton.run {
        visible()
        setDebounceOnClickListener {
          analytics.logEvent(ClickEvent("OBモーダル｜トピック"))
          OnBoardDialogFragment.createOnBoardDialog(supportFragmentManager, OnBoardDialogFragment.TYPE_TOPIC, OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL)
        }
      }
      setDefaultSystemBar()
      _currentPage.update { BottomNavigationController.Page.TOPIC }
    } else if (tabId == R.id.main_nav_mypage) {
      binding.headerToolbar.visible()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()
      // Each tab from here on sets up its own header and help button the same way as the timeline
      // tab.
      binding.rootView.fitsSystemWindows = true
      binding.helpMediaButton.run {
        visible()
        setOnClickListener {
          analytics.logEvent(ClickEvent("OBモーダル｜マイページ"))
          OnBoardDialogFragment.createOnBoardDialog(supportFragmentManager, OnBoardDialogFragment.TYPE_MY_PAGE, OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL)
        }
      }
      setDefaultSystemBar()
      _currentPage.update { BottomNavigationController.Page.MY_PAGE }
    } else if (tabId == R.id.main_nav_talk) {
      binding.headerToolbar.gone()
      binding.headerDivider.gone()
      binding.bottomDivider.gone()
      binding.bottomNaviForMenuEntity.visible()
      // Private chat also resizes for the keyboard, and has no header toolbar.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      binding.rootView.fitsSystemWindows = true
      binding.helpMediaButton.run {
        visible()
        setOnClickListener {
          analytics.logEvent(ClickEvent("OBモーダル｜1on1トーク"))
          OnBoardDialogFragment.createOnBoardDialog(supportFragmentManager, OnBoardDialogFragment.TYPE_PRIVATE_CHAT, OnBoardDialogFragment.ButtonStyle.CLOSE_AND_DETAIL)
        }
      }
      setDefaultSystemBar()
      _currentPage.update { BottomNavigationController.Page.PRIVATE_CHAT }
    } else if (tabId == R.id.main_nav_lot) {
      binding.bottomDivider.gone()
      binding.headerToolbar.gone()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()

      // Only the bottom navigation is lifted; the pager keeps its default bottom edge at the
      // navigation's top.
      adjustLotPageConstraint()
      setScreeMode(isFullScreen = true)
      _currentPage.update { BottomNavigationController.Page.SCRATCH }
    } else if (tabId == R.id.main_nav_specail) {
      binding.headerToolbar.gone()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()
      // The special tab has no header and no help button.
      binding.rootView.fitsSystemWindows = true
      setDefaultSystemBar()
      _currentPage.update { BottomNavigationController.Page.SPECIAL }
    } else if (tabId == R.id.main_nav_media) {
      binding.headerToolbar.visible()
      binding.headerDivider.gone()
      binding.bottomNaviForMenuEntity.visible()
      binding.rootView.fitsSystemWindows = true
      binding.helpMediaButton.run {
        visible()
        setDebounceOnClickListener {
          analytics.logEvent(ClickEvent("OBモーダル｜アルバム"))

          // Unlike the other tabs, this help button opens a FAQ web page, and only when the store
          // has that URL.
          val faqUrl = App.commonStore.currentState?.setting?.appInfo?.mediaFanFaqUrl
          faqUrl?.let {
            faniconWebContentHandler()?.openWebContent(
              activity = this@FanMainActivity,
              url = it,
            )
          }
        }
      }
      setDefaultSystemBar()
      _currentPage.update { BottomNavigationController.Page.COLLECTION }
    } else {
      // Any tab id not listed above, including a null or mistyped tag, publishes OTHER.
      _currentPage.update { BottomNavigationController.Page.OTHER }
    }
  }

  @Suppress("DEPRECATION")
  private fun setDefaultSystemBar() {
    // Both bars take the primary surface colour. In dark mode the bar icons are light, and in
    // light mode they are dark.
    val controller = ViewCompat.getWindowInsetsController(window.decorView)
    window.navigationBarColor = getColor(DesignSystemR.color.surface_color_default_surface_primary)
    window.statusBarColor = getColor(DesignSystemR.color.surface_color_default_surface_primary)
    if (isDarkMode()) {
      controller?.isAppearanceLightStatusBars = false
      controller?.isAppearanceLightNavigationBars = false
    } else {
      controller?.isAppearanceLightStatusBars = true
      controller?.isAppearanceLightNavigationBars = true
    }
    // Always returns the window to the fitted, non-full-screen mode.
    setScreeMode(isFullScreen = false)
  }

  /**
   * True: content draws under the system bars, bars show briefly on a swipe, the layout extends
   * into a short-edge cutout on Android 9 and later, and both bars are transparent. False only
   * restores fitting, tap-to-show bars and the default cutout mode; colours are left to
   * setDefaultSystemBar.
   */
  private fun setScreeMode(isFullScreen: Boolean) {
    window?.let {
      WindowCompat.setDecorFitsSystemWindows(it, !isFullScreen)
      val controller = WindowCompat.getInsetsController(it, it.decorView)
      @Suppress("DEPRECATION")
      controller?.systemBarsBehavior = if (isFullScreen) {
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      } else {
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        it.attributes.layoutInDisplayCutoutMode = if (isFullScreen) {
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
      }
    }
    if (isFullScreen) {
      val controller = ViewCompat.getWindowInsetsController(window.decorView)
      window.navigationBarColor = Color.TRANSPARENT
      window.statusBarColor = Color.TRANSPARENT
      // Dark icons in the status bar and light icons in the navigation bar over the transparent
      // bars.
      controller?.isAppearanceLightStatusBars = true
      controller?.isAppearanceLightNavigationBars = false
      // Clears the inset padding set for other tabs, so the page really reaches the screen edges.
      binding.rootView.fitsSystemWindows = false
    }
  }

  private fun authFirestore() {
    lifecycleScope.launch {
      // Uses the named FirebaseApp instance; getInstance throws if no app with that name has been
      // set up.
      val firebaseApp =
        FirebaseApp.getInstance("firestore")
      val firebaseAuth = FirebaseAuth.getInstance(firebaseApp)

      // An existing session is kept; no token is fetched.
      if (firebaseAuth.currentUser != null) {
        logger.d("User is already logged in")
        return@launch
      }

      // The token is fetched off the main thread. A null token skips sign-in.
      withContext(Dispatchers.IO) {
        fetchCustomToken()
      }?.let { token ->
        try {
          // The sign-in runs as a Task whose result comes to the listeners. Exceptions thrown
          // while starting it are caught and logged below.
          firebaseAuth.signInWithCustomToken(token).addOnCompleteListener {
            logger.d("Succeed to login firebase for firestore")
          }.addOnFailureListener {
            logger.e(it.message ?: "Error authenticating to firestore", it)
          }
        } catch (ex: Exception) {
          logger.e(ex.message ?: "Error authenticating to firestore", ex)
        }
      }
    }
  }

  private fun adjustTopPageConstraint() {
    val constraintLayout = binding.mainParentContainer
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    // The pager's bottom goes to the parent's bottom, so the page runs under the bottom
    // navigation.
    constraintSet.connect(binding.viewPager.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    // Lifts the navigation bar view by the system navigation bar height, so it sits above the
    // system buttons while the content sits behind them.
    constraintSet.connect(binding.layoutBottomNavi.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, navigationBarHeight)
    constraintSet.applyTo(constraintLayout)
  }

  private fun adjustLotPageConstraint() {
    val constraintLayout = binding.mainParentContainer
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    constraintSet.connect(binding.layoutBottomNavi.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, navigationBarHeight)
    constraintSet.applyTo(constraintLayout)
  }

  private fun restoreConstraint() {
    val constraintLayout = binding.mainParentContainer
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    // Default layout: the pager ends at the bottom navigation's top, and the navigation sits on
    // the parent's bottom.
    constraintSet.connect(binding.viewPager.id, ConstraintSet.BOTTOM, binding.layoutBottomNavi.id, ConstraintSet.TOP, 0)
    constraintSet.connect(binding.layoutBottomNavi.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    constraintSet.applyTo(constraintLayout)
  }

  /**
   * Routes one notification to a tab, a container screen or a detail screen. When the fanclub
   * lacks the tab, most types open FanTabContainerActivity with that tab's fragment instead. Types
   * with no branch select the top page.
   */
  internal fun switchView(notification: NotificationEntity) {
    val event = Const.NotificationType.valueOf(notification.type)
    when (event) {
      Const.NotificationType.MESSAGE -> {
        // A positive owner fanclub id in the side menu blocks message routing and shows an error
        // toast instead.
        if ((App.commonStore.currentState?.fanState?.sessionState?.sideMenu?.ownerFanclubId ?: 0) > 0) {
          showToast(CoreRes.string.common_unanvailableduetopreviewerror, true)
          return
        }
        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return
        // With no owner id on the notification, the fanclub owner's id is used.
        val ownerUserId = notification.ownerId ?: fanclub.owner.id
        // Runs in GlobalScope, so the call is not cancelled when this activity is destroyed.
        GlobalScope.launch {
          switchViewOwner(fanclub, ownerUserId, this@FanMainActivity)
        }
      }
      Const.NotificationType.CHAT_MESSAGE, Const.NotificationType.CHAT_REPLY -> {
        // The bundle carries the message id only to the container screen. On the tab path, the id
        // goes out as an AppointedMessageIdEvent.
        val bundle = Bundle()
        notification.messageId?.let {
          bundle.putInt("appointedMessageId", it)
        }
        if (iBottomNavi.hasTab(MenuEntity.GROUPCHAT)) {
          iBottomNavi.setSelectedItemId(R.id.main_nav_groupchat, true, null)
          sendAppointedMessageIdEvent(notification)
        } else {
          FanTabContainerActivity.start(this, GroupChatFragment::class.simpleName, bundle)
        }
      }
      Const.NotificationType.MY_PAGE -> {
        // Each my-page route first picks the inner my-page tab: 0 here, 1 for information and 2
        // for settings.
        App.commonStore.dispatch(MyPageTabActionCreator.changeMyPageTabIndex(0))
        if (iBottomNavi.hasTab(MenuEntity.MYPAGE)) {
          iBottomNavi.setSelectedItemId(R.id.main_nav_mypage)
        } else {
          FanTabContainerActivity.start(this, MyPageTabFragment::class.simpleName)
        }
      }
      Const.NotificationType.INFORMATION, Const.NotificationType.MY_PAGE_NOTIFICATION -> {
        App.commonStore.dispatch(MyPageTabActionCreator.changeMyPageTabIndex(1))
        if (iBottomNavi.hasTab(MenuEntity.MYPAGE)) {
          iBottomNavi.setSelectedItemId(R.id.main_nav_mypage)
        } else {
          FanTabContainerActivity.start(this, MyPageTabFragment::class.simpleName)
        }
        // Example: information id 42 in fanclub 7 opens the domain followed by
        // /web/information/42?fanclubId=7. Without a session fanclub, the return leaves switchView
        // before anything opens.
        notification.informationId?.let {
          val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return
          val url = "${Const.Server.domain}/web/information/$it?fanclubId=${fanclub.id}"
          val title = notification.name?.let { StringContainer.Text(it) }
          faniconWebContentHandler()?.openLegacyWebViewActivity(
            activity = this,
            url = url,
            title = title,
          )
        }
      }
      Const.NotificationType.MY_PAGE_SETTING -> {
        if (iBottomNavi.hasTab(MenuEntity.MYPAGE)) {
          iBottomNavi.setSelectedItemId(R.id.main_nav_mypage, true, null)
        } else {
          FanTabContainerActivity.start(this, MyPageTabFragment::class.simpleName)
        }
        // Here the inner tab index is dispatched after the tab is selected, unlike the other
        // my-page branches.
        App.commonStore.dispatch(
          MyPageTabActionCreator.changeMyPageTabIndex(
            2,
          ),
        )
      }
      Const.NotificationType.LOT -> {
        if (iBottomNavi.hasTab(MenuEntity.LOT)) {
          iBottomNavi.setSelectedItemId(R.id.main_nav_lot, true)
        } else {
          // Without a lot tab, handling passes to whatever subscribes to GoToLotEvent.
          GoToLotEvent.send()
        }
      }
      Const.NotificationType.TOPIC -> {
        // With a topic id, the topic tab is selected if it exists and the detail screen opens
        // either way. Without one, the list opens as a tab or in a container.
        notification.topicId?.let {
          if (iBottomNavi.hasTab(MenuEntity.TOPIC)) {
            iBottomNavi.setSelectedItemId(R.id.main_nav_topic, true, null)
          }
          TopicDetailActivity.start(this, it, notification.topicCommentId)
        } ?: run {
          if (iBottomNavi.hasTab(MenuEntity.TOPIC)) {
            iBottomNavi.setSelectedItemId(R.id.main_nav_topic)
          } else {
            FanTabContainerActivity.start(this, TopicListFragment::class.simpleName)
          }
        }
      }
      Const.NotificationType.LIVE -> {
        // シーンのライブの場合
        val cardId = notification.cardId ?: return
        // Both the card id and the fanclub id are needed. The view model loads the scene detail,
        // then jumpToLivePage applies the plan checks.
        val fanclubId = notification.fanclubId ?: return
        viewModel.fetchLiveSceneDetail(
          fanclubId = fanclubId,
          cardId = cardId,
          notification = notification,
        ) {
          jumpToLivePage(it.mediaLiveEntity, it.owner)
        }
      }
      Const.NotificationType.QALIVE -> {
        // Only switches to the timeline tab, and only when a card id is present. It does not check
        // whether the tab exists.
        notification.cardId?.let {
          iBottomNavi.setSelectedItemId(R.id.main_nav_scene)
        }
      }
      Const.NotificationType.SCENE -> {
        if (iBottomNavi.hasTab(MenuEntity.SCENE)) {
          iBottomNavi.setSelectedItemId(R.id.main_nav_scene)
        } else {
          FanTabContainerActivity.start(this, SceneFragment2::class.simpleName)
        }
        // After the timeline is shown, a card id also opens that scene's detail screen on top.
        notification.cardId?.let {
          SceneDetailActivity.start(this, it)
        }
      }
      else -> {
        iBottomNavi.setSelectedItemId(R.id.main_top_page)
      }
    }
  }

  private fun reloadMain() {
    // Relaunches this screen as the root through goToAsRoot.
    goToAsRoot(FanMainActivity::class.java)
  }

  internal fun showRequireLoginDialog() {
    // The OK button sends a routing event to the fanclub list; this screen stays as it is.
    AlertDialog.Builder(this)
      .setMessage(CoreRes.string.common_networkunstableandloginagainerror)
      .setPositiveButton(CoreRes.string.common_ok) { _, _ ->
        SimpleRoutingEvent(Const.Route.FANCLUB_LIST, null).send()
      }.show()
  }

  private fun sendAppointedMessageIdEvent(notification: NotificationEntity) {
    // The pager's adapter must be a ScreenSlidePagerAdapter, set in onCreate only when tabs exist;
    // a null adapter makes this cast throw.
    val adapter = binding.viewPager.adapter as ScreenSlidePagerAdapter
    // If a group chat page already exists, the id is sent after 700 ms so the tab switch can
    // finish first.
    if (adapter.fragmentList.filterIsInstance<GroupChatFragment>().isNotEmpty()) {
      notification.messageId?.let {
        Handler(Looper.getMainLooper()).postDelayed({
          AppointedMessageIdEvent(it).send()
        }, 700L)
      }
    } else {
      // Wait until the GroupChat page is created before sending the message id
      supportFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
          // Fires on the first group chat fragment resumed directly in the activity's manager,
          // since the false flag excludes nested fragments.
          override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f is GroupChatFragment) {
              // Unregisters first, so later resumes of the chat do not send the id again.
              supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
              notification.messageId?.let {
                AppointedMessageIdEvent(it).send()
              }
            }
          }
        },
        false,
      )
    }
  }

  override fun onBackPressed() {
    // The open drawer is closed first. Then any page other than index 0 returns to the top-page
    // tab, and only index 0 leaves the screen.
    val view = findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as DrawerLayout
    if (view.isDrawerOpen(GravityCompat.START)) {
      view.closeDrawer(GravityCompat.START)
    } else {
      if (binding.viewPager.currentItem != 0) {
        iBottomNavi.setSelectedItemId(R.id.main_top_page)
        return
      }
      super.onBackPressed()
    }
  }

  /**
   * ページングのべースアダプター
   */
  private inner class ScreenSlidePagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    /**
     * Tab order, one MenuEntity per pager position.
     */
    private val list = ArrayList<MenuEntity>()
    /**
     * Records every real page fragment the adapter has created, for removal on fanclub change and
     * for the group-chat lookup. DummyFragment pages are not added.
     */
    var fragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int {
      return this.list.size
    }

    /**
     * ViewPager2 calls this when a position is first needed, so fragmentList fills only as pages
     * are created.
     */
    override fun createFragment(position: Int): Fragment {
      val menuEntity = this.list[position]
      return when (menuEntity) {
        MenuEntity.TOPPAGE -> {
          TopPageFragment().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.SCENE -> {
          SceneFragment2().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.GROUPCHAT -> {
          GroupChatFragment().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.MOVIE_LIST -> {
          CollectionFragment().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.MYPAGE -> {
          MyPageTabFragment().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.LOT -> {
          LotContainerFragment.instance(false).also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.TOPIC -> {
          TopicListFragment().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.TALK -> {
          PrivateChatFragment().also {
            this.fragmentList.add(it)
          }
        }
        MenuEntity.SPECIAL -> {
          SpecialFragment().also {
            this.fragmentList.add(it)
          }
        }
        else -> DummyFragment()
      }
    }

    /**
     * Replaces the tab list and forgets the recorded fragments before notifying the pager.
     */
    fun setData(list: List<MenuEntity>) {
      this.fragmentList.clear()
      this.list.clear()
      this.list.addAll(list)
      this.notifyDataSetChanged()
    }
  }

  /**
   * Stores nothing; every key yields null.
   */
  override fun getData(key: String): Bundle? {
    return null
  }

  /**
   * Discards the given bundle.
   */
  override fun putData(key: String, data: Bundle?) {
  }
}
