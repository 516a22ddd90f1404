/*
 * Runs the Twitter sign-in flow in a WebView and finishes once the flow has an outcome. The
 * activity draws the view model's state: when the state carries an authorization URL, the page
 * loads in a WebView, and any navigation to the view model's callback URL is caught and handed to
 * onRedirected instead of being loaded. Separately, a coroutine waits for the first non-null
 * authenticationResult in the state, sets the activity result and finishes. The loading dialog
 * shows whenever state.isLoading is true, whether or not the page is present.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.designsystem.component.FaniconLoadingIndeterminateDialog
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.feature.twitter.TwitterAuthenticationResultContract
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Shows the X (Twitter) authorization page and returns the outcome to
 * TwitterAuthenticationResultContract: CODE_SUCCESS with the session, or CODE_FAILURE.
 */
@AndroidEntryPoint
class TwitterAuthActivity : Hilt_TwitterAuthActivity() {

    /**
     * Scoped to the activity's ViewModel store, so the store and its running flow survive
     * configuration changes instead of starting again.
     */
    private val viewModel by viewModels<TwitterAuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FaniconTheme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Nothing is drawn until the state supplies a URL; before then only the loading
                // dialog can appear.
                state.authenticationUrl?.let { url ->
                    AuthorizationPage(url, viewModel.callbackUrl, viewModel::onRedirected)
                }
                if (state.isLoading) {
                    FaniconLoadingIndeterminateDialog()
                }
            }
        }
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return. Because state is a StateFlow,
            // a result that arrived meanwhile is still seen when collection resumes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // first() completes on the first non-null result. For example, the states null,
                // null, Failure lead to exactly one finishWith(Failure).
                val result = viewModel.state.map { it.authenticationResult }.filterNotNull().first()
                finishWith(result)
            }
        }
    }

    /**
     * Maps the store's result to a contract code. Only Success carries the session extra, and both
     * branches end in finish().
     */
    private fun finishWith(result: TwitterAuthStore.AuthenticationResult) {
        when (result) {
            is TwitterAuthStore.AuthenticationResult.Success -> setResult(
                TwitterAuthenticationResultContract.CODE_SUCCESS,
                Intent().putExtra(TwitterAuthenticationResultContract.KEY_SESSION, result.authSession)
            )
            // Failure is matched as a single object and carries no detail, so the caller learns
            // only the failure code.
            TwitterAuthStore.AuthenticationResult.Failure ->
                setResult(TwitterAuthenticationResultContract.CODE_FAILURE)
        }
        finish()
    }
}

/**
 * Loads the authorization page and hands over the redirect to the callback URL instead of
 * loading it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun AuthorizationPage(url: String, callbackUrl: String, onRedirected: (String) -> Unit) {
    // AndroidView calls factory only when it first creates the view. A later change of url
    // therefore does not reload the page.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    // Called for navigations started by the page. Returning true stops the WebView
                    // from loading the URL.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val target = request.url.toString()
                        // A prefix match, so the callback URL followed by any query string is
                        // intercepted; every other URL loads normally.
                        if (!target.startsWith(callbackUrl)) return false
                        // The full URL, including its query, goes to the view model, which passes
                        // it to the store as ProceedAuthentication.
                        onRedirected(target)
                        return true
                    }
                }
                // Runs once, when the view is created.
                loadUrl(url)
            }
        },
    )
}
