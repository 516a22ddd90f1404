/*
 * Shows the account e-mail setting page in a WebView under a toolbar with an up button. The page
 * URL comes from the common store's app info, optionally decorated by the URL manager, and is
 * loaded with cookies. The back key steps through the WebView's history before it falls back to
 * the activity's default behaviour.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconUrlManager
import jp.co.dravenex.fanicon.core.util.extend.init
import jp.co.dravenex.fanicon.core.util.extend.loadUrlWithCookie
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.databinding.SettingAccountEmailActivityBinding

class AccountEmailActivity : FaniconThemeActivity() {
    private lateinit var binding: SettingAccountEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside apply the receiver is the binding, so toolbar and webView are its views, while
        // calls such as getColor resolve to the activity.
        binding = DataBindingUtil.setContentView<SettingAccountEmailActivityBinding>(this, R.layout.setting_account_email_activity).apply {
            setSupportActionBar(toolbar)

            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
            }

            toolbar.navigationIcon?.run {
                setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))
            }

            // The WebView is initialised before any URL is loaded into it.
            webView.init()

            // If the store has no URL, the WebView stays empty. If the URL manager is missing or
            // returns null, the raw URL is loaded instead.
            App.commonStore.currentState?.setting?.appInfo?.settingMailAddressUrl?.let { url ->
                webView.loadUrlWithCookie(faniconUrlManager()?.addFaniconParamsIfNeeded(url) ?: url)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // ActionBarの上矢印がタッチされたら finish() する
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back navigation is consumed while the WebView has history. For example, after
                // one in-page link a single back returns to the first page, and the next back
                // reaches the default handling below.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }
}
