package jp.co.dravenex.fanicon.core.common.android.web

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull

import jp.co.dravenex.fanicon.core.common.android.network.NetworkUtil
import jp.co.dravenex.fanicon.core.designsystem.R

/**
 * Sends URLs to a Custom Tab when a Custom Tabs browser exists, otherwise to WebViewActivity.
 */
object CustomTabUtil {

  /**
   * Open web content with WebViewActivity (deprecated)
   *
   * This method is deprecated. Use openWebContent with Activity instead.
   *
   * @param application The application context
   * @param url The URL to open
   * @param title The optional title for the web view content
   */
  @Deprecated("Use Activity.openWebContent instead")
  fun openWebContent(application: Application, url: String, title: String? = null) {
    val ensureURL = NetworkUtil.ensureURL(url)
    // An empty list means no preferred packages; a null result means no Custom Tabs provider was
    // found.
    val packageName =
      CustomTabsClient.getPackageName(application, emptyList())

    if (packageName != null) {
      val uri = Uri.parse(ensureURL)
      val builder = createCustomTabIntent(application)
      // An Application context needs FLAG_ACTIVITY_NEW_TASK; the assignment replaces every flag
      // already on the intent.
      builder.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      builder.intent.data = uri
      // Launch failures are swallowed, so the URL silently does not open; there is no web view
      // fallback here.
      runCatching {
        // launchUrl is bypassed, so the start animations must be passed explicitly as the bundle.
        application.startActivity(builder.intent, builder.startAnimationBundle)
      }
    } else {
      // Fallback to new WebViewActivity
      WebViewActivity.startNewTask(application, ensureURL, title)
    }
  }

  /**
   * Open web content with dynamic routing
   *
   * Opens web content using Custom Tab when available, otherwise falls back to WebViewActivity.
   *
   * @param activity The activity context
   * @param url The URL to open
   * @param title The optional title for the web view content
   */
  fun openWebContent(activity: Activity, url: String, title: String? = null) {
    val ensureURL = NetworkUtil.ensureURL(url)
    val packageName =
      CustomTabsClient.getPackageName(activity, emptyList())

    if (packageName != null) {
      openCustomTab(activity, ensureURL)
    } else {
      // Fallback to new WebViewActivity
      openWebView(activity, ensureURL, title)
    }
  }

  /**
   * Open WebView using WebViewActivity
   *
   * @param activity The activity context
   * @param url The URL to open
   * @param title The optional title for the web view content
   */
  private fun openWebView(activity: Activity, url: String, title: String?) {
    WebViewActivity.start(activity, url, title)
  }

  /**
   * Open Custom Tab
   *
   * @param activity The activity context
   * @param url The URL to open
   */
  private fun openCustomTab(activity: Activity, url: String) {
    val builder = createCustomTabIntent(activity)
    val uri = Uri.parse(url)
    // Exceptions from launchUrl are swallowed; the page then simply does not open.
    runCatching {
      builder.launchUrl(activity, uri)
    }
  }

  /**
   * Create Custom Tab Intent
   *
   * @param context The context for accessing resources
   * @return Configured CustomTabsIntent
   */
  private fun createCustomTabIntent(
    context: Context,
  ): CustomTabsIntent {
    // Get color values from resources for light and dark modes
    val lightToolbarColor =
      ContextCompat.getColor(context, R.color.surface_color_default_surface_primary_light)
    val darkToolbarColor =
      ContextCompat.getColor(context, R.color.surface_color_default_surface_primary_dark)
    val iconBackBitmap = getIconBack(context)

    // The dark params apply when the browser uses dark mode; the default params cover everything
    // else.
    return CustomTabsIntent.Builder()
      .setDefaultColorSchemeParams(
        CustomTabColorSchemeParams.Builder()
          .setToolbarColor(lightToolbarColor)
          .build(),
      )
      .setColorSchemeParams(
        CustomTabsIntent.COLOR_SCHEME_DARK,
        CustomTabColorSchemeParams.Builder()
          .setToolbarColor(darkToolbarColor)
          .build(),
      )
      .apply {
        // If the drawable or its bitmap is unavailable, the browser keeps its own close button.
        if (iconBackBitmap != null) {
          setCloseButtonIcon(iconBackBitmap)
        }
      }
      .setShareState(CustomTabsIntent.SHARE_STATE_ON)
      .setStartAnimations(
        context,
        jp.co.dravenex.fanicon.core.common.android.R.anim.slide_in_left,
        jp.co.dravenex.fanicon.core.common.android.R.anim.slide_out_left,
      )
      .setExitAnimations(
        context,
        jp.co.dravenex.fanicon.core.common.android.R.anim.slide_in_right,
        jp.co.dravenex.fanicon.core.common.android.R.anim.slide_out_right,
      )
      .build()
  }

  private fun getIconBack(context: Context): Bitmap? =
    ContextCompat.getDrawable(context, R.drawable.ic_material_arrow_back)?.mutate()?.run {
      // Unlike the toolbar, this uses the unsuffixed primary surface color rather than a light or
      // dark variant.
      setTint(ContextCompat.getColor(context, R.color.surface_color_default_surface_primary))
      toBitmapOrNull()
    }
}
