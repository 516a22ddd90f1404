/*
 * Handles each combined snapshot by filtering out deleted or blocked comments from its paging
 * data. It maps the remaining comments to display state and emits the result downstream.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class PostCommentsMapCollector(
    private val collector: FlowCollector<PagingData<PostCommentsStore.PostCommentState>>,
    private val executor: PostCommentsExecutor
) : FlowCollector<PostCommentsExecutor.MappedData> {

    override suspend fun emit(value: PostCommentsExecutor.MappedData) {
        // The state is read once per snapshot, and the mapper keeps it for the pages it maps
        // later.
        val state = executor.state
        val filter = PostCommentFilter(value)
        val mapper = PostCommentStateMapper(
            data = value,
            state = state,
            executor = executor
        )
        val postComments = value.comment.filter(filter::invoke).map(mapper::invoke)
        collector.emit(postComments)
    }
}
