/*
 * Converts a comment payload from the API into the domain comment, rebuilding its nested user and
 * image as domain types.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment.mapper

import jp.co.dravenex.fanicon.core.data.post.postcomment.dto.PostCommentDTO
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.model.user.BasicUser

/**
 * Type codes that match no PostComment.Type id become UNKNOWN instead of failing, and a null body
 * becomes an empty string.
 */
internal fun PostCommentDTO.asDomainModel(): PostComment {
    return PostComment(
        postId = cardId,
        id = id,
        isIcon = isIcon,
        type = PostComment.Type.entries.find { it.id == type } ?: PostComment.Type.UNKNOWN,
        isManager = isManager,
        user = BasicUser(
            id = user.id,
            name = user.name,
            avatarUrl = user.avatarUrl,
        ),
        createdAt = createdAt,
        body = body ?: "",
        locale = locale,
        image = image?.let {
            // Built only when the payload has an image; otherwise image stays null.
            PostComment.ImageInfo(
                fileUrl = it.fileUrl,
                width = it.width,
                height = it.height,
            )
        },
    )
}
