/*
 * Holds one like on a topic, with the liking user's minimal profile.
 */
package jp.co.dravenex.fanicon.topic.entity

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

data class TopicLikeUserEntity(
    val id: Int,
    val topicId: Int,
    val userId: Int,
    val user: MinimalUserEntity
)
