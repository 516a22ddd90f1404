/*
 * Describes one post comment for kotlinx.serialization, with its author, optional text body and
 * optional image; createdAt goes through InstantIso8601Serializer.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import kotlinx.serialization.Serializable

/**
 * locale and image default to null, so input without those keys still decodes; body is nullable
 * but has no default.
 */
@Serializable
data class PostCommentDTO(
    val id: Int,
    val cardId: Int,
    val type: Int,
    val isIcon: Boolean,
    val isManager: Boolean,
    val user: BasicUserDTO,
    val body: String?,
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant,
    val locale: String? = null,
    val image: ImageDTO? = null,
)
