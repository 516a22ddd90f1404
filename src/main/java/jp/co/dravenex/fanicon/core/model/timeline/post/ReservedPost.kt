/*
 * Wraps a BasePost with a reservation Instant; BasePost members delegate to post.
 */
package jp.co.dravenex.fanicon.core.model.timeline.post

import java.time.Instant

data class ReservedPost(
    val post: BasePost,
    val reservedDateTime: Instant,
) : BasePost by post
