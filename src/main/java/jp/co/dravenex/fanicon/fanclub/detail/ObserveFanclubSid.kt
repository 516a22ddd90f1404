/*
 * Reacts to each new non-null sid in the UI state by setting it as a session cookie and reloading
 * the web view.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import android.webkit.CookieManager
import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun BaseFanclubDetailActivity.observeFanclubSid() {
  viewModel.uiState
      .map { it.sid }
      .distinctUntilChanged()
      .collect { sid ->
        sid?.let {
          CookieManager.getInstance().apply {
            setCookie(Const.Server.domain, "connect.sid=${it}")
          }
          singleBinding?.webView?.reload()
          // Resets the loaded flag for the reload.
          viewModel.setPageIsLoaded(false)
        }
      }
}
