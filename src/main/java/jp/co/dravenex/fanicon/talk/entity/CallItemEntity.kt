/*
 * Holds a call's file and thumbnail URLs, both required.
 */
package jp.co.dravenex.fanicon.talk.entity

data class CallItemEntity(
        val fileUrl: String,
        val thumbnailUrl: String
)
