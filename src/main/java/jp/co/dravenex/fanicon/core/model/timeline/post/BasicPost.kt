/*
 * Holds a timeline post as a data class implementing BasePost, giving value equality, copy and
 * toString over all twelve properties. Only media and locale may be null, and it is what
 * asBasicPost returns.
 */
package jp.co.dravenex.fanicon.core.model.timeline.post

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.user.BaseUser

data class BasicPost(
    override val id: Int,
    override val fanclubId: Int,
    override val userId: Int,
    override val mediaType: MediaType,
    override val media: Media?,
    override val body: String,
    override val isManager: Boolean,
    override val isPinned: Boolean,
    override val createdAt: Instant,
    override val mediaSourceType: MediaSourceType,
    override val user: BaseUser,
    override val locale: String?,
) : BasePost
