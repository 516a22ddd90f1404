/*
 * Adapts a PostCommentsComponent to an (Int) -> Unit callback; each call passes the clicked Int
 * straight to the component's avatar handler.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent

/**
 * コメントのアバタークリックを PostCommentsComponent に転送する関数相当のクラス。
 *
 * @property component 転送先の PostCommentsComponent
 */
public class UserAvatarClickHandler(
    private val component: PostCommentsComponent,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        component.onUserAvatarClick(value)
    }
}
