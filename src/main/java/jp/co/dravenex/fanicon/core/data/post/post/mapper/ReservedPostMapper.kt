/*
 * Maps a reserved post DTO into a ReservedPost. It builds the inner BasicPost the same way as the
 * published-post mapper: media decoding and conversion errors go to the callback and leave media
 * null.
 */
package jp.co.dravenex.fanicon.core.data.post.post.mapper

import jp.co.dravenex.fanicon.core.data.post.post.dto.MediaDTODeserializer
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostDTO
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.core.model.user.BasicUser

internal fun ReservedPostDTO.toModel(
    onDeserializationError: (MediaType, Throwable) -> Unit,
): ReservedPost {
    val mediaType = MediaType.from( mediaType)

    val media = mediaObject?.let { mediaObject ->
        MediaDTODeserializer.deserialize(
            mediaType = mediaType,
            mediaObject = mediaObject
        ).onFailure {
            onDeserializationError(mediaType, it)
        }.getOrNull()?.toModel {
            onDeserializationError(mediaType, it)
        }
    }

    val basePost = BasicPost(
        id = id,
        fanclubId = fanclubId,
        userId = user.id,
        mediaType = mediaType,
        media = media,
        body = body,
        isManager = isManager,
        isPinned = isFixed,
        createdAt = createdAt,
        mediaSourceType = MediaSourceType.from(sourceType),
        user = BasicUser(
            id = user.id,
            name = user.name,
            avatarUrl = user.avatarUrl
        ),
        locale = locale
    )

    // The reservation date is force-unwrapped, so a DTO without one throws NullPointerException
    // here instead of reporting through the callback. Unlike published posts, no likes, tags or
    // comments are carried.
    return ReservedPost(
        post = basePost,
        reservedDateTime = reservationDate!!
    )
}
