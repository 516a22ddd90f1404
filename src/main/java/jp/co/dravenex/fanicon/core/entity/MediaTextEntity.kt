/*
 * Plain-text media variant whose only content is a body string.
 */
package jp.co.dravenex.fanicon.core.entity

data class MediaTextEntity(
    val body: String
) : MediaEntity()
