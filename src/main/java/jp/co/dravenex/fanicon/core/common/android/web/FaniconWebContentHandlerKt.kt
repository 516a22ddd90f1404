@file:JvmName("FaniconWebContentHandlerKt")

package jp.co.dravenex.fanicon.core.common.android.web

import android.content.Context

/**
 * Get FaniconWebContentHandler from the application context.
 *
 * @deprecated Use Hilt injection instead
 * @return FaniconWebContentHandler instance, or null if not available
 */
@Deprecated("Use Hilt injection instead")
fun Context.faniconWebContentHandler(): FaniconWebContentHandler? {
  val app = applicationContext
  // Returns null unless the application object implements HasFaniconWebContentHandler; callers
  // must handle null.
  return if (app is HasFaniconWebContentHandler) app.getFaniconWebContentHandler() else null
}
