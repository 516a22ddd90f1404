/*
 * Shows one fan club's detail screen, either as a two-page free-content pager or as a WebView page
 * served for the club, and runs subscription purchase and restore from it. setSingleClubView
 * builds the layout, the detail store and the billing manager; when billing setup finishes,
 * startInit first looks for a leftover subscription and otherwise calls initNormally, which waits
 * for the club to load and picks the layout. The web page calls back through the
 * JavascriptInterface methods, and billing results are dispatched as join-result actions, so the
 * store's purchaseStatus reaching COMPLETE drives handleJoinReuslt. The detail store and
 * fanclubProductsMap are shared state, and setSingleClubView has to run before the loading and
 * billing methods because it sets singleBinding, fanclubId and billingManager.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLEncoder
import jp.co.dravenex.fanicon.billing.BillingUpdatesListener
import jp.co.dravenex.fanicon.billing.SubscriptionBillingManager
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink
import jp.co.dravenex.fanicon.core.model.DeviceTypes
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator.createGoToMainAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator.createFetchAppStartupAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator.createFetchFanclubStartupAction
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Const.LoadStatus
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.fanclub.R
import jp.co.dravenex.fanicon.fanclub.api.dao.FanclubDao
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubDetailActivityBinding
import jp.co.dravenex.fanicon.fanclub.detail.FanclubDetailViewModel.LoginFlowType
import jp.co.dravenex.fanicon.fanclub.redux.detail.FanclubDetailActionCreator.createSetFanclubAction
import jp.co.dravenex.fanicon.fanclub.redux.detail.FanclubDetailActionCreator.createSetFanclubJoinResultAction
import jp.co.dravenex.fanicon.fanclub.redux.detail.FanclubDetailActionCreator.createSetFanclubPurchasingAction
import jp.co.dravenex.fanicon.fanclub.redux.detail.FanclubDetailStoreProvider
import jp.co.dravenex.fanicon.fanclub.util.Const.PurchaseStatus
import jp.co.dravenex.fanicon.fanclub.util.FanclubFreeContentDetailAdapter
import jp.co.dravenex.fanicon.fanclub.util.FaniconCustomViewPager
import jp.co.dravenex.fanicon.fanclub.util.requestInterface
import jp.co.dravenex.fanicon.login.fan.LoginActivity
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open base activity. It also serves as the page listener for the free-content pager and, through
 * requestInterface, lets its pages switch swiping on and off.
 */
open class BaseFanclubDetailActivity: FaniconThemeActivity(), ViewPager.OnPageChangeListener, requestInterface {

    internal val viewModel: FanclubDetailViewModel by viewModels()

    private val fanclubDao: FanclubDao by lazy {
        FanclubDao()
    }

    /**
     * Stays 0 until setSingleClubView sets it. loadPrices, updateFanclubProductIds,
     * startRestoreProcess and the purchase listener all read this field rather than taking an id.
     */
    private var fanclubId : Int = 0

    /**
     * Assigned only in setSingleClubView, which is why onDestroy checks isInitialized before
     * destroying it.
     */
    lateinit var billingManager: SubscriptionBillingManager

    // fanclub id とその fanclub で購入可能な product id(subs) の set の mapping
    private val fanclubProductsMap = mutableMapOf<Int, MutableSet<String>>()

    /**
     * Assigned only in goToFreeContentDetail. Calling setViewPagerStatus before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var horizontalViewPager: FaniconCustomViewPager
    var singleBinding : FanclubDetailActivityBinding? = null

    /**
     * A null argument leaves paging as it is.
     */
    override fun setViewPagerStatus(isPaged: Boolean?) {
        if (isPaged != null) {
            horizontalViewPager.setPagingEnabled(isPaged)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Keeps the bottom navigation in step with swipes: page 0 checks menu item 0 and page 1 checks
     * item 1. Any other position changes nothing. onNavigationItemSelectedListener does the
     * reverse mapping.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) singleBinding?.navigation?.menu?.getItem(0)?.isChecked = true
        else if (position == 1) singleBinding?.navigation?.menu?.getItem(1)?.isChecked = true
    }

