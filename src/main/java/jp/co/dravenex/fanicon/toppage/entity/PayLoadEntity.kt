/*
 * Payload record in which type and fanclub id are required and every other field may be null.
 */
package jp.co.dravenex.fanicon.toppage.entity

data class PayLoadEntity (
    val type: Int,
    val cardId: Int?,
    val topicId: Int?,
    val topicCommentId: Int?,
    val imageUrl: String?,
    val fanclubId: Int,
    val ownerId: Int?,
    val messageId: Int?,
    val informationId: Int?,
)
