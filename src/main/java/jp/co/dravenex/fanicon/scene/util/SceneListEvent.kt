/*
 * Sealed Event base for scene-list events, which IconSceneDetailEvent extends.
 */
package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.core.util.event.Event

sealed class SceneListEvent: Event
