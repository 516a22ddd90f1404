package jp.co.dravenex.fanicon.core.common.android.web

import android.net.Uri

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.DeviceTypes

/**
 * Manages URL modifications for Fanicon web content.
 *
 * - Adds platform-specific parameters (isWebView, deviceType)
 */
class FaniconUrlManager
@Inject
constructor(
  private val applicationInfo: ApplicationInfo,
  private val buildInfo: BuildInfo,
  private val logManager: LogManager,
) {
  private val logger: Logger by lazy { logManager.create(FaniconUrlManager::class.java) }

  /**
   * Adds Fanicon-specific parameters to URLs that match Fanicon domains.
   *
   * For Fanicon URLs:
   * - Adds isWebView=true unless the URL already has isWebView
   * - Adds deviceType unless the URL already has deviceType
   * - Adds appId
   * - Preserves the other existing query parameters
   * - Optionally sets lang parameter
   *
   * For non-Fanicon URLs, returns the URL unchanged.
   *
   * @param url The URL to process
   * @param replaceLangParam Whether to replace the lang parameter with the current language
   * @return The modified URL or the original URL if not a Fanicon URL
   */
  fun addFaniconParamsIfNeeded(url: String, replaceLangParam: Boolean = true): String {
    // Only URLs that start with the base Fanicon URL are changed; all others pass through
    // untouched.
    return if (isFaniconUrl(url)) {
      addCoreParams(url, replaceLangParam)
    } else {
      url
    }
  }

  private fun addCoreParams(url: String, replaceLangParam: Boolean): String {
    return runCatching {
        val uri = Uri.parse(url)

        // Default parameters to ensure proper display in web view
        val defaultParams = mapOf("isWebView" to "true", "deviceType" to DeviceTypes.ANDROID.id.toString())

        // Get existing query parameters
        val existingParams =
          uri.queryParameterNames.associateWith { key -> uri.getQueryParameter(key) ?: "" }

        // Merge with priority: default < existing < required
        val mergedParams =
          buildMap {
            // Example: with replaceLangParam, ?isWebView=false&lang=en becomes isWebView=false,
            // deviceType, lang (current), appId, in that order.
            putAll(defaultParams)
            putAll(existingParams) // Later values override earlier ones
            // Always override these values
            put("appId", applicationInfo.appId.toString())

            if (replaceLangParam) {
              put("lang", LanguageProvider.getLanguageCodeForFaniconApi())
            }
          }

        // Rebuild URL
        val builder = uri.buildUpon().clearQuery()
        // The map keeps insertion order, so default keys come first. A repeated input key keeps
        // only its first value.
        mergedParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        builder.build().toString()
      }
      .getOrElse { e ->
        // If URL parsing fails, return original URL
        logger.d("Failed to add Fanicon params to URL: ${e.message}")
        // Any failure returns the input unchanged, with none of the parameters added.
        url
      }
  }

  /**
   * Checks if the given URL matches Fanicon domains.
   *
   * @param url The URL to check
   * @return true if it's a Fanicon URL, false otherwise
   */
  fun isFaniconUrl(url: String): Boolean {
    // This is a plain string prefix match, so the scheme and case must match the configured base
    // exactly.
    return url.startsWith(buildInfo.baseFaniconURL)
  }
}
