/*
 * Lists media source kinds with their integer codes; each @Json name makes Moshi read and write
 * the constant as that number in string form.
 */
package jp.co.dravenex.fanicon.scene.entity

import com.squareup.moshi.Json

enum class SourceType(val type: Int) {
  @Json(name = "1")
  MEDIA_IMAGE(1),

  @Json(name = "2")
  MEDIA_VIDEO(2),

  @Json(name = "3")
  MEDIA_VOICE(3),

  @Json(name = "4")
  LOT_ITEM_IMAGE_SET(4),

  @Json(name = "5")
  LOT_ITEM_MOVIE_SET(5),

  @Json(name = "6")
  LOT_ITEM_VOICE_SET(6),

  @Json(name = "7")
  PRESENT_IMAGE_SET(7),

  @Json(name = "8")
  PRESENT_VIDEO_SET(8),

  @Json(name = "9")
  PRESENT_VOICE_SET(9),
}
