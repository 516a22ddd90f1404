/*
 * Sealed base for topic entities, each with an id and optional update time.
 */
package jp.co.dravenex.fanicon.topic.entity

@Suppress("unused")
sealed class BaseTopicEntity {
    abstract val id: Int
    abstract val updatedAt: String?
}
