/*
 * Describes one chat stamp; numeric fields default to -1 and the animation URL is optional.
 */
package jp.co.dravenex.fanicon.groupchat.entity

data class GroupChatMessageStampEntity(
    val id: Int = -1,
    val stampSetId: Int = -1,
    val type: Int = -1,
    val imageUrl: String = "",
    val animationUrl: String? = null
)
