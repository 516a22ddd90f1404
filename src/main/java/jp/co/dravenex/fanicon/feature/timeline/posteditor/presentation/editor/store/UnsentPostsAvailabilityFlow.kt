/*
 * Wraps a Flow of DraftPost lists as a Flow of unsent flags. Each collect call collects the
 * upstream through a new UnsentPostsAvailabilityCollector, emitting one flag per list in upstream
 * order.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * draftPosts リストに未送信の投稿があるかを判定する Flow。
 */
internal class UnsentPostsAvailabilityFlow(
    private val upstream: Flow<List<DraftPost>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnsentPostsAvailabilityCollector(collector))
    }
}
