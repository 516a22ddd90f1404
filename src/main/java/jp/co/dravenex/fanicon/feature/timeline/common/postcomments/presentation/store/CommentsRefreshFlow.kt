/*
 * Builds the comment stream for a refresh. It pages comments for the state's post and fanclub,
 * then joins them with the translation, deletion, block and timestamp flows through
 * CommentsCombiner. Every joined value goes to the given collector.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.cachedIn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal class CommentsRefreshFlow(private val executor: PostCommentsExecutor) {
    suspend operator fun invoke(
        collect: FlowCollector<PostCommentsExecutor.MappedData>,
        params: PostCommentsExecutor.RefreshParams
    ) {
        val state = executor.state
        val firstRefresh = Ref.BooleanRef()
        firstRefresh.element = true
        // cachedIn shares loaded pages in the executor scope, so later combined emissions reuse
        // them instead of refetching.
        val pagingFlow = executor.postCommentRepository
            .fetchComments(state.postId, state.fanclubId)
            .cachedIn(executor.executorScope)

        // combine waits until every source has emitted once, then emits again whenever any one of
        // them changes.
        val filteredFlow = combine(
            pagingFlow,
            executor.translatedComments,
            executor.deletedComments,
            executor.blockedUserIds,
            executor.commentTimestamps.onEach(FirstRefreshDelay(firstRefresh)::invoke),
            CommentsCombiner
        )
        collect.emitAll(filteredFlow)
    }
}
