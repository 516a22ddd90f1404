/*
 * Holds a ticket product's id, Google product id, amount and ticket type.
 */
package jp.co.dravenex.fanicon.billing.entity

import com.squareup.moshi.Json

data class FaniTicketEntity (
    val id: Int,

    val googleProductId: String,

    val amount: Int,

    val type: TicketType
) {
    enum class TicketType(val value: Int) {
        @Json(name = "0") LIVE(0)
    }
}
