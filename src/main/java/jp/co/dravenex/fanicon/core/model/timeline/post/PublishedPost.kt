/*
 * Pairs a BasePost with like, tag and comment data; BasePost members delegate to post.
 */
package jp.co.dravenex.fanicon.core.model.timeline.post

data class PublishedPost(
    val post: BasePost,
    val likeCount: Int,
    val myLikeCount: Int,
    val rankedLike: List<RankedLike>,
    val tags: Set<String>,
    val commentCount: Int,
    val comments: List<PostComment>,
) : BasePost by post
