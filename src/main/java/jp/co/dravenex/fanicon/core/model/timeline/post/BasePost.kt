/*
 * Defines the shared read-only shape of a timeline post as a sealed interface, so its
 * implementations must sit in this module and package. It also gives any post a conversion into
 * the concrete BasicPost data class.
 */
package jp.co.dravenex.fanicon.core.model.timeline.post

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.user.BaseUser

sealed interface BasePost {
    val id: Int
    val fanclubId: Int
    val userId: Int
    val mediaType: MediaType
    val media: Media?
    val body: String
    val isManager: Boolean
    val isPinned: Boolean
    val createdAt: Instant
    val mediaSourceType: MediaSourceType
    val user: BaseUser
    val locale: String?
}

/**
 * Copies each of the twelve interface properties into a new BasicPost, so a property added to
 * BasePost must also be passed here.
 */
fun BasePost.asBasicPost(): BasicPost = BasicPost(
    id = id,
    fanclubId = fanclubId,
    userId = userId,
    mediaType = mediaType,
    media = media,
    body = body,
    isManager = isManager,
    isPinned = isPinned,
    createdAt = createdAt,
    mediaSourceType = mediaSourceType,
    user = user,
    locale = locale
)
