/*
 * Pages the private chat message list by row offset. Each load asks the service for PAGE_SIZE rows
 * starting at the key and tags every row with its absolute index. It also returns the keys of the
 * neighbouring pages. Requests run on the injected dispatcher, and failures other than
 * cancellation are returned as LoadResult.Error instead of thrown.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository
import jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit.PrivateChatService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PrivateChatListMessagePagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val sourceParams: IconPrivateChatRepository.GetPrivateChatMessagesParams,
    private val service: PrivateChatService,
) : PagingSource<Int, MessageWithOffset>() {
    override fun getRefreshKey(state: PagingState<Int, MessageWithOffset>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)

            // The closest page's prevKey plus PAGE_SIZE gives back its offset, so prevKey 30
            // yields 60. A first page has no prevKey, so nextKey minus PAGE_SIZE is used instead,
            // and a result of 0 becomes null, which load treats as offset 0.
            anchorPage?.prevKey?.plus(PAGE_SIZE)
                ?: anchorPage?.nextKey?.minus(PAGE_SIZE)?.takeIf { it > 0 }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageWithOffset> = withContext(ioDispatcher) {
        try {
            val offset = params.key ?: 0
            val response = service.getMessageList(
                fanclubId = sourceParams.fanclubId,
                sort = if (sourceParams.asc) sourceParams.sort.type else "-${sourceParams.sort.type}",
                filters = Json.encodeToString(sourceParams.filters.map { it.id }),
                searchWord = sourceParams.searchWord,
                rowCount = PAGE_SIZE,
                offset = offset,
            )
            // A null message list throws here and is returned as a load error.
            val items = requireNotNull(response.messages)
            // Indexes start at the request offset, so the first row of the page at offset 30 gets
            // 30. The next key is the offset plus the rows received, and an empty page ends
            // appending with a null key.
            val itemsWithOffset = items.mapIndexed { index, messageDTO -> MessageWithOffset(index + offset, messageDTO) }

            // prevKey steps back by PAGE_SIZE: offset 60 gives 30, and offset 30 gives 0, so
            // rows 0–29 are prepended as well.
            LoadResult.Page(
                data = itemsWithOffset,
                nextKey = if (itemsWithOffset.isEmpty()) null else (offset + itemsWithOffset.size),
                prevKey = if (offset > 0) maxOf(offset - PAGE_SIZE, 0) else null,
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, rather than the paging
            // library treating it as a failed load.
            if (e is CancellationException) {
                throw e
            }

            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
