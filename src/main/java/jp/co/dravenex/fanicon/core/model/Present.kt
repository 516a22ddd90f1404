package jp.co.dravenex.fanicon.core.model

import java.time.Instant

/**
 * Describes one present of a fanclub: its title and description, content type, delivery status,
 * and optional reservation and join time window.
 */
data class Present(
    val id: Int,
    val fanclubId: Int,
    val informationId: Int?,
    val title: String,
    val description: String?,
    val type: Type,
    val status: Status,
    val reservationDate: Instant?,
    val joinFromDate: Instant?,
    val joinToDate: Instant?,
) {
    /**
     * Each status has a numeric id; the ids skip 2, and UNKNOWN uses -1.
     */
    enum class Status(val id: Int) {
        ACTIVE(0),
        INACTIVE(1),
        SENDING(3),
        FAILED(4),
        UNKNOWN(-1),
    }

    enum class Type(val id: Int) {
        TEXT(0),
        IMAGE(1),
        MOVIE(2),
        VOICE(3),
        URL(4),
    }
}
