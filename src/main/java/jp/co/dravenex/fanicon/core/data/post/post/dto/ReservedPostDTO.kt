/*
 * Holds one reserved post decoded with kotlinx.serialization, with the author as a nested
 * BasicUserDTO and the media payload kept as raw JSON.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The JSON key media fills mediaObject and may be absent, which leaves it null; both timestamps
 * are decoded through InstantIso8601Serializer, and isFixed is the only field that can change
 * after decoding.
 */
@Serializable
data class ReservedPostDTO(
    val id: Int,
    val fanclubId: Int,
    val mediaType: Int,
    @SerialName("media")
    val mediaObject: JsonObject? = null,
    val body: String,
    val user: BasicUserDTO,
    val isManager: Boolean,
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant,
    var isFixed: Boolean,
    val isReserved: Boolean,
    @Serializable(with = InstantIso8601Serializer::class)
    val reservationDate: Instant?,
    val sourceType: Int,
    val locale: String?
)
