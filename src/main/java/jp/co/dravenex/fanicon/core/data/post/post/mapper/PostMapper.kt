/*
 * Maps a published post DTO into a PublishedPost that wraps a BasicPost. MediaDTODeserializer
 * first decodes the raw media object for the post's media type, and MediaDTO.toModel then converts
 * the result. Failures from either step go to the same callback, tagged with the media type, and
 * leave media null, so the post itself is still returned.
 */
package jp.co.dravenex.fanicon.core.data.post.post.mapper

import jp.co.dravenex.fanicon.core.data.post.post.dto.MediaDTODeserializer
import jp.co.dravenex.fanicon.core.data.post.post.dto.PostDTO
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.RankedLike
import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.core.data.post.postcomment.mapper.asDomainModel

internal fun PostDTO.toModel(
    onDeserializationError: (MediaType, Throwable) -> Unit,
): BasePost {
    // The media type is resolved once and reused for decoding, for error reports and for the post
    // model.
    val mediaType = MediaType.from( mediaType)

    // A missing media object gives null media without reporting an error.
    val media = mediaObject?.let { mediaObject ->
        MediaDTODeserializer.deserialize(
            mediaType = mediaType,
            mediaObject = mediaObject
        ).onFailure {
            // A decoding failure is reported here. getOrNull then turns it into null, so the
            // conversion step is skipped.
            onDeserializationError(mediaType, it)
        }.getOrNull()?.toModel {
            // Conversion errors, such as a live item lacking required fields, are reported with
            // the same media type.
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

    // Tags become a set, so duplicates collapse. Ranked likes and comments keep their order.
    return PublishedPost(
        post = basePost,
        likeCount = likeCount,
        myLikeCount = myLikeCount,
        rankedLike = rankedLikes.map {
            RankedLike(
                user = BasicUser(
                    id = it.user.id,
                    name = it.user.name,
                    avatarUrl = it.user.avatarUrl
                ),
                count = it.count
            )
        },
        tags = tags.toSet(),
        commentCount = commentCount,
        comments = comments.map { it.asDomainModel() }
    )
}
