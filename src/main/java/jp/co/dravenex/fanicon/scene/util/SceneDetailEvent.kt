/*
 * Sealed Event base that the like and power-tap detail events, each keyed by cardId, extend.
 */
package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.core.util.event.Event

sealed class SceneDetailEvent: Event
