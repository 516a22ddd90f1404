/*
 * Defines the JSON shape of a fanclub present and converts it into the domain Present. Decoding
 * fills PresentDTO, reading each date through an ISO-8601 Instant serializer. asDomainModel then
 * maps the integer presentType and status codes onto Present enums. hasRead, createdAt and
 * updatedAt are decoded but not copied into the domain model.
 */
package jp.co.dravenex.fanicon.core.data.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.model.Present
import kotlinx.serialization.Serializable

/**
 * Fields with default values may be missing from the input, but a missing field without a default
 * makes decoding fail.
 */
@Serializable
data class PresentDTO(
    val id: Int,
    val fanclubId: Int,
    val informationId: Int,
    val title: String,
    val description: String? = null,
    val presentType: Int,
    val targetSendType: Int,
    val status: Int,
    @Serializable(with = InstantIso8601Serializer::class)
    val reservationDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val joinFromDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val joinToDate: Instant? = null,
    val hasRead: Boolean? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val updatedAt: Instant? = null,
)

fun PresentDTO.asDomainModel(): Present {
    return Present(
        id = id,
        fanclubId = fanclubId,
        informationId = informationId,
        title = title,
        description = description,
        type = when (presentType) {
            // Each code is compared with the enum ids in branch order, so the first matching id
            // wins.
            Present.Type.TEXT.id -> Present.Type.TEXT
            Present.Type.IMAGE.id -> Present.Type.IMAGE
            Present.Type.MOVIE.id -> Present.Type.MOVIE
            Present.Type.VOICE.id -> Present.Type.VOICE
            Present.Type.URL.id -> Present.Type.URL
            else -> Present.Type.TEXT // 予期しない値の場合は TEXT にフォールバック
        },
        status = when (status) {
            // An unmatched status code becomes UNKNOWN instead of a real status, so callers must
            // handle UNKNOWN.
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
