/*
 * Shows a present-box web page in a WebView and lets the page's JavaScript download or play media
 * through a bridge object named "Android". The static start method adds extra parameters to the
 * URL when a URL manager is available, then sends it and a present type as intent extras. onCreate
 * sets up the WebView, asks AccountDao for a redirect URL on the IO-backed coroutine scope, and
 * loads that URL on the main thread. Downloads read the present type again to pick a MIME type and
 * folder name, save on a background coroutine, and report through a progress dialog and a toast.
 * onDestroy destroys the WebView and cancels the shared job.
 */
package jp.co.dravenex.fanicon.presentbox

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.AccountDao
import jp.co.dravenex.fanicon.core.common.android.web.faniconUrlManager
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.FileUtil
import jp.co.dravenex.fanicon.core.util.extend.getFileExtensionFromUrlWhenNullOrEmpty
import jp.co.dravenex.fanicon.core.util.extend.isPermissionGranted
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.SimpleVideoPlayerActivity
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.presentbox.databinding.PresentBoxWebviewActivityBinding
import jp.co.dravenex.fanicon.util.android.extension.activity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PresentBoxWebviewActivity : FaniconThemeActivity(), CoroutineScope {

    private lateinit var binding: PresentBoxWebviewActivityBinding

    internal lateinit var progressDialog: ProgressDialog

    /**
     * Parent of the coroutines launched on this activity, so cancelling it in onDestroy stops the
     * redirect lookup and any running downloads.
     */
    private val job = Job()
    /**
     * Coroutines run on IO by default, so code that touches views must switch back with
     * Dispatchers.Main or runOnUiThread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    companion object {
        fun start(from: Context, url: String, presentType: Int) {
            // The plain url is used when there is no manager or when it returns null.
            val newUrl = from.faniconUrlManager()?.addFaniconParamsIfNeeded(url) ?: url
            from.startActivity(Intent(from, PresentBoxWebviewActivity::class.java).apply {
                putExtra("url", newUrl)
                putExtra("presentType", presentType)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PresentBoxWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the url check so the lateinit dialog exists even when onCreate returns
        // early.
        progressDialog =
            ProgressDialog(this, jp.co.dravenex.fanicon.core.R.style.FaniconProgressDialogStyle)

        // With no url extra the layout still shows, but the WebView has no bridge and never loads
        // a page.
        val url = intent.getStringExtra("url") ?: return

        val webview = binding.webview
        webview.settings.javaScriptEnabled = true
        webview.settings.allowFileAccess = true
        webview.webViewClient = WebViewClient()
        // Page scripts reach the inner class as window.Android. Only methods marked
        // @JavascriptInterface can be called.
        webview.addJavascriptInterface(JavaScriptInterface(this), "Android")

        binding.backButton.setOnClickListener {
            finish()
        }

        launch {
            val accountDao = AccountDao()
            val redirectedUrl = accountDao.toRedirectUrl(url)
            if (redirectedUrl != null) {
                // WebView calls must run on the main thread. This new scope is not a child of job.
                CoroutineScope(Dispatchers.Main).launch {
                    webview.loadUrl(redirectedUrl)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webview.destroy()
        coroutineContext.cancel()
    }

    inner class JavaScriptInterface(private val context: Context) {
        @JavascriptInterface
        fun downloadFile(url: String?) {
            // A null url from the page ends the call without any feedback.
            url ?: return

            // The runtime storage permission check happens only on API 28 and below. When
            // permission is missing, the call stops after the request, so the page must call
            // downloadFile again once permission is granted.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                !isPermissionGranted(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value
                )
                return
            }

            val presentType = intent.getIntExtra("presentType", -1)

            val mimeType = when (presentType) {
                1 -> "image/*"
                2 -> "video/*"
                3 -> "audio/*"
                else -> "*/*"
            }

            // directoryName only fills the toast message and is not passed to FileUtil. From Q
            // onward, type 1 gives Pictures/ followed by the lowercased app name, and type 2 uses
            // Movies in the same way.
            val directoryName = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_DOWNLOADS
            } else {
                when (presentType) {
                    1 -> Environment.DIRECTORY_PICTURES + "/" + App.getAppName().lowercase(Locale.ROOT)
                    2 -> Environment.DIRECTORY_MOVIES + "/" + App.getAppName().lowercase(Locale.ROOT)
                    3 -> Environment.DIRECTORY_DOWNLOADS
                    else -> Environment.DIRECTORY_DOWNLOADS
                }
            }

            // Bridge methods are called on a WebView background thread, not the UI thread, so the
            // dialog is shown through runOnUiThread.
            runOnUiThread {
                progressDialog.setMessage(getString(androidx.media3.exoplayer.R.string.exo_download_downloading))
                progressDialog.show()
            }

            // The scope shares job and the IO dispatcher, so onDestroy cancels the save as well.
            val scope = CoroutineScope(coroutineContext)
            scope.launch {
                // A call at 21:05:07.042 produces the suffix _210507_0042, because SSSS pads the
                // milliseconds to four digits.
                val fileName =
                    SimpleDateFormat("yyyyMMdd_HHmmss_SSSS", Locale.getDefault()).format(Date())
                try {
                    // This blocks the IO coroutine until the save finishes, and any exception it
                    // throws goes to the catch block below.
                    FileUtil.saveFileToDownloadFolderFromUrl(
                        this@PresentBoxWebviewActivity,
                        url,
                        mimeType,
                        fileName,
                        getFileExtensionFromUrlWhenNullOrEmpty(url)
                    )
                    // Hides the dialog and fills directoryName into the localized "download
                    // finished" message.
                    runOnUiThread {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            progressDialog.dismiss()
                            showToast(
                                this@PresentBoxWebviewActivity,
                                String.format(
                                    getString(jp.co.dravenex.fanicon.coreres.R.string.download_finished_please_check_in_download_folder),
                                    directoryName
                                ),
                                true
                            )
                        } else {
                            progressDialog.dismiss()
                            showToast(
                                this@PresentBoxWebviewActivity,
                                String.format(
                                    getString(jp.co.dravenex.fanicon.coreres.R.string.download_finished_please_check_in_download_folder),
                                    directoryName
                                ),
                                true
                            )
                        }
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    // Every failure is reported with the network error message, whatever its
                    // actual cause.
                    e.printStackTrace()
                    runOnUiThread {
                        progressDialog.dismiss()
                        showToast(this@PresentBoxWebviewActivity, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror, true)
                    }
                }
            }
        }

        @JavascriptInterface
        fun playMedia(url: String?, type: String) {
            url ?: return
            // Nothing plays when no Activity can be resolved from the context.
            context.activity?.let {
                // A type of "audio" sets the last flag to true, and every other type sets it to
                // false.
                SimpleVideoPlayerActivity.start(it, url, true, type == "audio")
            }
        }

    }
}
