/*
 * Movie id and URLs, where -1 and empty strings are the defaults.
 */
package jp.co.dravenex.fanicon.talk.entity

data class MovieItemEntity(
        val id: Int = -1,
        val fileUrl: String = "",
        val thumbnailUrl: String = ""
)
