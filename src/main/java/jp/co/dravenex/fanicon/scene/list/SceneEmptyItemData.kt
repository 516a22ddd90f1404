/*
 * A single shared marker item that makes the list show its empty-state row.
 */
package jp.co.dravenex.fanicon.scene.list

object SceneEmptyItemData : SceneListItemData()
