/*
 * Maps post domain models to their parcelable DTOs and back. ReservedPost and PublishedPost each
 * wrap a base post, so their mappings delegate to the BasePost and BasicPostDTO functions and copy
 * only their own extra fields. Lists of ranked likes and comments are converted element by
 * element, and comments go through the PostCommentParcel mappings, so an empty comment body
 * round-trips as "".
 */
@file:JvmName("PostDTOKt")

package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost

/**
 * Accepts any BasePost but keeps only the shared fields; data specific to a subtype is not written
 * into the DTO.
 */
fun BasePost.asParcelable(): BasicPostDTO {
    return BasicPostDTO(
        id = id,
        fanclubId = fanclubId,
        userId = userId,
        mediaType = mediaType,
        media = media?.asParcelable(),
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = createdAt,
        mediaSourceType = mediaSourceType,
        user = user.asParcelable(),
        locale = locale,
    )
}

fun ReservedPost.asParcelable(): ReservedPostDTO {
    return ReservedPostDTO(
        post = post.asParcelable(),
        reservedDateTime = reservedDateTime,
    )
}

fun PublishedPost.asParcelable(): PublishedPostDTO {
    return PublishedPostDTO(
        post = post.asParcelable(),
        likeCount = likeCount,
        myLikeCount = myLikeCount,
        rankedLike = rankedLike.map { it.asParcelable() },
        tags = tags,
        commentCount = commentCount,
        comments = comments.map { it.asParcelable() },
    )
}

/**
 * Always rebuilds a BasicPost, so the decoded post is a BasicPost whatever subtype was encoded.
 */
fun BasicPostDTO.asDomainModel(): BasePost {
    return BasicPost(
        id = id,
        fanclubId = fanclubId,
        userId = userId,
        mediaType = mediaType,
        media = media?.asDomainModel(),
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = createdAt,
        mediaSourceType = mediaSourceType,
        user = user.asDomainModel(),
        locale = locale,
    )
}

/**
 * The reserved time is copied unchanged; only the wrapped post is converted.
 */
fun ReservedPostDTO.asDomainModel(): ReservedPost {
    return ReservedPost(
        post = post.asDomainModel(),
        reservedDateTime = reservedDateTime,
    )
}

fun PublishedPostDTO.asDomainModel(): PublishedPost {
    return PublishedPost(
        post = post.asDomainModel(),
        likeCount = likeCount,
        myLikeCount = myLikeCount,
        rankedLike = rankedLike.map { it.asDomainModel() },
        tags = tags,
        commentCount = commentCount,
        comments = comments.map { it.asDomainModel() },
    )
}
