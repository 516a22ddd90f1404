/*
 * Holds one post decoded from JSON with kotlinx.serialization, bundling its author, ranked likes,
 * tags and nested comments with their counts and timestamps.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import jp.co.dravenex.fanicon.core.data.post.postcomment.dto.PostCommentDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The JSON key "media" is kept in mediaObject as an untyped JsonObject, which is null when the key
 * is absent. Both timestamps are parsed by the ISO 8601 serializer, reservationDate may be null,
 * and isFixed is the only field that can be changed after decoding.
 */
@Serializable
data class PostDTO(
    val id: Int,
    val fanclubId: Int,
    val mediaType: Int,
    @SerialName("media")
    val mediaObject: JsonObject? = null,
    val sourceType: Int,
    val body: String,
    val user: BasicUserDTO,
    val isManager: Boolean,
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant,
    val likeCount: Int,
    val myLikeCount: Int,
    val rankedLikes: List<RankedLikeDTO>,
    val tags: List<String>,
    val comments: List<PostCommentDTO>,
    val commentCount: Int,
    var isFixed: Boolean,
    val locale: String?,
    val isReserved: Boolean,
    @Serializable(with = InstantIso8601Serializer::class)
    val reservationDate: Instant?
)
