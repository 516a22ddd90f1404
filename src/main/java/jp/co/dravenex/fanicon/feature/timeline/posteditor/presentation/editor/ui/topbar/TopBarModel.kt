/*
 * Holds the top bar's display state. Its defaults give compose mode, a disabled send button and a
 * visible but disabled unsent-list button.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Mode

data class TopBarModel(
    val isSendAllowed: Boolean = false,
    val isReservedPost: Boolean = false,
    val unsentListEnabled: Boolean = false,
    val unsentListAvailable: Boolean = true,
    val mode: Mode = Mode.COMPOSE,
)
