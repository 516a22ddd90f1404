/*
 * Tests paging of information items through DefaultInformationRepository with an
 * InformationService defined in the test. Each request carries the fanclub, an offset, the
 * comma-joined send-from ids and a page size of 20, and the offset grows by the size of each page
 * until an empty page stops loading. DTO fields map to the domain model, with UNKNOWN for unlisted
 * ids, and a null list makes the refresh fail. A PagingDataPresenter collects the flow on the test
 * scheduler: reading an index near the end triggers the next load, and runCurrent lets it finish.
 */
package jp.co.dravenex.fanicon.core.data.information.impl

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.data.information.impl.dto.InformationDTO
import jp.co.dravenex.fanicon.core.data.information.impl.dto.InformationResponseDTO
import jp.co.dravenex.fanicon.core.data.information.impl.retrofit.InformationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultInformationRepositoryTest {

    private val service = object : InformationService {
        // Each call records fanclubId, offset, sendFromType and rowCount in that order; sinceId is
        // not recorded.
        val requests = mutableListOf<List<Any?>>()
        val responses = ArrayDeque<List<InformationDTO>?>()

        override suspend fun getInformationList(
            fanclubId: Int, offset: Int?, sendFromType: String?, sinceId: Int?, rowCount: Int?,
        ): InformationResponseDTO {
            requests += listOf(fanclubId, offset, sendFromType, rowCount)
            // With nothing queued an empty page is returned, which ends paging.
            return InformationResponseDTO(if (responses.isEmpty()) emptyList() else responses.removeFirst())
        }
    }

    /**
     * Defaults are chat enabled, type 4 and sendFrom 3. The first test reads the fixed 7 and flags
     * back as unreadCount 7 and hasRead true.
     */
    private fun info(id: Int, enableChat: Boolean = true, type: Int = 4, sendFrom: Int = 3) =
        InformationDTO(id, "t$id", "b", Instant.EPOCH, enableChat, 7, true, true, false, sendFrom, null, type)

    private fun TestScope.present(flow: Flow<PagingData<Information>>): PagingDataPresenter<Information> {
        val presenter = object : PagingDataPresenter<Information>(UnconfinedTestDispatcher(testScheduler)) {
            // Diff events are ignored, because the tests read items only through get and size.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Information>) = Unit
        }
        // collectLatest moves to each new PagingData as it arrives, and backgroundScope is
        // cancelled when runTest ends, so the collector does not keep the test running.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { flow.collectLatest { presenter.collectFrom(it) } }
        // Lets the first load finish before the presenter is handed back.
        runCurrent()
        return presenter
    }

    private fun TestScope.repository() = DefaultInformationRepository(UnconfinedTestDispatcher(testScheduler), service)

    @Test
    fun informationIsPagedByOffsetUntilAnEmptyPage() = runTest {
        // The first page holds 20 items, with index 1 replaced by one that has chat disabled and
        // ids no enum knows.
        service.responses.addLast(List(20) { info(it) }.toMutableList().apply { this[1] = info(1, enableChat = false, type = 42, sendFrom = 9) })
        service.responses.addLast(List(3) { info(20 + it) })
        val params = InformationRepository.Params(5, listOf(Information.SendFromType.FANCLUB_NOTIFICATION, Information.SendFromType.PRESENT))
        val presenter = present(repository().getInformationList(params))

        // Before any item is read, only the first page has been requested: offset 0, the two
        // send-from types joined as "0,3", and page size 20.
        assertEquals(listOf<List<Any?>>(listOf(5, 0, "0,3", 20)), service.requests)
        val first = presenter[0]!!
        // enableChat true reads back as isChatFinished false.
        assertEquals(false, first.isChatFinished)
        assertEquals(true, first.hasRead)
        assertEquals(7, first.unreadCount)
        // Type 4 and sendFrom 3 map to ICON and PRESENT.
        assertEquals(Information.Type.ICON, first.type)
        assertEquals(Information.SendFromType.PRESENT, first.sendFromType)
        val second = presenter[1]!!
        assertEquals(true, second.isChatFinished)
        assertEquals(Information.Type.UNKNOWN, second.type)
        assertEquals(Information.SendFromType.UNKNOWN, second.sendFromType)

        // Reading near the end of what is loaded triggers appends at offsets 20 and then 23. The
        // empty reply at 23 ends appending, leaving 20 + 3 = 23 items from three requests.
        presenter[19]
        runCurrent()
        presenter[22]
        runCurrent()
        presenter[22]
        runCurrent()
        assertEquals(23, presenter.size)
        assertEquals(listOf(0, 20, 23), service.requests.map { it[1] })
    }

    @Test
    fun aMissingListEndsTheLoadInAnError() = runTest {
        // The queued null becomes a response without a list.
        service.responses.addLast(null)
        val presenter = present(repository().getInformationList(InformationRepository.Params(5, null)))
        // A null list of send-from types is passed as null, not as an empty string.
        assertEquals(listOf<List<Any?>>(listOf(5, 0, null, 20)), service.requests)
        val refresh = presenter.loadStateFlow.value!!.refresh
        // The missing list fails the refresh with IllegalArgumentException and leaves no items.
        assertTrue(refresh is LoadState.Error && refresh.error is IllegalArgumentException)
        assertEquals(0, presenter.size)
    }
}
