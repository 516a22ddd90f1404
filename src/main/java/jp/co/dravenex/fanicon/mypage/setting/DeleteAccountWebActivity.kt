/*
 * Opens the account-deletion web page in a WebView and turns a finished deletion into a logout.
 * The companion start resolves the deletion page URL to a redirect URL on an IO coroutine. Only
 * when a redirect URL comes back does it launch this activity, passing that URL and a title as
 * extras. onCreate reads those extras, adds isWebView and lang query parameters, and loads the
 * page. The WebViewClient then lets deletion-page URLs load in place, dispatches logout and
 * navigation for ?deleted=1, and hands other URLs to the web content handler.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.FaniconDarkLightThemeActivity
import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.common.android.web.faniconUrlManager
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.databinding.FaniconWebviewActivityBinding
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Locale
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAccountWebActivity : FaniconDarkLightThemeActivity() {
    private lateinit var binding: FaniconWebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, jp.co.dravenex.fanicon.core.R.layout.fanicon_webview_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = intent.getStringExtra("title")
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.navigationIcon?.setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))

        // Without a uri extra, onCreate stops here with the toolbar set up but the WebView empty;
        // start always supplies one.
        val uriString = intent.getStringExtra("uri") ?: return
        val uriBuilder = Uri.parse(uriString).buildUpon()
        uriBuilder.appendQueryParameter("isWebView", "true")
        uriBuilder.appendQueryParameter("lang", Locale.getLocaleStringForApiQueryParameter())
        val uri = uriBuilder.build()

        binding.web.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return handleUrlChange(request?.url.toString())
                }

                private fun handleUrlChange(url: String): Boolean {
                    logd("URL changed to: $url")

                    // 対象ページに繊維する過程の為続行
                    if (url.indexOf("/web/account/delete") > 0) {
                        return false
                    }

                    // Only the literal ?deleted=1 matches, so deleted=1 must be the first query
                    // parameter; a URL ending in &deleted=1 falls through to the external handler.
                    if (url.indexOf("?deleted=1") > 0) {
                        // アカウント削除成功
                        App.commonStore.apply {
                            // The logout action is listed before the go-to-fanclub-list action
                            // (passed true), and finish runs after the dispatch; returning true
                            // stops the WebView from loading the success URL.
                            dispatch(
                                BaseStore.DispatchMode.SEQUENTIAL,
                                SessionActionCreator.createLogoutAction(),
                                CommonEventActionCreator.createGoToFanclubListAction(true),
                            )
                        }
                        finish()
                        return true
                    }

                    // 他のURLの場合インテント経由で展開する(youtubeのアプリなど
                    faniconWebContentHandler()?.openWebContent(
                        this@DeleteAccountWebActivity,
                        url
                    )
                    // Returning true keeps the WebView from loading the URL even when
                    // faniconWebContentHandler returns null and nothing opens.
                    return true
                }
            }
            loadUrl(uri.toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private val DELETE_ACCOUNT_PAGE_TITLE_RES_ID =
            jp.co.dravenex.fanicon.coreres.R.string.fansettings_labeldeleteaccount
        /**
         * This is a getter, so the domain is read from Const.Server each time start runs.
         */
        private val deleteAccountPageUrl: String
            get() = "${Const.Server.domain}/web/account/delete"

        fun start(from: Context?) {
            if (from == null) {
                return
            }

            // Falls back to the bare deletion URL when the manager is null or returns null.
            val deeplink = from.faniconUrlManager()?.addFaniconParamsIfNeeded(
                url = deleteAccountPageUrl,
            ) ?: deleteAccountPageUrl

            CoroutineScope(Dispatchers.IO).launch {
                // This runs on the IO dispatcher; when toRedirectUrl returns null, nothing is
                // opened and the caller gets no signal.
                val redirectUrl = AccountDao().toRedirectUrl(deeplink)
                if (redirectUrl != null) {
                    // start the activity on the main thread
                    withContext(Dispatchers.Main) {
                        logd("open Redirect URL: $deeplink, $redirectUrl")
                        // The extra keys title and uri must match the keys onCreate reads.
                        from.createIntent(DeleteAccountWebActivity::class.java).apply {
                            putExtra(
                                "title",
                                from.getString(DELETE_ACCOUNT_PAGE_TITLE_RES_ID)
                            )
                            putExtra("uri", redirectUrl)
                            from.startActivity(this)
                        }
                    }
                }
            }
        }
    }
}
