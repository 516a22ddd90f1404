/*
 * Adapts a PostCommentsComponent to a (PostCommentModel, CommentAction) -> Unit callback, so it
 * can be passed wherever that function type is expected.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.PostCommentModel

/**
 * コメントアクションを PostCommentsComponent に転送する関数相当のクラス。
 *
 * @property component 転送先の PostCommentsComponent
 */
public class CommentActionHandler(
    private val component: PostCommentsComponent,
) : (PostCommentModel, CommentAction) -> Unit {
    override fun invoke(model: PostCommentModel, action: CommentAction) {
        // Both arguments reach the component unchanged and in the same order; any handling of the
        // action happens inside the component.
        component.onCommentActionClick(model, action)
    }
}
