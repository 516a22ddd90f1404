/*
 * Voice media item: a file URL and a duration that is always present.
 */
package jp.co.dravenex.fanicon.core.entity

data class MediaVoiceEntity(
    val fileUrl: String,
    val duration: Int
) : MediaEntity()
