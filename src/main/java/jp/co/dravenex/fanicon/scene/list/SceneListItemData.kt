/*
 * Sealed base for scene list rows, so a when over it can be exhaustive.
 */
package jp.co.dravenex.fanicon.scene.list

sealed class SceneListItemData
