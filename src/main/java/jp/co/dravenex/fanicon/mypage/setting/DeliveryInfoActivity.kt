/*
 * Shows the delivery-info web page in a WebView under a toolbar with an up button. The URL comes
 * from the app info in the common store's current state. Fanicon params are added when a URL
 * manager exists, and the page is loaded with cookies. The back key walks the WebView history
 * before leaving the screen.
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
import jp.co.dravenex.fanicon.mypage.databinding.SettingDeliveryInfoActivityBinding

class DeliveryInfoActivity : FaniconThemeActivity() {
    private lateinit var binding: SettingDeliveryInfoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, jp.co.dravenex.fanicon.mypage.R.layout.setting_delivery_info_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        binding.toolbar.navigationIcon?.setTint(getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))

        binding.webView.init()

        // If the state, setting, appInfo or URL is null, nothing is loaded and the WebView stays
        // blank.
        val currentState = App.commonStore.currentState
        currentState?.setting?.appInfo?.settingDeliveryInfoUrl?.let {
            binding.webView.loadUrlWithCookie(
                faniconUrlManager()?.addFaniconParamsIfNeeded(it) ?: it
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back steps through page history first; the default back handling runs only when the WebView
     * has no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
