/*
 * Shows a titled web page in FaniconWebView under a toolbar. The page can pick files and save
 * images. Callers open it through start with a title and a uri extra. onCreate turns a relative
 * uri into a full server URL and loads it, with the header variant for non-fans. A file request
 * from the page is stored in webViewFileChooseCallback and launched as a system chooser;
 * fileChooserLauncher later sends the picked URIs, or null, back to that callback. On the support
 * chat and information pages, a long press on an image offers a download through DownloadManager.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.FaniconWebviewActivityBinding
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

open class FaniconWebViewActivity: FaniconThemeActivity() {
    /**
     * Assigned in onCreate by setContentView; reading it before then throws.
     */
    protected lateinit var binding: FaniconWebviewActivityBinding

    companion object {
        /**
         * Does nothing when from is null; the title is resolved from the string resource before
         * the activity starts.
         */
        fun start(from: Context?, titleId: Int, uri: String) {
            if(from == null) return

            val intent = from.createIntent(FaniconWebViewActivity::class.java)

            intent.putExtra("title", from.getString(titleId))
            intent.putExtra("uri", uri)

            from.startActivity(intent)
        }

        /**
         * Same as the resource overload, but passes the title text unchanged.
         */
        fun start(from: Context?, title: String, uri: String) {
            if(from == null) return

            val intent = from.createIntent(FaniconWebViewActivity::class.java)

            intent.putExtra("title", title)
            intent.putExtra("uri", uri)

            from.startActivity(intent)
        }
    }

    /**
     * super.onCreate must run first so the dark theme swap happens before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.fanicon_webview_activity)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.title = intent.getStringExtra("title")
            it.setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.navigationIcon?.setTint(getColor(DesignSystemR.color.texticons_color_default_onsurface_primary))

        binding.web.webChromeClient = object: WebChromeClient() {
            // Returning true tells the WebView that onReceiveValue will be called later; returning
            // false for a null callback makes the WebView cancel the request itself.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                if (filePathCallback != null) {
                    this@FaniconWebViewActivity.webViewFileChooseCallback = filePathCallback
                    startFileChooserActivity("*/*")
                    return true
                }
                return false
            }
        }

        // A uri starting with https is used as is; anything else is appended to the server domain
        // after a slash, so "web/information" becomes domain + "/web/information".
        intent.getStringExtra("uri")?.let { uri ->

            //httpsで始まるURLはそのまま
            val targetUri = if(uri.startsWith("https")) uri else Const.Server.domain + "/" + uri
            logd(targetUri)

            // Fans load without extra headers; other users load with the Fanicon-Is-Webview
            // header.
            if(App.commonStore.isFan) {
                binding.web.loadUrl(targetUri)
            } else {
                binding.web.loadUrlAsIcon(targetUri)
            }

            // The image context menu is offered only when the URL contains one of these paths.
            if((targetUri.indexOf("web/supportChat") >= 0) || (targetUri.indexOf("web/information") > 0)) {
                registerForContextMenu(binding.web)
            }
        }
    }


    /**
     * Registered as a property initializer, because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A single pick comes back in dataString and several in clipData; if neither is
            // present, null is sent to the page, which the WebView treats as a cancel.
            val uris = when {
                result.data?.dataString != null -> arrayOf(Uri.parse(result.data?.dataString!!))
                result.data?.clipData != null -> {
                    (0 until result.data!!.clipData!!.itemCount).mapNotNull {
                        result.data!!.clipData?.getItemAt(it)?.uri
                    }.toTypedArray()
                }
                else -> {
                    null
                }
            }

            // If no callback is stored, the result is dropped.
            webViewFileChooseCallback?.onReceiveValue(uris)
                    ?: return@registerForActivityResult
        } else {
            // A cancelled or failed chooser still answers the pending request with null.
            webViewFileChooseCallback?.onReceiveValue(null)
        }
    }

    var webViewFileChooseCallback: ValueCallback<Array<Uri>>? = null

    fun startFileChooserActivity(mimeType: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = mimeType
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        val fileManagerIntent = Intent.createChooser(intent, getString(CoreResR.string.webview_openfile))
        // If no app can handle the chooser, a toast is shown and the pending request is answered
        // with null, so the page is not left waiting.
        try {
            fileChooserLauncher.launch(fileManagerIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, CoreResR.string.webview_nofilemanger, Toast.LENGTH_SHORT).show()
            webViewFileChooseCallback?.onReceiveValue(null)
        }
    }

    override fun onCreateContextMenu(contextMenu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(contextMenu, v, menuInfo)
        // The hit test reflects the element under the long press that opened this menu.
        val result = binding.web.hitTestResult
        if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            contextMenu.setHeaderTitle(CoreResR.string.media_download)
            contextMenu.add(0, 1, 0, CoreResR.string.media_getimage).setOnMenuItemClickListener {
                val downloadUrl = result.extra
                val isURI = URLUtil.isValidUrl(downloadUrl)
                if (isURI && Uri.parse(downloadUrl).pathSegments.isNotEmpty()) {
                    val uri: Uri = Uri.parse(downloadUrl)
                    val request = DownloadManager.Request(uri).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.pathSegments.last())
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    manager.enqueue(request)
                }
                // Returning false leaves the click to the menu's default handling.
                false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up closes the activity without setting a result, unlike back.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Lets a caller that started this activity for a result see RESULT_OK after a back press.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
