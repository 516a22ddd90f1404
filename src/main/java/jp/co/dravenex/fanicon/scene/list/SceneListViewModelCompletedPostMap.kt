/*
 * Maps each emitted draft list to its completed drafts only, sorted by ascending updatedAt.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<DraftPost>>.completedSortedByUpdatedAt(): Flow<List<DraftPost>> {
    // An emission with no completed drafts becomes an empty list rather than being dropped.
    return map {
        it
            .filter { post -> post.progress.status == DraftStatus.COMPLETED }
            .sortByUpdatedAt()
    }
}
