/*
 * Reduces each emitted list of DraftPost to one Boolean telling whether any post counts as unsent,
 * and emits that flag downstream.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isFailed
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isInProgress
import kotlinx.coroutines.flow.FlowCollector

/**
 * 進行中(失敗していない)でない投稿が1件でもあれば true として判定。
 */
internal class UnsentPostsAvailabilityCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast checks only that the value is a List; element types are checked only
        // when each post's progress is read.
        val posts = value as List<DraftPost>
        // A post counts when its progress is not in progress or is failed, so an empty list gives
        // false; `any` stops at the first match.
        val hasUnsent = posts.any { !it.progress.isInProgress() || it.progress.isFailed() }
        downstream.emit(hasUnsent)
    }
}
