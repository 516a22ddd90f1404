/*
 * Describes one live item; firebaseUrl and isFanistream must be given, while the other fields have
 * defaults.
 */
package jp.co.dravenex.fanicon.live.entity

import android.view.View
import jp.co.dravenex.fanicon.core.util.Const

data class IconLiveEntity(
  val id: Int,
  val type: Const.LiveType,
  val title: String? = null,
  val liveKey: String? = null,
  val firebaseUrl: String,
  val liveServerUrl: String? = null,
  val isLive: Boolean = true,
  val scheduledEndAt: String? = null,
  val isFanistream: Boolean
) {
  /**
   * Set once at construction: VISIBLE only when isLive and isFanistream are both true, otherwise
   * GONE.
   */
  val visibilityOfLimitButton: Int = if (isLive && isFanistream) View.VISIBLE else View.GONE
}