    fun setSingleClubView(inputFanclubId: Int) {

        // Every later view access goes through singleBinding, which is null until this call sets
        // the content view.
        singleBinding = DataBindingUtil.setContentView(
            this,
            R.layout.fanclub_detail_activity
        )

        singleBinding?.closeButton?.setDebounceOnClickListener {
            this.finish()
        }

        singleBinding?.webView?.let { webView ->

            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = WebViewClient()
            // JavaScript is needed so the page can call the methods registered as
            // "androidInterface" in loadFanclubDetailPage.
            webView.settings?.javaScriptEnabled = true
        }


        fanclubId = inputFanclubId

        // Later methods fetch this same store through instance(), so they depend on this init
        // having run. onDestroy disposes it.
        val store = FanclubDetailStoreProvider.init(this)

        billingManager = SubscriptionBillingManager(activity = this,
            object : BillingUpdatesListener {
                override fun onBillingClientSetupFinished() {
                    // startInit suspends on billing queries, so it is launched off the main
                    // thread. initNormally switches to Main on its own.
                    CoroutineScope(Dispatchers.IO).launch {
                        startInit()
                    }
                }

                override fun onPurchasesUpdated(purchase: Purchase) {
                    // Only a product that is in this club's product set counts. The first match
                    // dispatches the join result, and the return leaves onPurchasesUpdated, so a
                    // purchase dispatches at most once. The set is filled by loadPrices, so before
                    // that has run every product is ignored.
                    purchase.products.forEach { product ->
                        if (fanclubProductsMap[fanclubId]?.contains(
                                product
                            ) == true) {
                            store.dispatch(createSetFanclubJoinResultAction(fanclubId, purchase))
                            return
                        }
                    }
                }

                override fun onPurchasesCanceled() {
                    // Resetting the purchasing flag returns purchaseStatus toward IDLE, which
                    // hides the indicator through the observer below.
                    store.dispatch(createSetFanclubPurchasingAction(false))
                }

                override fun onConsumeFinished(purchase: Purchase, result: Int) {

                }
            }
        )

        // Observed on the main thread and bound to this activity's lifecycle. The indicator shows
        // for any status other than IDLE, and COMPLETE hands off to handleJoinReuslt, which is how
        // both new and restored purchases finish.
        store.state
            .map { it.purchaseStatus }
            .observeOn(AndroidSchedulers.mainThread())
            .toLiveData()
            .observe(this, { purchaseStatus ->

                singleBinding?.indicator?.isVisible(purchaseStatus != PurchaseStatus.IDLE, true)

                if (purchaseStatus == PurchaseStatus.COMPLETE) {
                    handleJoinReuslt()
                }
            })

        viewModel.setWatchSid()
    }

    /**
     * Has four outcomes. With no unhandled record it loads normally. If the record's product no
     * longer has a purchase, the record is cleared and it loads normally. If there is a purchase
     * but no logged-in user, it asks for login. Otherwise it offers a retry.
     */
    internal suspend fun startInit() {
        val pair = billingManager.getUnhandledSubscription()
        if (pair == null) {
            initNormally()
        } else {
            // This fanclubId is the one stored in the record and shadows the field, so the retry
            // targets the record's club.
            val (fanclubId, unhandledProductId) = pair
            val unhandledSubscription = billingManager.queryPurchases(unhandledProductId)

            // A null user at any level of this chain is treated as not logged in.
            val user = App.commonStore.currentState?.fanState?.sessionState?.user

            if (unhandledSubscription == null) {
                billingManager.clearUnhandledSubscription()
                initNormally()
            } else if (user == null) {
                showNeedLoginForUnhandledSubscriptionDialog()
            } else {
                showUnhandledSubscriptionDialog(fanclubId, unhandledSubscription)
            }

        }
    }

    /**
     * Runs on Main because LiveData.observe must be called on the main thread.
     */
    private suspend fun initNormally() = withContext(Dispatchers.Main) {

        val store = FanclubDetailStoreProvider.instance()

        store.dispatch(createSetFanclubAction(fanclubId))

        // States are passed on only once fanclubLoadingStatus is COMPLETED, and take(1) makes the
        // observer run a single time. If loading never completes, nothing below runs.
        store.state
            .flatMap {
                if (it.fanclubLoadingStatus == LoadStatus.COMPLETED) {
                    Observable.just(it)
                } else {
                    Observable.empty()
                }
            }
            .take(1)
            .toLiveData()
            .observe(this@BaseFanclubDetailActivity, { state ->

                singleBinding?.indicator?.gone()

                // A completed load with no fanclub shows a network-error toast, and neither layout
                // is made visible.
                if (store.currentState == null || (store.currentState?.fanclub == null)) {
                    this@BaseFanclubDetailActivity.showToast(
                        CoreResR.string.common_networkerror,
                        showLong = true
                    )
                    return@observe
                }

                if (state == null) {
                    return@observe
                }

                // Only isFreeContentsShown == true opens the free-content pager. null, false, or a
                // missing fanclub all show the web layout and load the club page.
                state.fanclub?.let {
                    if (it.isFreeContentsShown == null) {
                        singleBinding?.notFreeLayout?.visibility = View.VISIBLE
                        loadFanclubDetailPage(fanclubId)
                    } else if (it.isFreeContentsShown == true) {
                        goToFreeContentDetail(fanclubId, it.name)
                        singleBinding?.freeLayout?.visibility = View.VISIBLE
                    } else {
                        singleBinding?.notFreeLayout?.visibility = View.VISIBLE
                        loadFanclubDetailPage(fanclubId)
                    }
                } ?: run {
                    singleBinding?.notFreeLayout?.visibility = View.VISIBLE
                    loadFanclubDetailPage(fanclubId)
                }
            })
    }

