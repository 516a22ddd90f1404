/*
 * Marker interface that ties scene events to the core Event type and declares no members.
 */
package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.core.util.event.Event

interface SceneEvent: Event
