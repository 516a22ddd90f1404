package jp.co.dravenex.fanicon.core.data.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the JSON or decoding fails; nullable ones default to null
 * when absent. Instant fields need the custom serializer because kotlinx.serialization has none
 * built in.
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
