/*
 * One shared row value for the open-fanclub entry; it carries no data.
 */
package jp.co.dravenex.fanicon.scene.list

internal object SceneListItemOpenFanclubData : SceneListItemData()
