/*
 * Adapts a PostCommentsComponent to an (Int, String) -> Unit callback, passing each comment id and
 * text unchanged to its translate handler.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent

/**
 * コメント翻訳クリックを PostCommentsComponent に転送する関数相当のクラス。
 *
 * @property component 転送先の PostCommentsComponent
 */
public class TranslateClickHandler(
    private val component: PostCommentsComponent,
) : (Int, String) -> Unit {
    override fun invoke(commentId: Int, text: String) {
        component.onTranslateClick(commentId, text)
    }
}
