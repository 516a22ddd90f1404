/*
 * Converts between the domain PostComment and PostCommentParcel in both directions. On the parcel
 * side the Instant becomes epoch milliseconds, the comment type becomes its numeric id, and the
 * image is copied field by field into the matching class.
 */
@file:JvmName("PostCommentParcelKt")

package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.model.user.BasicUser

fun PostComment.asParcelable(): PostCommentParcel {
    return PostCommentParcel(
        id = id,
        cardId = postId,
        type = type.id,
        isIcon = isIcon,
        isManager = isManager,
        user = user.asParcelable(),
        body = body.ifEmpty { null },
        createdAt = createdAt.toEpochMilli(),
        locale = locale,
        image = image?.let {
            ImageParcel(
                fileUrl = it.fileUrl,
                width = it.width,
                height = it.height,
            )
        },
    )
}

fun PostCommentParcel.asDomainModel(): PostComment {
    return PostComment(
        postId = cardId,
        id = id,
        isIcon = isIcon,
        type = PostComment.Type.entries.find { it.id == type } ?: PostComment.Type.UNKNOWN,
        isManager = isManager,
        user = BasicUser(user.id, user.name, user.avatarUrl),
        createdAt = Instant.ofEpochMilli(createdAt),
        body = body ?: "",
        locale = locale,
        image = image?.let {
            PostComment.ImageInfo(
                fileUrl = it.fileUrl,
                width = it.width,
                height = it.height,
            )
        },
    )
}
