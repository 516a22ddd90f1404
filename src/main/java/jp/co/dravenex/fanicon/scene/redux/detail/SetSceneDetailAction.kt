/*
 * Scene-detail action carrying a scene entity, or null, as payload.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

data class SetSceneDetailAction(val detail: SceneEntity?): SceneDetailAction()
