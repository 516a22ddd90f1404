/*
 * Sets up a WebView with default clients and JavaScript turned on. Before loading a URL, it stores
 * the session id from the common store as a "connect.sid" cookie for the server domain, so the
 * request carries that session.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const

fun WebView.init() {
    webChromeClient = WebChromeClient()
    webViewClient = WebViewClient()
    settings?.apply {
        javaScriptEnabled = true
    }
    isVerticalScrollBarEnabled = true
}

fun WebView.loadUrlWithCookie(url: String?) {
    CookieManager.getInstance().apply {
        setCookie(Const.Server.domain, "connect.sid=${App.commonStore.currentState?.commonSessionState?.sid}")
    }
    Log.d("loadUrlWithCookie", "loadUrlWithCookie: $url")
    url?.let {
        loadUrl(it)
    } ?: loadUrl("")
}
