/*
 * A WebView that is set up during construction with JavaScript, DOM storage, the default clients
 * and the app's session cookie for the server domain. loadUrlAsIcon loads a page with an extra
 * request header.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const

open class FaniconWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
): WebView(context, attrs, defStyleAttr) {
    init {
        // Skipped in the layout editor, where the cookie store and app state are not available.
        if(!isInEditMode) {
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()

            //JavaScript有効
            settings.javaScriptEnabled = true
            //スクロールバー表示
            isVerticalScrollBarEnabled = true
            //ローカルストレージ設定
            settings.domStorageEnabled = true

            //Session情報の引き継ぎ
            val cookieManager = CookieManager.getInstance()
            // Copies the session id held in the common store into the connect.sid cookie, so pages
            // share the app's login.
            cookieManager.setCookie(Const.Server.domain, "connect.sid=${App.commonStore.currentState?.commonSessionState?.sid}")
        }
    }

    /**
     * Sent only on loads made through loadUrlAsIcon; a plain loadUrl call does not send it.
     */
    private val header: Map<String, String> = mapOf("Fanicon-Is-Webview" to "true")
    fun loadUrlAsIcon(url: String?) {
        // A null URL is loaded as an empty string.
        super.loadUrl(url.orEmpty(), header)
    }
}
