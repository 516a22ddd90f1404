/*
 * Common fields of draft progress records; work, error and post may be null.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.progress

interface DraftProgressEntity {
    val id: Long
    val draftId: String
    val currentWorkId: String?
    val errorCode: Int?
    val completedPostId: Int?
}
