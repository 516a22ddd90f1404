package jp.co.dravenex.fanicon.core.data.dto

import jp.co.dravenex.fanicon.core.model.Present

/**
 * Unmatched type codes fall back to TEXT, and unmatched status codes to UNKNOWN, so a new server
 * code never makes the mapping throw.
 */
fun PresentDTO.asDomainModel(): Present {
    return Present(
        id = id,
        fanclubId = fanclubId,
        informationId = informationId,
        title = title,
        description = description,
        presentType = when (presentType) {
            Present.Type.TEXT.id -> Present.Type.TEXT
            Present.Type.IMAGE.id -> Present.Type.IMAGE
            Present.Type.MOVIE.id -> Present.Type.MOVIE
            Present.Type.VOICE.id -> Present.Type.VOICE
            Present.Type.URL.id -> Present.Type.URL
            else -> Present.Type.TEXT // 予期しない値の場合は TEXT にフォールバック
        },
        status = when (status) {
            // A status code is compared against each enum's id, so the wire values come from
            // Present.Status.
            Present.Status.ACTIVE.id -> Present.Status.ACTIVE
            Present.Status.INACTIVE.id -> Present.Status.INACTIVE
            Present.Status.SENDING.id -> Present.Status.SENDING
            Present.Status.FAILED.id -> Present.Status.FAILED
            else -> Present.Status.UNKNOWN
        },
        reservationDate = reservationDate,
        joinFromDate = joinFromDate,
        joinToDate = joinToDate
    )
}
