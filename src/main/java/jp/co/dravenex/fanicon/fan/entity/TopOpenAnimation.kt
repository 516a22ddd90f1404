/*
 * Immutable value pairing an animation file URL with its updatedAt text.
 */
package jp.co.dravenex.fanicon.fan.entity

data class TopOpenAnimation(
    val updatedAt: String,
    val fileUrl: String
)
