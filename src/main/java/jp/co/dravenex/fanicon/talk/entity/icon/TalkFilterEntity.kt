/*
 * Name and integer value pair, encodable with kotlinx.serialization.
 */
package jp.co.dravenex.fanicon.talk.entity.icon

import kotlinx.serialization.Serializable

@Serializable
data class TalkFilterEntity(
    val name: String,
    val value: Int
)
