/*
 * Shows a web page for lot creation inside a FaniconWebView, with a close toolbar, system bars
 * styled from the theme preference, and a bridge from the page's file inputs to the system file
 * picker. The start function puts a title and a uri into the intent; onCreate reads them and loads
 * the URL. The chrome client's onShowFileChooser stores the WebView callback in
 * webViewFileChooseCallback and launches a chooser. The fileChooserLauncher result, or a launch
 * failure, then hands URIs or null back through that stored callback. Back presses go back in web
 * history first and otherwise reach finishAlert, which the toolbar close icon also calls.
 */
package jp.co.dravenex.fanicon.icon.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.view.general.FaniconWebView
import jp.co.dravenex.fanicon.icon.R
import jp.co.dravenex.fanicon.util.android.extension.isDarkMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LotCreateWebActivity : Hilt_LotCreateWebActivity() {

    @Inject
    lateinit var preferences: AppPreferencesDataStore
    
    /**
     * Set in onShowFileChooser and read later by the launcher result and by the failure branch of
     * startFileChooserActivity, so it carries the page's pending request across the external
     * picker.
     */
    var webViewFileChooseCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as registerForActivityResult requires.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val dataString = data?.dataString
            val clip = data?.clipData

            // A single pick arrives as dataString and takes priority over clipData. Multiple picks
            // come as clip items, and items without a uri are skipped, so a clip of 3 items with
            // one missing uri gives an array of 2, and an empty clip gives an empty array rather
            // than null.
            val uris: Array<Uri>? = if (dataString != null) {
                arrayOf(Uri.parse(dataString))
            } else if (clip != null) {
                val list = ArrayList<Uri>()
                for (i in 0 until clip.itemCount) {
                    clip.getItemAt(i)?.uri?.let {
                        list.add(it)
                    }
                }
                list.toTypedArray()
            } else {
                null
            }
            webViewFileChooseCallback?.onReceiveValue(uris)
        } else {
            // A cancelled result still answers the callback with null, so the page's file input is
            // released.
            webViewFileChooseCallback?.onReceiveValue(null)
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URI = "uri"

        /**
         * The title is resolved to text on the caller's context before it goes into the intent.
         * The uri may be absolute or a path relative to the server domain.
         */
        fun start(from : Context, titleId : Int, uri : String) {
            val intent = from.createIntent(LotCreateWebActivity::class.java)
            intent.putExtra(EXTRA_TITLE, from.getString(titleId))
            intent.putExtra(EXTRA_URI, uri)
            from.startActivity(intent)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lot_create_webview_activity)

        // Seeded once from the stored preference below, then overwritten by each distinct value
        // the collector sees.
        var themeConfig by mutableStateOf(AppThemeConfig.FOLLOW_SYSTEM)

        //onCreate時点でPreferenceの値を設定する
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            themeConfig = preferences.themeConfig.first()
        }

        lifecycleScope.launch {
            // Collection restarts on every start and stops on stop; the detectDarkMode lambdas
            // return the app preference, so bar icon contrast follows the chosen theme rather than
            // only the system one.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                preferences.themeConfig
                    .distinctUntilChanged()
                    .onEach { themeConfig = it }
                    .map { it.isDarkTheme() }
                    .collect { isDark ->
                        enableEdgeToEdge(
                            statusBarStyle = SystemBarStyle.auto(
                                Color.TRANSPARENT,
                                Color.TRANSPARENT,
                            ) { isDark },
                            navigationBarStyle = SystemBarStyle.auto(
                                Color.TRANSPARENT,
                                Color.TRANSPARENT
                            ) { isDark },
                        )
                    }
            }
        }

        val uiToolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        uiToolbar.navigationIcon = ContextCompat.getDrawable(
            this,
            jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_close
        )
        uiToolbar.setNavigationIconTint(
            getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))
        uiToolbar.setNavigationOnClickListener {
            finishAlert()
        }
        intent.getStringExtra(EXTRA_TITLE)?.let { uiToolbar.title = it }

        // WebView インスタンス取得
        val web = findViewById<FaniconWebView>(R.id.web)

        web.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {

                // Returning false tells the WebView no chooser will be shown; returning true
                // commits this activity to answering the callback later.
                if (filePathCallback == null) {
                    return false
                }

                webViewFileChooseCallback = filePathCallback
                // Any type is requested regardless of the accept types in fileChooserParams.
                startFileChooserActivity("*/*")

                return true
            }
        })
        
        // Without a uri extra onCreate ends here, so no page loads and the back callback below is
        // never registered.
        val url = (intent.getStringExtra(EXTRA_URI) ?: return)
        // For example "lot/new" becomes "${Const.Server.domain}/lot/new"; any string not beginning
        // with "https" gets that prefix, and others load unchanged.
        web.loadUrlAsIcon(if (!url.startsWith("https")) "${Const.Server.domain}/$url" else url)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (web.canGoBack()) {
                    web.goBack()
                } else {
                    finishAlert()
                }
            }
        })
    }

    fun startFileChooserActivity(mimeType: String) {
        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileIntent.type = mimeType
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Asking for one file means the result normally comes back through dataString in the
        // launcher.
        fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        val intent = Intent.createChooser(
            fileIntent,
            getString(jp.co.dravenex.fanicon.coreres.R.string.webview_openfile),
        )

        // If no app can handle the chooser, a toast is shown and the callback gets null, so the
        // page is not left waiting.
        try {
            fileChooserLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, jp.co.dravenex.fanicon.coreres.R.string.webview_nofilemanger, Toast.LENGTH_SHORT).show()
            webViewFileChooseCallback?.onReceiveValue(null)
        }
    }

    /**
     * Not cancelable, so only the buttons dismiss it: Close sets RESULT_OK and finishes, while
     * Cancel keeps the activity open.
     */
    internal fun finishAlert() {
        AlertDialog.Builder(this)
            .setTitle(jp.co.dravenex.fanicon.coreres.R.string.scratch_closewebviewtitle)
            .setMessage(jp.co.dravenex.fanicon.coreres.R.string.scratch_closewebviewdescription)
            .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_close) { _, _ ->
                setResult(RESULT_OK)
                finish()
            }
            .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Only FOLLOW_SYSTEM looks at the device setting through isDarkMode; LIGHT and DARK are fixed.
     */
    internal fun AppThemeConfig.isDarkTheme(): Boolean {
        return when (this) {
            AppThemeConfig.FOLLOW_SYSTEM -> isDarkMode()
            AppThemeConfig.LIGHT -> false
            AppThemeConfig.DARK -> true
        }
    }
}
