/*
 * Checks the private chat message paging source, whose keys are row offsets into the server list.
 * A fake service records the sort, filters, search word, row count and offset of each request and
 * returns whatever message list the test set. Each load builds a new source and runs a refresh
 * load of 30 rows, so the keys and the recorded request can be compared directly. The last test
 * checks which key a refresh restarts from, given an anchor position.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository.GetPrivateChatMessagesParams
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.PrivateChatListFiltersResponseDTO
import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.PrivateChatListMessageDTO
import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.PrivateChatListMessageResponseDTO
import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.UserDTO
import jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit.PrivateChatService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PrivateChatListMessagePagingSourceTest {

    private val service = object : PrivateChatService {
        // One entry per request: sort, filters, search word, row count, offset.
        val requests = mutableListOf<List<Any?>>()
        // Null makes the response carry no list, which the source reports as an error.
        var messages: List<PrivateChatListMessageDTO>? = null

        override suspend fun getMessageList(
            fanclubId: Int, sort: String, filters: String, searchWord: String?, rowCount: Int, offset: Int,
        ): PrivateChatListMessageResponseDTO {
            requests += listOf(sort, filters, searchWord, rowCount, offset)
            return PrivateChatListMessageResponseDTO(messages)
        }

        override suspend fun getMessageListFilters(fanclubId: Int): PrivateChatListFiltersResponseDTO = error("unused")
    }

    private fun message(id: Int) = PrivateChatListMessageDTO(
        id, 1, 2, 3, 0, Instant.EPOCH, 10, null, UserDTO(id = 3, name = "fan", type = 0, isAutoRenewCanceled = false),
    )

    private fun source(asc: Boolean) = PrivateChatListMessagePagingSource(
        Dispatchers.Unconfined,
        GetPrivateChatMessagesParams(1, listOf(PrivateChatListFilter(3, "a"), PrivateChatListFilter(5, "b")), PrivateChatListSort.POINT, asc, "q"),
        service,
    )

    private fun load(key: Int?, asc: Boolean = true) = runBlocking { source(asc).load(LoadParams.Refresh(key, 30, false)) }

    @Test
    fun pagesAreKeyedByRowOffset() {
        service.messages = List(30) { message(it) }
        val first = load(null, asc = false) as LoadResult.Page
        // A descending sort is sent with a leading minus, the filter ids as "[3,5]", and a null
        // key as offset 0.
        assertEquals(listOf("-point", "[3,5]", "q", 30, 0), service.requests.single())
        // Each message gets its absolute offset, the page offset plus its index: here 0 to 29.
        assertEquals((0 until 30).toList(), first.data.map { it.offset })
        assertNull(first.prevKey)
        assertEquals(30, first.nextKey)

        // Key 60 loads rows starting at 60, so prevKey is 60 - 30 = 30 and nextKey is 60 + 30 =
        // 90. From key 30, prevKey is 0.
        val third = load(60) as LoadResult.Page
        assertEquals(listOf("point", "[3,5]", "q", 30, 60), service.requests.last())
        assertEquals(60, third.data.first().offset)
        assertEquals(30, third.prevKey)
        assertEquals(90, third.nextKey)
        assertEquals(0, (load(30) as LoadResult.Page).prevKey)

        service.messages = emptyList()
        // An empty page ends appending with a null nextKey.
        assertNull((load(90) as LoadResult.Page).nextKey)
        service.messages = null
        // A null list yields LoadResult.Error with IllegalArgumentException rather than a thrown
        // exception.
        assertTrue((load(90) as LoadResult.Error).throwable is IllegalArgumentException)
    }

    @Test
    fun refreshRestartsFromTheAnchoredPage() {
        service.messages = List(30) { message(it) }
        val config = PagingConfig(pageSize = 30)
        val first = load(null) as LoadResult.Page
        val third = load(60) as LoadResult.Page
        // Anchor 5 in the page loaded at 60 restarts at 60. Inside the first page, whose prevKey
        // is null, or with no anchor, the refresh key is null.
        assertEquals(60, source(true).getRefreshKey(PagingState(listOf(third), 5, config, 0)))
        assertNull(source(true).getRefreshKey(PagingState(listOf(first), 5, config, 0)))
        assertNull(source(true).getRefreshKey(PagingState(listOf(first), null, config, 0)))
    }
}