    /**
     * Retry path for a leftover subscription. The three actions load the club, mark it purchasing
     * and submit the stored purchase as the join result, so the purchaseStatus observer later
     * calls handleJoinReuslt. The web page is loaded once the club load completes, whatever the
     * free-content flag is.
     */
    private fun unhandleSubscription(fanclubId: Int, unhandledSubscription: Purchase) {

        val store = FanclubDetailStoreProvider.instance()

        store.dispatch(
            BaseStore.DispatchMode.PARALLEL,
            createSetFanclubAction(fanclubId),
            createSetFanclubPurchasingAction(true),
            createSetFanclubJoinResultAction(
                fanclubId,
                unhandledSubscription
            )
        )

        store.state
            .flatMap {
                if (it.fanclubLoadingStatus == LoadStatus.COMPLETED) {
                    Observable.just(it.fanclub?.isFreeContentsShown)
                } else {
                    Observable.empty()
                }
            }
            .take(1)
            .toLiveData()
            .observe(this, { isFreeShown ->
                if (store.currentState == null || (store.currentState?.fanclub == null)) {
                    this.showToast(CoreResR.string.common_networkerror, showLong = true)
                    return@observe
                }
                loadFanclubDetailPage(fanclubId)
            })
    }

    /**
     * Called when purchaseStatus becomes COMPLETE. It reads the join result from the detail store.
     * The unhandled record is cleared on success and for the three listed error codes, so for any
     * other failure startInit offers the retry again on the next launch.
     */
    private fun handleJoinReuslt() {

        val store = FanclubDetailStoreProvider.instance()
        val commonStore = App.commonStore
        val fanclub = store.currentState?.fanclub
        val joinResult = store.currentState?.joinResult
        val error = joinResult?.error

        when {
            joinResult == null -> {
                showNetworkErrorDialog()
            }
            joinResult.ok != null && fanclub != null -> {

                billingManager.clearUnhandledSubscription()

                // Sequential, so the app and fan club startup data for the joined club are fetched
                // before the main screen opens on the edit-profile deeplink.
                commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,

                    createFetchAppStartupAction(App.appId, fanclub.id),
                    createFetchFanclubStartupAction(fanclub.id),

                    createGoToMainAction(Deeplink.EditProfile)
                )
            }
            // For these three codes the server's own error message is shown and the record is
            // cleared. A null joinResult, or any other error, shows the generic network-error
            // dialog.
            error != null && arrayOf("0200", "0205", "0206").contains(error.code) -> {
                runOnUiThread {

                    // A dialog is not shown on a finishing activity, because it has no window to
                    // attach to.
                    if (isFinishing)
                        return@runOnUiThread

                    AlertDialog.Builder(this)
                        .setMessage(error.message)
                        .setPositiveButton(CoreResR.string.common_ok, null)
                        .show()
                    billingManager.clearUnhandledSubscription()
                }
            }
            else -> {
                showNetworkErrorDialog()
            }
        }

