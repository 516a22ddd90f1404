/*
 * An action that carries fetched comments to place before the current ones.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity

data class SetSceneCommentsAction(
    val comments: List<SceneCommentEntity>?
) : SceneDetailAction()
