/*
 * A stateless singleton whose type is a suspend function of five arguments, so it can be passed
 * wherever a five-value combining function is expected. It adds no logic of its own: the inputs
 * come in a fixed order (comments, translations, deleted ids, blocked user ids, timestamps), and
 * it builds one MappedData from them.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment

/**
 * Joins the latest value of each of the five refresh sources into one MappedData snapshot.
 */
internal object CommentsCombiner : suspend (
    PagingData<PostComment>,
    Map<Int, PostCommentsExecutor.TranslationData>,
    Set<Int>,
    Set<Int>,
    Map<Int, TimestampsData>,
) -> PostCommentsExecutor.MappedData {

    /**
     * Copies each argument unchanged into the matching constructor slot, in the same order.
     * Nothing is filtered here, so a comment id present in both deleted and translations keeps
     * both entries, and the reader of MappedData must reconcile them.
     */
    override suspend fun invoke(
        comment: PagingData<PostComment>,
        translations: Map<Int, PostCommentsExecutor.TranslationData>,
        deleted: Set<Int>,
        blockedUserIds: Set<Int>,
        commentTimestamps: Map<Int, TimestampsData>,
    ) = PostCommentsExecutor.MappedData(comment, translations, deleted, blockedUserIds, commentTimestamps)
}
