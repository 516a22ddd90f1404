/*
 * Shows the club list screen and picks its layout from the number of clubs returned. On creation
 * it reads the shared app store once for a pending multihost invitation with no user, then asks
 * its own FanclubTopStore for the list. One club leads to the single-club drawer setup; two or
 * more build a banner carousel with categories, search and login. Both layouts install a drawer
 * toggle whose close callback may show an onboarding dialog, remembered through a Room flag.
 * Intent extras written by start or startWithLoginView steer later steps: login after the list
 * loads, and a club fetch on back press.
 */
package jp.co.dravenex.fanicon.fanclub

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ViewSwitcher
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.goTo
import jp.co.dravenex.fanicon.core.util.extend.observeOnce
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubTopActivityBinding
import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity
import jp.co.dravenex.fanicon.fanclub.redux.FanclubTopActionCreator
import jp.co.dravenex.fanicon.fanclub.redux.FanclubTopStore
import jp.co.dravenex.fanicon.fanclub.search.SearchFanclubActivity
import jp.co.dravenex.fanicon.live.publish.multihost.guest.MultihostLiveNotLoginDialog
import jp.co.dravenex.fanicon.mypage.redux.setting.SettingActionCreator
import jp.co.dravenex.fanicon.mypage.setting.GeneralSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects analytics and applicationInfo during super.onCreate through the generated base
 * class, so they can be used only after that call returns.
 */
