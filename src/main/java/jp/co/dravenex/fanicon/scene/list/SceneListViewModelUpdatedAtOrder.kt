/*
 * Returns a new list ordered by ascending updatedAt; equal values keep their original order.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost

internal fun List<DraftPost>.sortByUpdatedAt(): List<DraftPost> {
    return sortedBy { it.updatedAt }
}
