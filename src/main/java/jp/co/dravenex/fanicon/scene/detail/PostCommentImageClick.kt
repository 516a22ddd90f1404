/*
 * Function object that forwards a clicked image URL unchanged to the comments component's
 * image-click handler.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent

// 画像クリック: PostCommentsComponent に委譲
internal class PostCommentImageClick(
    private val comments: PostCommentsComponent,
) : (String) -> Unit {
    override fun invoke(url: String) = comments.onImageClick(url)
}