        // Always runs last, whatever the branch, so the indicator hides and a new purchase can
        // start.
        store.dispatch(createSetFanclubPurchasingAction(false))
    }

    private fun showNetworkErrorDialog() {
        runOnUiThread {

            if (isFinishing)
                return@runOnUiThread

            AlertDialog.Builder(this)
                .setMessage(CoreResR.string.common_networkerror)
                .setPositiveButton(CoreResR.string.common_ok, null)
                .show()
        }
    }

    /**
     * Loads prices first. On failure it shows an error dialog and does not load the page. On
     * success it sets the session cookie, registers the JS interface and loads the club URL. In
     * both cases it then enters repeatOnLifecycle, which suspends this coroutine until the
     * activity is destroyed.
     */
    fun loadFanclubDetailPage(fanclubId: Int) {

        viewModel.setFanclubId(fanclubId)

        lifecycleScope.launch{
            val prices = loadPrices()

            if (prices.isFailure) {

                Log.e("BaseFanclubDetailActivity", "loadPrices failed", prices.exceptionOrNull())


                runOnUiThread {

                    if (isFinishing)
                        return@runOnUiThread

                    AlertDialog.Builder(this@BaseFanclubDetailActivity)
                        .setMessage(CoreResR.string.common_networkerror)
                        .setPositiveButton(CoreResR.string.common_ok, null)
                        .show()
                }
            } else  {
                val cookieManager: CookieManager = CookieManager.getInstance()

                // The web page receives the app's session as the connect.sid cookie for the server
                // domain.
                cookieManager.setCookie(
                    Const.Server.domain,
                    "connect.sid=" + App.commonStore.currentState?.commonSessionState?.sid
                )

                singleBinding?.webView?.let { webView ->

                    webView.addJavascriptInterface(this@BaseFanclubDetailActivity, "androidInterface")

                    // An empty or missing price string adds nothing to the URL. Otherwise it is
                    // appended as &regionalPrice=, already URL-encoded by loadPrices. For club 12
                    // the result is the domain plus
                    // /fancommunities/12?isWebview=1&deviceType=<android
                    // id>&regionalPrice=<encoded JSON>.
                    val pricesString = (prices.getOrNull() ?: "").let {
                        if (it.isNotEmpty()) {
                            "&regionalPrice=${it}"
                        } else {
                            ""
                        }
                    }

                    val url =
                        Const.Server.domain + "/fancommunities/${fanclubId}?isWebview=1&deviceType=${DeviceTypes.ANDROID.id}${pricesString}"

                    webView.logd(url)

                    //load URL for you
                    val additionalHttpHeaders =
                        HashMap<String, String>()
                    // The app version goes in a request header. If the package lookup fails it is
                    // only logged, and the page still loads without the header.
                    try {
                        val pInfo =
                            webView.context.packageManager.getPackageInfo(
                                webView.context.packageName,
                                0
                            )
                        pInfo.versionName?.let {
                            additionalHttpHeaders["X-Android-Corefan-Version"] = it
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }

                    webView.loadUrl(url, additionalHttpHeaders)
                }
            }

            // The block runs each time the lifecycle reaches CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launchFanclubDetailPage(this@BaseFanclubDetailActivity, fanclubId)
            }
        }
    }

    /*--------- 無料コンテンツ --------*/
    private fun goToFreeContentDetail(clubId: Int, clubName: String) {

        // Runs only if the layout has a viewPager. It stores that pager for setViewPagerStatus and
        // wires navigation and page listeners both ways before setting the adapter, so the first
        // selection is already in sync.
        singleBinding?.viewPager?.let { viewPager ->

            horizontalViewPager = viewPager

            singleBinding?.navigation?.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
            singleBinding?.viewPager?.addOnPageChangeListener(this)

            val adapter = FanclubFreeContentDetailAdapter(
                supportFragmentManager,
                this,
                clubId,
                clubName
            )

            singleBinding?.viewPager?.adapter = adapter
        }
    }

    /**
     * Home maps to page 0 and content maps to page 1. Returning true marks the item as selected,
     * while any other id returns false and leaves the selection unchanged.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when(item.itemId){
            R.id.navigation_home->{
                singleBinding?.viewPager?.currentItem = 0
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_content->{
                singleBinding?.viewPager?.currentItem = 1
                return@OnNavigationItemSelectedListener true
            }
            else->{}
        }
        false
    }

    /*--------- 未処理購入ダイアログ --------*/
    private fun showUnhandledSubscriptionDialog(fanclubId: Int, unhandledSubscription: Purchase) {
        // Not cancelable, so the user has to take the retry, which runs unhandleSubscription.
        runOnUiThread {

            if (isFinishing)
                return@runOnUiThread

            AlertDialog.Builder(this)
                .setMessage(CoreResR.string.point_alertmessageretry)
                .setPositiveButton(CoreResR.string.point_alertactionretry) { _, _ ->
                    unhandleSubscription(fanclubId, unhandledSubscription)
                }
                .setCancelable(false)
                .show()
        }
    }
    /**
     * Not cancelable. Closing it opens LoginActivity for a result.
     */
    private fun showNeedLoginForUnhandledSubscriptionDialog() {
        runOnUiThread {

            if (isFinishing)
                return@runOnUiThread

            AlertDialog.Builder(this)
                .setMessage(CoreResR.string.subscribe_alertmessagerestorefailed)
                .setPositiveButton(CoreResR.string.common_close) { _, _ ->
                    LoginActivity.startForResult(this)
                }
                .setCancelable(false)
                .show()
        }
    }

    /*--------- 通常ダイアログ --------*/
    fun showPreparingPurchaseDialog() {
        runOnUiThread {

            if (isFinishing)
                return@runOnUiThread

            AlertDialog.Builder(this)
                .setMessage(CoreResR.string.subscribe_alertmessagepreparation)
                .setPositiveButton(CoreResR.string.common_close) { _, _ -> }
                .show()
        }
    }

    /*--------- ログイン通知ダイアログ --------*/
    fun showNeedLoginDialog() {
        runOnUiThread {

            if (isFinishing)
                return@runOnUiThread

            AlertDialog.Builder(this)
                .setMessage(CoreResR.string.subscribe_alertmessagelogin)
                .setPositiveButton(CoreResR.string.common_login) { _, _ ->
                    LoginActivity.startForResult(this)
                }
                .setNegativeButton(CoreResR.string.common_close) { _, _ ->
                    viewModel.setLoginFlowType(LoginFlowType.NONE)
                }
                .show()
        }
    }

    /**
     * Needs the club to be loaded, otherwise nothing happens. The purchasing flag is set before
     * the asynchronous product query, so a second call during the query returns early through the
     * ON_GOING check. A failed query or missing details resets the flag and shows the preparing
     * dialog. Otherwise the billing flow starts, and its result returns through onPurchasesUpdated
     * or onPurchasesCanceled.
     */
    fun startPurchaseProcess(productId: String) {
        val store = FanclubDetailStoreProvider.instance()
        store.currentState?.fanclub?.let { fanclub ->
            if (store.currentState?.purchaseStatus == PurchaseStatus.ON_GOING) {
                return
            }

            store.dispatch(createSetFanclubPurchasingAction(true))

            CoroutineScope(Dispatchers.IO).launch {
                val (billingResult, details) = billingManager.queryProductDetailsAsync(productId)
                when {
                    billingResult.responseCode != BillingClient.BillingResponseCode.OK -> {
                        store.dispatch(createSetFanclubPurchasingAction(false))
                        showPreparingPurchaseDialog()
                    }
                    details == null -> {
                        store.dispatch(createSetFanclubPurchasingAction(false))
                        showPreparingPurchaseDialog()
                    }
                    else -> {
                        billingManager.purchase(
                            this@BaseFanclubDetailActivity,
                            fanclubId = fanclub.id,
                            detail = details
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns early while a purchase is ON_GOING. If no existing purchase is found for the
     * product, a restore-failed dialog is shown. Otherwise the purchase is replayed through the
     * same three actions as unhandleSubscription, using this screen's fanclubId, and the observer
     * finishes it.
     */
    suspend fun startRestoreProcess(productId: String) {
        val store = FanclubDetailStoreProvider.instance()

        if (store.currentState?.purchaseStatus == PurchaseStatus.ON_GOING) {
            return
        }

        val purchase: Purchase? = billingManager.queryPurchases(productId)

        if (purchase == null) {
            runOnUiThread {

                if (isFinishing)
                    return@runOnUiThread

                AlertDialog.Builder(this)
                    .setTitle(CoreResR.string.subscribe_alerttitlerestorefailed)
                    .setMessage(CoreResR.string.purchase_not_exist)
                    .setPositiveButton(CoreResR.string.common_close, null)
                    .show()
            }
            return
        }

        store.dispatch(
            BaseStore.DispatchMode.PARALLEL,
            createSetFanclubAction(fanclubId),
            createSetFanclubPurchasingAction(true),
            createSetFanclubJoinResultAction(
                fanclubId,
                purchase
            )
        )
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun callPurchase(productId: String?) {
        if (!productId.isNullOrEmpty()) {
            viewModel.setLoginFlowType(LoginFlowType.CLICK_SUBSCRIBE_BUTTON(productId))
        } else {
            showPreparingPurchaseDialog()
        }
    }


    @Suppress("UNUSED")
    @JavascriptInterface
    fun callPurchaseRestore(productId: String?) {
        // Only null shows the dialog here. An empty id is still passed to the view model.
        if (productId != null) {
            viewModel.setLoginFlowType(LoginFlowType.CLICK_RESTORE_BUTTON(productId))
        } else {
            showPreparingPurchaseDialog()
        }
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun callOpenFanclub(clubId: String?) {
        // The id arrives as text. "15" fetches the startup data for club 15 and then opens the
        // main screen without a deeplink, while "abc" or an empty value shows the network-error
        // toast.
        if (!clubId.isNullOrEmpty()) {
            val fanclubId = clubId.toIntOrNull()
            if (fanclubId == null) {
                showToast(CoreResR.string.common_networkerror, showLong = true)
                return
            }

            App.commonStore.dispatch(
                BaseStore.DispatchMode.SEQUENTIAL,
                createFetchFanclubStartupAction(fanclubId),
                createGoToMainAction()
            )
        } else {
            showToast(CoreResR.string.common_networkerror, showLong = true)
        }

    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun callPageLoaded() {
        // Lets the view model know the web page has reported itself loaded.
        viewModel.setPageIsLoaded(true)
    }

    /**
     * Same navigation as a successful join, but without the app startup fetch.
     */
    internal fun openEditProfilePage (clubId: Int) {

        App.commonStore.dispatch(
            BaseStore.DispatchMode.SEQUENTIAL,
            createFetchFanclubStartupAction(clubId),
            createGoToMainAction(Deeplink.EditProfile)
        )
    }

    /**
     * runCatching turns any exception into a failed Result, which loadFanclubDetailPage shows as
     * an error dialog. Empty product ids are dropped. A null or empty id list, or an empty price
     * map, yields "". The ids are recorded in fanclubProductsMap before prices are built, and
     * onPurchasesUpdated relies on that.
     */
    private suspend fun loadPrices() = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            fanclubDao.fetchFanclubProductIds(fanclubId)?.map { it.productId }?.filter { it.isNotEmpty() }
        }.let { productIds->

            logd("productIds: $productIds")

            if (productIds?.isNotEmpty() == true) {

                updateFanclubProductIds(productIds)

                val priceMap = withContext(Dispatchers.IO) {
                    buildPriceMap(productIds, this@BaseFanclubDetailActivity)
                }
                if (priceMap.isNotEmpty()) {

                    // Each entry becomes one JSON object. A product p1 with price X gives
                    // [{"product_id":"p1","price":X}], which is then URL-encoded as UTF-8.
                    priceMap.map { (productId, price) ->
                        JsonObject().apply {
                            addProperty("product_id", productId)
                            addProperty("price", price)
                        }
                    }.let {
                        URLEncoder.encode(Gson().toJson(it), "UTF-8")
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
        }
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun callShowLoginActivity() {
        viewModel.setLoginFlowType(LoginFlowType.CLICK_LOGIN_BUTTON)
    }

    fun indicatorVisible() {
        singleBinding?.indicator?.isVisible(true)
    }

    fun indicatorGone() {
        singleBinding?.indicator?.gone()
    }

    /**
     * Merges the ids into the set kept under the current fanclubId. Because it is a set, repeated
     * loads add no duplicates, and nothing here ever removes an id.
     */
    private fun updateFanclubProductIds(productIds: List<String>) {
        productIds.forEach { productId ->
            fanclubProductsMap.compute(fanclubId) { _, productIdSet ->
                when (productIdSet) {
                    null -> mutableSetOf(productId)
                    else -> productIdSet.apply {
                        add(productId)
                    }
                }
            }
        }
    }


    /**
     * Back first steps through the WebView's own history. Only when there is none does the default
     * back handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        singleBinding?.apply {
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /* ***************************/
    /*         *** 共通 ***      */
    /* ***************************/
    override fun onDestroy() {
        // Disposes the shared detail store, so any later instance() call depends on a new init.
        FanclubDetailStoreProvider.dispose()

        // 未初期化だと落ちるメソッドなので
        if (::billingManager.isInitialized) {
            billingManager.destroy()
        }

        super.onDestroy()
    }

    /**
     * Only the top margin is set, from the cutout's safe inset, and the other margins become 0.
     * Nothing changes before the view has insets or on devices without a cutout. The toolbar must
     * have MarginLayoutParams, or the cast throws.
     */
    fun adjustToolbarMarginForNotch(toolbar: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Pie (9)
            val insets: WindowInsets? = window.decorView.rootWindowInsets // ルートビューからルートビューのインセットを取得
            insets?.displayCutout?.let { cutout ->
                val topInset = cutout.safeInsetTop
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, topInset, 0, 0) // トップマージンだけセット
                toolbar.layoutParams = params
            }
        }
    }
}
