/*
 * Parcelable pairing of a bottom tab's menu type with its optional normal and pressed images.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomTabsEntity(
  val type: MenuEntity,
  val imageUrl: String?,
  val pressedImageUrl: String?,
): Parcelable
