/*
 * Holds one record of a user answering a topic quiz correctly, with its creation time.
 */
package jp.co.dravenex.fanicon.topic.entity

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class QuizCorrectUserEntity(
    val id: Int,
    val topicId: Int,
    val topicQuizId: Int,
    val createdAt: Date,
    val user: UserEntity,
)
