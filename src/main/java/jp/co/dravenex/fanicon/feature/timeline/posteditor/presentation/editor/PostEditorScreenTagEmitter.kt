package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import kotlinx.coroutines.flow.MutableSharedFlow

/** Emit selected tag to the shared flow. */
internal suspend fun emitTagSelection(
    tagsSharedFlow: MutableSharedFlow<String>,
    tag: String
) {
    // Suspends while collectors lag; without subscribers or replay the tag is dropped.
    tagsSharedFlow.emit(tag)
}
