/*
 * Room row for a purchased point pack still waiting to be granted, keyed by pointId, with consumed
 * defaulting to false.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NeedGrantPoint (
    @PrimaryKey
    val pointId: Int,
    val fanclubId: Int,
    val productId: String,
    val originalJson: String,
    val signature: String,
    val consumed: Boolean = false
)
