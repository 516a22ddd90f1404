/*
 * Shared id and draftId contract for the draft media row types.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.media

/**
 * メディアエンティティのベースインターフェース
 */
sealed interface DraftMediaEntity {
    val id: Long
    val draftId: String
}
