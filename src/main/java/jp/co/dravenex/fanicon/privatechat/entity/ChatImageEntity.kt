/*
 * Holds a chat image's file URL and size; width and height default to -1.
 */
package jp.co.dravenex.fanicon.privatechat.entity

data class ChatImageEntity(
        var fileUrl: String = "",
        var width: Int = -1,
        var height: Int = -1
)