@AndroidEntryPoint
class FanclubTopActivity : Hilt_FanclubTopActivity() {
    /**
     * These extra keys link the two launch helpers to the reads in onCreate, fetchFanClubList and
     * onBackPressed.
     */
    companion object {
        private const val FANCLUB_KEY = "rollbackFanclub"
        private const val NEED_LOGIN = "NEED_LOGIN"
        private const val LOGIN_WEB_TOKEN = "LOGIN_WEB_TOKEN"
        /**
         * The key says "without drawer" but holds requestOnBoardingBeforeDrawer; when true,
         * onStart checks for onboarding right away instead of waiting for the drawer to close.
         */
        private const val REQUEST_ONBOARDING_WITHOUT_DRAWER = "REQUEST_ONBOARDING_WITHOUT_DRAWER"

        /**
         * FLAG_ACTIVITY_NEW_TASK is always set so any Context can launch this screen. Extra flags
         * are OR-ed on top: passing FLAG_ACTIVITY_CLEAR_TASK gives NEW_TASK or CLEAR_TASK.
         */
        fun startWithLoginView(
            from: Context,
            flags: Int? = null,
            needLogin: Boolean,
            loginWebToken: String? = null
        ) {
            val intent = Intent(from, FanclubTopActivity::class.java)
            if (flags != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or flags
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // NEED_LOGIN is read only after the club list arrives, and onCreate may reset it to
            // false when a multihost invitation is pending.
            intent.putExtra(NEED_LOGIN, needLogin)
            // A null token is still stored as an extra, and getStringExtra returns null for it, so
            // the token branch in fetchFanClubList is skipped.
            intent.putExtra(LOGIN_WEB_TOKEN, loginWebToken)
            from.startActivity(intent)
        }

        fun start(
            from: Context,
            flags: Int? = null,
            rollbackFanclub: FanclubEntity? = null,
            requestOnBoardingBeforeDrawer: Boolean = false
        ) {
            val intent = Intent(from, FanclubTopActivity::class.java)
            // The club is stored only when it is non-null; otherwise onBackPressed reads null and
            // dispatches nothing.
            rollbackFanclub?.let {
                intent.putExtra(FANCLUB_KEY, it)
            }
            if (flags != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or flags
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(REQUEST_ONBOARDING_WITHOUT_DRAWER, requestOnBoardingBeforeDrawer)
            from.startActivity(intent)
        }
    }

    /**
     * A new store is created in each onCreate, so list and category state never outlive this
     * activity instance.
     */
    private lateinit var topStore: FanclubTopStore
    private val logger: Logger by lazy { LogManagerDelegate.create(FanclubTopActivity::class.java) }
    /**
     * The dialog is shown in onCreate only when an invitation exists with no user, and dismissed
     * in fetchFanClubList when a web login token comes with that invitation.
     */
    private lateinit var multihostLiveNotLoginDialog: MultihostLiveNotLoginDialog
    /**
     * Set by whichever layout method runs. onOptionsItemSelected unwraps it with !!, so it has to
     * be set before a menu item arrives.
     */
    var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Only setMultiClubView sets this binding, so in single-club mode every multiBinding?. call
     * below does nothing.
     */
    private var multiBinding: FanclubTopActivityBinding? = null

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    /**
     * Read once from the intent but checked on every onStart, so each return to the foreground
     * runs the check again; the Room flag stops a second dialog once one has been recorded.
     */
    private var requestOnBoardingBeforeDrawer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topStore = FanclubTopStore()
        requestOnBoardingBeforeDrawer = intent.getBooleanExtra(REQUEST_ONBOARDING_WITHOUT_DRAWER, false)

        multihostLiveNotLoginDialog = MultihostLiveNotLoginDialog()


        // observeOnce handles only the first state the store emits. So the club list is requested
        // after that state, whether the dialog was shown or not.
        App.commonStore.state.map {
            it.iconState.fanclubSessionState.multihostInvitation to it.user
        }.toLiveData().observeOnce(this) { (invitation, user) ->
            if (invitation != null && user == null) {
                // Resetting NEED_LOGIN skips the login dispatch at the end of fetchFanClubList for
                // this launch.
                intent.putExtra(NEED_LOGIN, false)
                multihostLiveNotLoginDialog.show(
                    supportFragmentManager,
                    "multihost_live_not_login_dialog"
                )
            }

            fetchFanClubList()
        }

        // Routing events from the bus are collected only while observed
        val routingEvents = object : MutableLiveData<SimpleRoutingEvent>() {
            // Keeps the collector started in onActive so onInactive can cancel it. A fresh
            // collector starts each time an observer becomes active, so bus events sent while
            // inactive are never seen.
            private var job: Job? = null

            override fun onActive() {
                // Collection runs on Dispatchers.Default in its own scope, so postValue hands
                // events to the main thread. Two events posted before it runs reach the observer
                // as only the last one.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect { event ->
                        if (event is SimpleRoutingEvent) {
                            postValue(event)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }

        routingEvents.observe(this, Observer { event ->
            CoroutineScope(Dispatchers.Main).launch {
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
                // Routes other than these three are ignored.
                when {
                    event.route == Const.Route.GENERAL_SETTING ->
                        GeneralSettingActivity.start(this@FanclubTopActivity)

                    // Nothing opens when faniconWebContentHandler() returns null.
                    event.route == Const.Route.INBOX -> faniconWebContentHandler()?.openWebContent(
                        this@FanclubTopActivity,
                        "${Const.Server.domain}/web/supportChat",
                        null,
                        true
                    )

                    event.route == Const.Route.GUIDELINE -> {
                        // Opens only when the current state carries settings, app info and a
                        // guideline URL; any null link in that chain skips it.
                        App.commonStore.currentState?.setting?.appInfo?.communityGuideLineUrl?.let { url ->
                            faniconWebContentHandler()?.openWebContent(
                                this@FanclubTopActivity,
                                url,
                                null,
                                true
                            )
                        }
                    }
                }
            }
        })

        // This stays observed for the whole activity. FAN mode leaves for main only once a session
        // club exists; ICON mode dispatches on every value it receives; any other mode keeps this
        // screen.
        App.commonStore.state.map { it.commonSessionState.mode to it.fanState.sessionState.fanclub }
            .toLiveData().observe(this) { (mode, fanClub) ->
                when (mode) {
                    CommonSessionState.AppMode.FAN -> {
                        if (fanClub != null) {
                            App.commonStore.dispatch(CommonEventActionCreator.createGoToMainAction())
                        }
                    }
                    CommonSessionState.AppMode.ICON -> {
                        App.commonStore.dispatch(CommonEventActionCreator.createGoToIconMainAction())
                    }
                    else -> {

                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()

        // Only launches through start(requestOnBoardingBeforeDrawer = true) get here; otherwise
        // onboarding waits for a drawer close.
        if (requestOnBoardingBeforeDrawer) {
            showOnboardingIfNeeded()
        }
    }

    private fun showOnboardingIfNeeded() {
        // Onboarding applies to just these two package names; any other app returns at once.
        if (applicationInfo.packageName != "jp.co.dravenex.fanicon" && applicationInfo.packageName != "jp.co.dravenex.id2") {
            return
        }

        // lifecycleScope cancels the check when the activity is destroyed, so a late database
        // answer can't show a dialog on a dead activity.
        lifecycleScope.launch {
            val onBoardDao = App.room.onBoardFlagDao()
            val isOnBoardShown = withContext(Dispatchers.IO) {
                // The presence of a FANCLUB_LIST row marks onboarding as already shown; the lookup
                // runs off the main thread.
                onBoardDao.get(Const.OnBoardType.FANCLUB_LIST) != null
            }
            if (!isOnBoardShown) {
                val dialog = OnBoardDialogFragment()
                dialog.arguments = Bundle().apply {
                    putInt("type", 6)
                }
                dialog.show(supportFragmentManager, "onboard_dialog")
                // The flag is written after show() returns, so a dialog closed at once still
                // counts as shown next time.
                withContext(Dispatchers.IO) {
                    onBoardDao.insert(OnBoardFlag(Const.OnBoardType.FANCLUB_LIST)).subscribe()
                }
            }
        }
    }

    private fun fetchFanClubList() {
        // ファンクラブリスト取得: asked for once the list below holds the store's first state (which it skips), so a
        // quick answer can't come before that state and be skipped in its place
        var requested = false
        // distinctUntilChanged drops repeated equal lists, so the observer below runs again only
        // when the list value changes, and each run rebuilds the chosen layout.
        topStore.state.map {
            it.fanClubList
        }.doOnNext {
            if (!requested) { requested = true; topStore.dispatch(FanclubTopActionCreator.createFetchFanClubListAction(App.appId)) }
        }.skip(1).distinctUntilChanged().toLiveData().observe(this) {
            // A null or empty list goes to the network error dialog in the else branch.
            if (!it.isNullOrEmpty()) {
                if (it.size <= 1) { // クラブが一件だけの場合、クラブを跨ぐ処理は不要
                    // The size is exactly 1 here, so index 0 is the only club.
                    setSingleClubView(it[0].id)
                    handleSingleClubView()
                } else {
                    setMultiClubView(it)
                }

                // When a web token and a pending invitation are both present, the dialog is
                // dismissed, login is requested with the invitation variant, and the early return
                // keeps the NEED_LOGIN branch from dispatching a second login.
                intent.getStringExtra(LOGIN_WEB_TOKEN)?.let {
                    val multihostInvitation =
                        App.commonStore.currentState?.iconState?.fanclubSessionState?.multihostInvitation

                    if (multihostInvitation != null) {
                        multihostLiveNotLoginDialog.dismiss()

                        App.commonStore.dispatch(
                            CommonEventActionCreator.createGoToLoginAction(
                                true,
                                null,
                                true
                            )
                        )

                        return@observe
                    }
                }

                // ログイン必要
                if (intent.getBooleanExtra(NEED_LOGIN, false)) {
                    // The token passed here may be null when the launch came without one.
                    App.commonStore.dispatch(
                        CommonEventActionCreator.createGoToLoginAction(
                            true,
                            intent.getStringExtra(LOGIN_WEB_TOKEN)
                        )
                    )
                }
            } else {
                logger.e("Fanlcub list is empty")
                // The dialog can't be cancelled, so OK is the only way out. OK starts a new
                // FanclubTopActivity in a new task, finishes this one, then ends the whole process
                // with exit code 0.
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(CoreResR.string.common_networkerror)
                    .setPositiveButton(CoreResR.string.common_ok
                    ) { _, _ ->
                        val restartIntent = Intent(this, FanclubTopActivity::class.java)
                        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(restartIntent)
                        this.finish()
                        Runtime.getRuntime().exit(0)
                    }.show()
            }
        }
    }

    /**
     * Called right after setSingleClubView in fetchFanClubList. Every view access goes through
     * singleBinding?., so a null binding turns each step into a no-op.
     */
    fun handleSingleClubView() {
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            singleBinding?.drawerLayout,
            CoreResR.string.open_drawer_desc,
            CoreResR.string.close_drawer_desc
        ) {
            // Closing the drawer is the default trigger for onboarding when it wasn't requested at
            // start.
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // ドロワーが閉まった時にオンボーディング
                showOnboardingIfNeeded()
            }
        }
        singleBinding?.drawerLayout?.let {
            it.addDrawerListener(drawerToggle!!)
            // syncState after adding the listener makes the toggle's indicator match the drawer's
            // current open or closed state.
            drawerToggle!!.syncState()
        }
        // Hides the go-to-top entry inside the drawer.
        singleBinding?.drawerView?.findViewById<View>(CoreR.id.go_to_top_layout)?.gone()

        setSupportActionBar(singleBinding?.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Posted so it runs after the setup above, replacing the navigation icon that the toggle
        // and action bar set with ic_drawer.
        singleBinding?.toolbar?.post { singleBinding?.toolbar?.setNavigationIcon(CoreR.drawable.ic_drawer) }

        App.commonStore.state.map { it.user != null }.toLiveData().observe(this) { isLogin ->
            singleBinding?.isLogin = isLogin
        }
    }

    fun setMultiClubView(list: List<HomeFanClubEntity>) {
        // Each call replaces the content view, so a second list change builds a fresh multi-club
        // layout and new observers.
        multiBinding = DataBindingUtil.setContentView(this, R.layout.fanclub_top_activity)
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            multiBinding?.drawerLayout,
            CoreResR.string.open_drawer_desc,
            CoreResR.string.close_drawer_desc
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // ドロワーが閉まった時にオンボーディング
                showOnboardingIfNeeded()
            }
        }
        multiBinding?.drawerLayout?.let {
            it.addDrawerListener(drawerToggle!!)
            drawerToggle!!.syncState()
        }
        multiBinding?.drawerView?.findViewById<View>(CoreR.id.go_to_top_layout)?.gone()
        multiBinding?.lyTopView?.visibility = View.VISIBLE
        multiBinding?.layoutContent?.visibility = View.VISIBLE

        // The adapter and the listener share the same list, so a banner index maps straight to
        // list[index]. The listener is cleared in onDestroy.
        multiBinding?.bannerView?.setAdapter(FanClubBannerRecyclerViewAdapter(list))
        multiBinding?.bannerView?.onSelectedItemListener = object :
            CarouselBannerView.OnSelectedItemListener {
            override fun onSelectedItem(index: Int) {
                setViewTheme(list[index])
            }
        }

        setSupportActionBar(multiBinding?.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }

        multiBinding?.toolbar?.post { multiBinding?.toolbar?.setNavigationIcon(CoreR.drawable.ic_drawer) }

        multiBinding?.btnSearch?.setOnClickListener {
            analytics.logEvent(ClickEvent("コミュニティ検索窓｜Faniconトップページ"))
            goToSearch()
        }

        multiBinding?.loginButton?.setOnClickListener {
            App.commonStore.dispatch(CommonEventActionCreator.createGoToLoginAction(false))
        }

        App.commonStore.state.map { it.user != null }.toLiveData()
            .observe(this) { isLogin ->
                multiBinding?.isLogin = isLogin
            }

        // Treated as a one-shot request: when true, the drawer opens in whichever binding exists,
        // then the flag is reset to false so it doesn't open again.
        App.commonStore.state.map { it.setting.openDrawer }.toLiveData().observe(this) {
            if (it) {
                multiBinding?.drawerLayout?.openDrawer(GravityCompat.START)
                singleBinding?.drawerLayout?.openDrawer(GravityCompat.START)
                App.commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SettingActionCreator.createOpenDrawerAction(false)
                )
            }
        }

        // loading
        App.commonStore.state.flatMap {
            it.fanState.sessionState.isSwitchFanclubLoading.flatten()
        }.distinctUntilChanged().toLiveData().observe(this) { showLoading ->
            val loadingView = multiBinding?.drawerView?.findViewById<View>(CoreR.id.drawer_login)
            val viewSwitcher = loadingView?.findViewById<ViewSwitcher>(CoreR.id.viewSwitch)
            viewSwitcher?.displayedChild = if (showLoading) 1 else 0
        }

        // One screen view is logged for each login value delivered. A logged-out user who then
        // logs in produces two events.
        App.commonStore.state.map {
            it.user != null
        }.toLiveData().observe(this) {
            val screenName = if (it) {
                "Faniconホーム | ログイン済"
            } else {
                "Faniconホーム | 未ログイン"
            }
            analytics.logEvent(ScreenViewEvent(screenName, this.javaClass.simpleName))
        }

        // Themes the first banner card before any swipe. The list has at least two items here, so
        // index 0 exists.
        setViewTheme(list[0])
        // Categories are fetched only in the multi-club path.
        fetchCategoryList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes home/up taps to open or close the drawer; other items go to the
        // default handling.
        if (drawerToggle!!.onOptionsItemSelected(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Only launches from start() with a rollback club have this extra. A startup fetch for
        // that club's id is dispatched before the default back handling runs.
        val fanclubEntity = intent.getParcelableExtra<FanclubEntity?>(FANCLUB_KEY)
        fanclubEntity?.let {
            App.commonStore.dispatch(
                BaseStore.DispatchMode.SEQUENTIAL,
                SessionActionCreator.createFetchFanclubStartupAction(it.id)
            )
        }
        super.onBackPressed()
    }

    private fun goToSearch() {
        goTo(SearchFanclubActivity::class.java)
    }

    private fun fetchCategoryList() {
        // For any other App.appId the category section is hidden with INVISIBLE, which keeps its
        // layout space.
        if (App.appId == 1) {
            topStore.dispatch(FanclubTopActionCreator.createFetchCategoryListAction())
            topStore.state.map {
                it.categoryList
            }.toLiveData().observe(this) {
                // Null or empty values, such as the store's state before the fetch answers, leave
                // the current categories unchanged.
                if (it.isNullOrEmpty()) {
                    return@observe
                }
                multiBinding?.categoryList?.update(it)
            }
        } else {
            multiBinding?.categoryList?.visibility = View.INVISIBLE
            multiBinding?.tvCategory?.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs for the first item and for each banner selection. Only the hero image follows the
     * selection; the colours depend on isDarkMode(), so they are set again unchanged on each call.
     */
    fun setViewTheme(selectedItem: HomeFanClubEntity) {
        multiBinding?.imgHeroImageUrl?.loadCenterCropImage(selectedItem.heroImageUrl)
        if (isDarkMode()) {
            multiBinding?.layoutContent?.setBackgroundColor(Color.parseColor("#000000"))
            multiBinding?.tvCategory?.setTextColor(Color.parseColor("#FFFFFF"))
            multiBinding?.categoryList?.setTheme(1)
            multiBinding?.vBannerGradual?.setBackgroundResource(R.drawable.bg_banner_black_gradual)
        } else {
            multiBinding?.layoutContent?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            multiBinding?.tvCategory?.setTextColorResource(R.color.category_text_color)
            multiBinding?.categoryList?.setTheme(0)
            multiBinding?.vBannerGradual?.setBackgroundResource(R.drawable.bg_banner_white_gradual)
        }
    }

    override fun onDestroy() {
        // The banner callback holds list and this activity; clearing it before dropping the
        // binding stops setViewTheme from running after destroy.
        multiBinding?.bannerView?.onSelectedItemListener = null
        multiBinding = null
        super.onDestroy()
    }
}
