@file:JvmName("FaniconUrlManagerKt")

package jp.co.dravenex.fanicon.core.common.android.web

import android.content.Context

/**
 * Get FaniconUrlManager Use this in ViewModels and other classes that cannot be constructor-injected
 *
 * @deprecated Use Hilt injection instead
 * @return FaniconUrlManager instance, or null if not available
 */
@Deprecated("Use Hilt injection instead")
fun Context.faniconUrlManager(): FaniconUrlManager? {
  // Returns null unless the application object implements HasFaniconUrlManager; callers must
  // handle null.
  val app = applicationContext
  return if (app is HasFaniconUrlManager) app.getFaniconUrlManager() else null
}
