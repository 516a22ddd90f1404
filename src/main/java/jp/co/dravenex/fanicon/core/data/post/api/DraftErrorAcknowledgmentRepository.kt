/*
 * Tracks which draft IDs have had their error acknowledged, settable per draft.
 */
package jp.co.dravenex.fanicon.core.data.post.api

interface DraftErrorAcknowledgmentRepository {
    suspend fun getAcknowledgedDraftIds(): List<String>
    suspend fun setAcknowledged(draftId: String, isAcknowledged: Boolean)
}
