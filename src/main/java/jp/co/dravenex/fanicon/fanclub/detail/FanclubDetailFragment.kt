/*
 * Shows a fan club's detail page from the server in a WebView and lets that page's JavaScript ask
 * the hosting activity to start or restore a purchase. The club id travels in the fragment
 * arguments and is read in onCreate. The page is loaded in onActivityCreated, after onCreateView
 * has set up the binding, the WebView clients and the activity reference. The page-start callback
 * records the current URL, and both JavaScript entry points check it against the server's scheme,
 * host and port before acting. Loading indicators on the activity are shown when a page starts and
 * hidden when it finishes or fails.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.model.DeviceTypes
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.fanclub.R
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubDetailFragmentBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val ARG_FAN_CLUB_ID = "arg_fan_club_id"

class FanclubDetailFragment : Fragment() {

    /**
     * Null only when the fragment has no arguments; if arguments exist without the key, getInt
     * gives 0.
     */
    private var fanclubId: Int? = null
    private lateinit var binding: FanclubDetailFragmentBinding
    /**
     * Host activity, cast in onCreateView; indicator, dialog and purchase calls are skipped while
     * it is null.
     */
    private var act: BaseFanclubDetailActivity? = null

    /**
     * Written on the UI thread by onPageStarted and read by the JavaScript interface methods,
     * which WebView calls on its own background thread, so writes must be visible across threads.
     */
    @Volatile
    private var currentPageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fanclubId = it.getInt(ARG_FAN_CLUB_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fanclub_detail_fragment, container, false
        )

        with(binding.webView) {
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Recorded first so that isServerPageShown checks JavaScript calls against the
                    // page now loading rather than the previous one.
                    currentPageUrl = url
                    super.onPageStarted(view, url, favicon)
                    act?.indicatorVisible()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    act?.indicatorGone()
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    // Hidden here as well as in onPageFinished, so an error during the load also
                    // clears the indicator.
                    act?.indicatorGone()
                }
            }
            settings?.javaScriptEnabled = true
        }

        //closeボタン
        binding.btnClose.setOnClickListener {
            requireActivity().finish()
        }

        // Set here, before the page load in onActivityCreated, so page callbacks and JavaScript
        // calls can reach the activity.
        this.act = activity as BaseFanclubDetailActivity?
        binding.webView.setOnKeyListener(View.OnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                binding.webView.goBack()
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })
        // Focus lets the WebView receive the key events that the listener above handles.
        binding.webView.isFocusableInTouchMode = true
        binding.webView.requestFocus()


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading waits until here so that the binding and act set in onCreateView are ready.
        fanclubId?.let { id ->
            loadFanclubDetailPage(id)
        }
    }

    private fun loadFanclubDetailPage(fanclubId: Int) {
        val cookieManager = CookieManager.getInstance()
        val domain = Const.Server.domain
        // Gives the WebView the app's current session id as the connect.sid cookie for the server
        // domain, so the page request carries the app's session.
        cookieManager.setCookie(domain, "connect.sid=${App.commonStore.currentState?.commonSessionState?.sid}")
        with(binding.webView) {
            // Exposes callPurchase and callPurchaseRestore to page scripts as the androidInterface
            // object; only methods marked JavascriptInterface are reachable.
            addJavascriptInterface(this@FanclubDetailFragment, "androidInterface")

            // Example: club 12 gives the domain followed by
            // /fancommunities/12?isWebview=1&deviceType= and the Android device type id.
            val url = "${Const.Server.domain}/fancommunities/${fanclubId}?isWebview=1&deviceType=${DeviceTypes.ANDROID.id}"
            binding.webView.logd(url)
            loadUrl(url)
        }
    }

    private fun isServerPageShown(): Boolean {
        // No recorded page gives false. Uri.getPort is -1 when no port is written, so a domain
        // without a port matches only pages that also omit it; an explicit port on just one side
        // fails the check.
        val page = currentPageUrl?.let { Uri.parse(it) } ?: return false
        val server = Uri.parse(Const.Server.domain)
        return page.scheme.equals(server.scheme, ignoreCase = true) &&
            page.host.equals(server.host, ignoreCase = true) &&
            page.port == server.port
    }

    @JavascriptInterface
    fun callPurchase(productId: String?) {
        // Calls are ignored unless the current page is on the server domain.
        if (!isServerPageShown()) return

        val act = this.act

        // A signed-in fan user is required; otherwise the login dialog is shown.
        if (App.commonStore.currentState?.fanState?.sessionState?.user != null) {
            // A null productId leads to the preparing dialog instead of a purchase.
            if (productId == null) {
                act?.showPreparingPurchaseDialog()
            } else {
                // 購入の時のみダイアログ出す
                AlertDialog.Builder(act)
                    .setTitle(jp.co.dravenex.fanicon.coreres.R.string.subscribe_alerttitle)
                    .setMessage(jp.co.dravenex.fanicon.coreres.R.string.subscribe_alertmessage)
                    .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.subscribe_alertactionagree) { _, _ ->
                        this.act?.startPurchaseProcess(productId)
                    }
                    .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel, null)
                    .show()
            }
        } else {
            act?.showNeedLoginDialog()
        }
    }

    @JavascriptInterface
    fun callPurchaseRestore(productId: String?) {
        if (!isServerPageShown()) return
        val act = this.act

        if (App.commonStore.currentState?.fanState?.sessionState?.user != null) {
            if (productId == null) {
                act?.showPreparingPurchaseDialog()
            } else {
                // Restore runs in a new coroutine on the IO dispatcher and reads act when it
                // starts rather than when the call arrived.
                CoroutineScope(Dispatchers.IO).launch {
                    this@FanclubDetailFragment.act?.startRestoreProcess(productId)
                }
            }
        } else {
            act?.showNeedLoginDialog()
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FanclubDetailFragment.
         */
        @JvmStatic
        fun newInstance(fanclubId: Int) =
            FanclubDetailFragment().apply {
                // Kept in arguments so the id is restored when the system recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARG_FAN_CLUB_ID, fanclubId)
                }
            }
    }
}
