/*
 * Turns one comment into its display state. The comment's translation and timestamps are looked up
 * by id in the combined data, and the executor supplies translation permission and actions.
 * Timestamp lists are filled only when scanning is enabled.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import kotlin.collections.emptyList

internal class PostCommentStateMapper(
    private val data: PostCommentsExecutor.MappedData,
    private val state: PostCommentsStore.State,
    private val executor: PostCommentsExecutor
) {
    suspend operator fun invoke(comment: PostComment): PostCommentsStore.PostCommentState {
        val translation = data.translations[comment.id]
        val timestamps = data.commentTimestamps[comment.id]
        // While scanning is enabled, a scan is requested on each mapping, and the executor gets
        // the translation and timestamps even when they are null.
        if (state.isScanTimestampsEnabled) {
            executor.scheduleTimestampsScan(comment, translation, timestamps)
        }
        return PostCommentsStore.PostCommentState(
            comment = comment,
            isTranslationAllowed = executor.isTranslationAllowed(comment),
            translatedBody = translation?.translatedContent,
            showTranslation = translation?.showTranslation == true,
            actions = executor.getCommentActions(state, comment),
            avatarActions = executor.getAvatarActions(state, comment),
            bodyTimestamps = if (timestamps != null && state.isScanTimestampsEnabled) {
                // With no entry, or with scanning off, the list is empty. A null list inside an
                // entry also becomes empty, so both timestamp fields are never null.
                timestamps.bodyTimestamps ?: emptyList<VideoTimestamp>()
            } else {
                emptyList()
            },
            translatedBodyTimestamps = if (timestamps != null && state.isScanTimestampsEnabled) {
                timestamps.translatedBodyTimestamps ?: emptyList<VideoTimestamp>()
            } else {
                emptyList()
            }
        )
    }
}
