/*
 * Tests IconTalkListStore from IconTalkListStoreFactory for fan club 7 against an in-memory
 * IconPrivateChatRepository. The repository returns two filters, or throws IOException when
 * filtersFail is set. It records every GetPrivateChatMessagesParams passed to
 * getPrivateChatMessages and answers with an empty page. Each intent is sent and the main looper
 * is then idled. The recorded queries therefore show one entry per query the store started,
 * holding the sort, order, word and filters it had at that moment.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store

import android.os.Looper
import androidx.paging.PagingData
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository.GetPrivateChatMessagesParams
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The creator's talk list store: which list query each intent starts, and the failure of the filter load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IconTalkListStoreTest {
    private val unread = PrivateChatListFilter(1, "unread")
    private val gift = PrivateChatListFilter(3, "gift")
    /**
     * A CopyOnWriteArrayList, so the test thread can read it while the store's dispatchers append
     * to it.
     */
    private val queries = CopyOnWriteArrayList<GetPrivateChatMessagesParams>()
    private val errors = mutableListOf<Throwable?>()
    /**
     * Set before create to make getPrivateChatFilters throw.
     */
    private var filtersFail = false

    private val repository = object : IconPrivateChatRepository {
        override suspend fun getPrivateChatFilters(fanclubId: Int): List<PrivateChatListFilter> =
            if (filtersFail) throw IOException("offline") else listOf(unread, gift)

        override fun getPrivateChatMessages(params: GetPrivateChatMessagesParams): Flow<PagingData<PrivateChatListMessage>> {
            queries += params
            return flowOf(PagingData.empty())
        }
    }
    private val errorHandler = object : ErrorHandler {
        override fun handleError(tag: String, message: String, throwable: Throwable?) { errors += throwable }
    }

    /**
     * Creates a store with an optional starting filter, then idles the looper so the filter load
     * and the first query finish before the test reads anything.
     */
    private fun create(filter: PrivateChatListFilter?) =
        IconTalkListStoreFactory(Dispatchers.Main, Dispatchers.IO, errorHandler, ConsoleLogManager(), repository).create(7, filter)
            .also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun IconTalkListStore.send(intent: IconTalkListStore.Intent) { accept(intent); idle() }

    @Test
    fun startsWithFiltersLoadedAndTheDefaultQuery() {
        val store = create(unread)

        assertEquals(listOf(unread, gift), store.state.availableFilters)
        // The first query uses the starting filter, UPDATED_AT, ascending false and an empty word.
        assertEquals(listOf(GetPrivateChatMessagesParams(7, listOf(unread), PrivateChatListSort.UPDATED_AT, false, "")), queries)
        // A second store made without a starting filter queries with an empty filter list.
        create(null)
        assertEquals(emptyList<PrivateChatListFilter>(), queries.last().filters)
    }

    @Test
    fun eachChangedChoiceStartsOneQueryWithAllCurrentChoices() {
        val store = create(null)

        // Six intents start five new queries after the initial one. The repeated
        // SearchByWord("yui") changes nothing and starts none. Every other intent starts one query
        // that carries all the current choices, so the sort, word and filters carry over into
        // later entries.
        store.send(IconTalkListStore.Intent.ToggleSortOrder)
        store.send(IconTalkListStore.Intent.ApplySort(PrivateChatListSort.POINT))
        store.send(IconTalkListStore.Intent.SearchByWord("yui"))
        store.send(IconTalkListStore.Intent.SearchByWord("yui"))
        store.send(IconTalkListStore.Intent.ApplyFilters(listOf(unread, gift)))
        store.send(IconTalkListStore.Intent.ToggleSortOrder)

        assertEquals(
            listOf(
                GetPrivateChatMessagesParams(7, emptyList(), PrivateChatListSort.UPDATED_AT, false, ""),
                GetPrivateChatMessagesParams(7, emptyList(), PrivateChatListSort.UPDATED_AT, true, ""),
                GetPrivateChatMessagesParams(7, emptyList(), PrivateChatListSort.POINT, true, ""),
                GetPrivateChatMessagesParams(7, emptyList(), PrivateChatListSort.POINT, true, "yui"),
                GetPrivateChatMessagesParams(7, listOf(unread, gift), PrivateChatListSort.POINT, true, "yui"),
                GetPrivateChatMessagesParams(7, listOf(unread, gift), PrivateChatListSort.POINT, false, "yui"),
            ),
            queries,
        )
        // The two toggles bring the order back to false, while POINT stays the selected sort.
        assertEquals(PrivateChatListSort.POINT, store.state.selectedSort)
        assertEquals(false, store.state.selectedSortOrderAscending)
    }

    @Test
    fun removingAFilterDropsItAndAnUnknownIdChangesNothing() {
        val store = create(unread)
        store.send(IconTalkListStore.Intent.ApplyFilters(listOf(unread, gift)))

        // Removing a filter by id keeps the other one and starts a query with only that remaining
        // filter.
        store.send(IconTalkListStore.Intent.RemoveFilter(unread.id))
        assertEquals(listOf(gift), store.state.selectedFilters)
        assertEquals(listOf(gift), queries.last().filters)

        val count = queries.size
        // Id 99 matches no selected filter, so the query count does not change.
        store.send(IconTalkListStore.Intent.RemoveFilter(99))
        assertEquals(count, queries.size)
    }

    @Test
    fun aFailedFilterLoadIsReportedAndTheListStillLoads() {
        filtersFail = true
        val store = create(null)

        // The filter failure goes to the error handler with its IOException and leaves no
        // available filters, yet the message query still runs once.
        assertEquals(listOf("offline"), errors.map { it?.message })
        assertTrue(store.state.availableFilters.isEmpty())
        assertEquals(1, queries.size)
    }
}
