/*
 * Scene list row that wraps one SceneEntity for display.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

internal data class SceneListItemMediaData(val data: SceneEntity) : SceneListItemData()
