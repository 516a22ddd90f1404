/*
 * Projects store State onto the component Model by copying four display flags. Orientation,
 * rotation, preference and PiP fields are dropped.
 */
package jp.co.dravenex.fanicon.live.viewing.store

import jp.co.dravenex.fanicon.live.viewing.LiveViewingComponent

fun LiveViewingStore.State.toModel() =
    LiveViewingComponent.Model(
        showSubContent = showSubContent,
        showSubContentToggleButton = showSubContentToggleButton,
        showOrientationRotateButton = showOrientationRotateButton,
        muteAudio = muteAudio,
    )
