/*
 * Pairs a call recording's file URL with its thumbnail URL.
 */
package jp.co.dravenex.fanicon.privatechat.entity

data class CallItemEntity(
        val fileUrl: String,
        val thumbnailUrl: String
)
