/*
 * Room table of purchase receipts for stream tickets, keyed by ticketId, where consumed starts
 * false until a caller updates it.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FanistreamTicketReceipt (
    @PrimaryKey
    val ticketId: Int,
    val fanclubId: Int,
    val targetId: Int,
    val productId: String,
    val originalJson: String,
    val signature: String,
    val orderId: String,
    val consumed: Boolean = false
)
