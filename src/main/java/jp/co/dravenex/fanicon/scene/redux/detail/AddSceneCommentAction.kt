/*
 * Carries a possibly null scene comment as a plain scene detail action.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity

data class AddSceneCommentAction(val comment: SceneCommentEntity?) : SceneDetailAction()
