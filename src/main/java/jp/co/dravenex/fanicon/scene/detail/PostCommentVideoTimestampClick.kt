/*
 * Function object that passes a clicked video timestamp straight to the comments component, so
 * callers can hold it as a plain (VideoTimestamp) -> Unit.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent

// ビデオタイムスタンプクリック: PostCommentsComponent に委譲
internal class PostCommentVideoTimestampClick(
    private val comments: PostCommentsComponent,
) : (VideoTimestamp) -> Unit {
    override fun invoke(ts: VideoTimestamp) = comments.onVideoTimestampClick(ts)
}
