/*
 * Holds one chat image's URL and pixel size, which default to -1 when not supplied.
 */
package jp.co.dravenex.fanicon.groupchat.entity

data class GroupChatMessageImageEntity(
    val fileUrl: String = "",
    val width: Int = -1,
    val height: Int = -1
)
