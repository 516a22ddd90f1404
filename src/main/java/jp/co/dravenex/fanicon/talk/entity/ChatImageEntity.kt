/*
 * Chat image URL and size, where -1 and an empty string are the defaults.
 */
package jp.co.dravenex.fanicon.talk.entity

data class ChatImageEntity(
        val fileUrl: String = "",
        val width: Int = -1,
        val height: Int = -1
)
