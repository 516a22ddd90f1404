/*
 * Adds one integer step to the shared draft progress fields.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.progress

/**
 * Id defaults to 0 when omitted.
 */
data class DraftStepProgressEntity(
    override val id: Long = 0,
    override val draftId: String,
    override val currentWorkId: String?,
    override val errorCode: Int?,
    override val completedPostId: Int?,
    val step: Int
) : DraftProgressEntity
