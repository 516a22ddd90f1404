/*
 * Holds a movie's id, file URL and thumbnail URL; the id defaults to -1.
 */
package jp.co.dravenex.fanicon.privatechat.entity

data class MovieItemEntity(val id: Int = -1,
                           val fileUrl: String = "",
                           val thumbnailUrl: String = "")
