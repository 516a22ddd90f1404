/*
 * Wraps a single RandomTalkEntity under one randomTalk field.
 */
package jp.co.dravenex.fanicon.live.entity

data class RandomTalkRootEntity(
    val randomTalk: RandomTalkEntity
)
