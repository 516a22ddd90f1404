/*
 * Serialized shape of one information item as decoded by kotlinx.serialization, which
 * asDomainModel converts into the domain Information.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.data.dto.PresentDTO
import kotlinx.serialization.Serializable

/**
 * type and sendFromType stay raw integers here and become enum values only in asDomainModel, while
 * createdAt is parsed from an ISO-8601 string into an Instant.
 */
@Serializable
internal data class InformationDTO(
    val id: Int,
    val title: String,
    val body: String,
    @Serializable(InstantIso8601Serializer::class)
    val createdAt: Instant,
    val enableChat: Boolean,
    val unReadCount: Int,
    val isRead: Boolean,
    val isChatPossible: Boolean,
    val isNeedReply: Boolean,
    val sendFromType: Int,
    val present: PresentDTO?,
    val type: Int,
)
