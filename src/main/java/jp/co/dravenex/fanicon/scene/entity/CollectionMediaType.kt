/*
 * Lists the image, video and audio kinds, each with a numeric code and a label string resource;
 * Moshi maps JSON "1" to "3" onto them.
 */
package jp.co.dravenex.fanicon.scene.entity

import com.squareup.moshi.Json

import jp.co.dravenex.fanicon.coreres.R

enum class CollectionMediaType(val type: Int, val displayName: Int) {
    @Json(name = "1") IMAGE(1, R.string.scratch_itemimage),
    @Json(name = "2") VIDEO(2, R.string.scratch_itemvideo),
    @Json(name = "3") AUDIO(3, R.string.media_voice)
}
