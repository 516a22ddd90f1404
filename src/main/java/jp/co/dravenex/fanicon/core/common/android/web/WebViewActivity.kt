/*
 * Shows one page in an in-app WebView under a toolbar. It is started through the companion's start
 * or startNewTask, which put the URL and an optional title into the intent. onCreate reads them
 * and finishes at once when the URL is missing or empty. Otherwise it falls back to the URL's host
 * for the title, then sets up the toolbar and WebView before loading. The progress bar stays
 * visible and the page stays hidden until onPageFinished swaps them.
 */
package jp.co.dravenex.fanicon.core.common.android.web

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import jp.co.dravenex.fanicon.core.common.android.R
import java.net.URI

class WebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var toolbar: MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView because window features must be
        // requested before any content is added.
        configureTransitions()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val url = intent.getStringExtra(PARAM_URL).takeIf { it.isNullOrEmpty().not() }
        // url空の場合は早期リターン
        if (url == null) {
            finish()
            return
        }
        // A null title extra, which createIntent stores when no title is passed, falls back to the
        // URL's host.
        val title = intent.getStringExtra(PARAM_TITLE) ?: getTitleFromUrl(url)

        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progress_bar)
        toolbar = findViewById(R.id.toolbar)

        configureToolbar(title, url)
        configureWebView()
        webView.loadUrl(url)
    }

    private fun configureTransitions() {
        window.apply {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Slide().apply {
                duration = 300
                slideEdge = Gravity.END
            }
            exitTransition = Slide().apply {
                duration = 300
                slideEdge = Gravity.START
            }
        }
    }

    private fun configureToolbar(title: String?, url: String) {
        // default state
        progressBar.visibility = View.VISIBLE
        webView.visibility = View.GONE

        toolbar.setNavigationIcon(jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_arrow_back)
        toolbar.setNavigationIconTint(
                getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))
        toolbar.title = title
        // Back steps through the page history first and closes the activity only when there is no
        // history left.
        toolbar.setNavigationOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        toolbar.inflateMenu(R.menu.menu_webview)
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.open_in_default_browser) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no app can handle the URL, the failure is swallowed and this activity stays
                // open, but the item is still reported as handled.
                runCatching {
                    startActivity(intent)
                    finish()
                }
                true
            } else {
                false
            }
        }
    }

    private fun configureWebView() {
        webView.webViewClient = object : WebViewClient() {
            // This fires for every finished page load, so later navigations only set the already
            // shown state again.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
        webView.settings.javaScriptEnabled = true
    }

    /**
     * Returns the host of an absolute URL, the URL itself when URI.create rejects it, and null
     * when the URL parses but has no host.
     */
    private fun getTitleFromUrl(url: String): String? {
        return runCatching {
            URI.create(url).host
        }.getOrDefault(url)
    }

    companion object {

        private const val PARAM_URL = "param_url"
        private const val PARAM_TITLE = "param_title"

        /**
         * Needs an Activity so that the scene transition animation matching configureTransitions
         * can be built.
         */
        fun start(context: Activity, url: String, title: String? = null) {
            context.startActivity(
                    createIntent(context = context, url = url, title = title),
                    ActivityOptions.makeSceneTransitionAnimation(context).toBundle()
            )
        }

        /**
         * The new-task flag is needed because an Application context has no task to start the
         * activity in, and no scene transition is applied here.
         */
        fun startNewTask(context: Application, url: String, title: String? = null) {
            context.startActivity(
                    createIntent(context = context, url = url, title = title)
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
            )
        }

        private fun createIntent(context: Context, url: String, title: String?): Intent =
                Intent(
                        context,
                        WebViewActivity::class.java
                ).apply {
                    putExtra(PARAM_URL, url)
                    putExtra(PARAM_TITLE, title)
                }
    }
}
