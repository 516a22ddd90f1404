/*
 * Exposes the combined data as a flow of comment-state paging data. Each collection routes
 * snapshots through PostCommentsMapCollector, and nothing runs until the flow is collected.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostCommentsMappedFlow(
    private val source: Flow<PostCommentsExecutor.MappedData>,
    private val executor: PostCommentsExecutor
) : Flow<PagingData<PostCommentsStore.PostCommentState>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<PostCommentsStore.PostCommentState>>
    ) {
        source.collect(PostCommentsMapCollector(collector, executor))
    }
}
