package jp.co.dravenex.fanicon.topic.entity

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

/**
 * トピックコメントにいいねしたユーザーEntity
 */
data class TopicCommentLikeUserEntity(
    val id: Int,
    val topicCommentId: Int,
    val userId: Int,
    val user: MinimalUserEntity
)
