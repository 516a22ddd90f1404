/*
 * YouTube link details: the URL, its video ID and the video's title.
 */
package jp.co.dravenex.fanicon.core.data.post.api.model

data class YoutubeMediaInfo(val url: String, val videoId: String, val title: String)
