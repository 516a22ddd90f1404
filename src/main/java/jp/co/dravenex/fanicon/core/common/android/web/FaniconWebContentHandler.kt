package jp.co.dravenex.fanicon.core.common.android.web

import android.app.Application

import androidx.fragment.app.FragmentActivity

import jp.co.dravenex.fanicon.util.android.util.StringContainer

/** Interface for a class that facilitates opening links either with Custom Tab or WebView. */
interface FaniconWebContentHandler {

  /**
   * Opens the legacy WebViewActivity.
   *
   * @param activity FragmentActivity from which to launch the activity.
   * @param url The link to open
   * @param title The optional title for the web content.
   * @param isSessionRequired `true` when the web page requires a session.
   */
  fun openLegacyWebViewActivity(
    activity: FragmentActivity,
    url: String,
    title: StringContainer? = null,
    isSessionRequired: Boolean = false,
  )

  /**
   * Open the web content with minimal web view.
   *
   * @deprecated Use [openWebContent] with [Activity] instead.
   * @param application Application
   * @param url The link to open.
   * @param title The optional title for the web content.
   * @param isSessionRequired the flag indicates the URL should be accessed with a valid session.
   */
  @Deprecated("Use openWebContent with Activity instead")
  fun openWebContent(
    application: Application,
    url: String,
    title: StringContainer? = null,
    isSessionRequired: Boolean = false,
  )

  /**
   * Open the web content with minimal web view.
   *
   * @param activity FragmentActivity from which to launch the activity.
   * @param url The link to open
   * @param title The optional title for the web content.
   * @param isSessionRequired `true` when the web page requires a session.
   * @param replaceLangParam Whether to replace the lang parameter with the current language.
   */
  fun openWebContent(
    activity: FragmentActivity,
    url: String,
    title: StringContainer? = null,
    isSessionRequired: Boolean = false,
    replaceLangParam: Boolean = true,
  )
}
