/*
 * YouTube media item: a video ID with a title and a live flag.
 */
package jp.co.dravenex.fanicon.core.entity

data class MediaYoutubeEntity(
    val videoId: String,
    val title: String,
    val isLive: Boolean
) : MediaEntity()
