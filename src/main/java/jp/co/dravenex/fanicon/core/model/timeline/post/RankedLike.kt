/*
 * Pairs one user with a like count, the element type of PublishedPost.rankedLike.
 */
package jp.co.dravenex.fanicon.core.model.timeline.post

import jp.co.dravenex.fanicon.core.model.user.BaseUser

data class RankedLike(
    val user: BaseUser,
    val count: Int,
)
