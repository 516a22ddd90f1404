/*
 * Drops empty draft lists from a flow, so downstream collectors only see lists with at least one
 * draft.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<List<DraftPost>>.nonEmptyLists(): Flow<List<DraftPost>> {
    return filter { it.isNotEmpty() }
}
