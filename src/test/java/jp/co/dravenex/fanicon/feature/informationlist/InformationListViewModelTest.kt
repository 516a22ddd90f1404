/*
 * Builds InformationListViewModel over a recording InformationRepository, a no-op Crashlytics, a
 * fresh CommonStore and an ErrorHandler that collects throwables. Arguments arrive through
 * SavedStateHandle. Each getInformationList call appends its Params and returns an empty page.
 * After the main looper is idled, the recorded queries show exactly what the view model requested
 * and how often.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.dravenex.fanicon.core.CommonStoreProvider
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.redux.CommonStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Which information queries the list's view model starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InformationListViewModelTest {
    private val queries = CopyOnWriteArrayList<InformationRepository.Params>()
    private val errors = CopyOnWriteArrayList<Throwable?>()
    /**
     * Every call is recorded before the empty page is returned, so repeated requests show up as
     * extra entries.
     */
    private val repository = object : InformationRepository {
        override fun getInformationList(params: InformationRepository.Params): Flow<PagingData<Information>> {
            queries += params
            return flowOf(PagingData.empty())
        }
    }
    private val crashlytics = object : Crashlytics {
        override fun setUserId(userId: String) = Unit
        override fun log(message: String) = Unit
        override fun setCustomKeys(key: String, value: Boolean) = Unit
        override fun recordException(throwable: Throwable) = Unit
    }
    private val store = CommonStore()

    /**
     * The args map becomes the SavedStateHandle, which is where FANCLUB_ID is looked up.
     */
    private fun viewModel(args: Map<String, Any?>) = InformationListViewModel(
        repository, crashlytics, ConsoleLogManager(),
        object : CommonStoreProvider { override fun provide() = store },
        object : ErrorHandler { override fun handleError(tag: String, message: String, throwable: Throwable?) { errors += throwable } },
        SavedStateHandle(args),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fanStartsWithEveryFanFilterAndQueriesOnlyTheSelectedOnes() {
        val vm = viewModel(mapOf(InformationListViewModel.FANCLUB_ID to 4))
        // init runs twice but only one query follows, so a repeated init starts nothing new. That
        // query uses fan club 4 and fanFilters.
        vm.init()
        vm.init()
        idle()

        assertEquals(listOf(InformationRepository.Params(4, InformationListViewModel.fanFilters)), queries)
        // Marks only PRESENT as selected and leaves every other field of each filter unchanged.
        val filters = vm.uiState.value.filters.map { it.copy(isSelected = it.filter == Information.SendFromType.PRESENT) }
        vm.updateFilters(filters)
        // Applying the same filters a second time adds no query, so the total is two: the initial
        // one plus one asking for PRESENT alone.
        vm.updateFilters(filters)
        idle()

        assertEquals(2, queries.size)
        assertEquals(listOf(Information.SendFromType.PRESENT), queries.last().sendFromType)
        // The ui state must hold exactly the filters that were passed in.
        assertEquals(filters, vm.uiState.value.filters)
    }

    @Test
    fun withoutAFanclubNothingIsRequested() {
        // With no FANCLUB_ID argument, init requests nothing and reports no error.
        val vm = viewModel(emptyMap())
        vm.init()
        idle()

        assertTrue(queries.isEmpty())
        assertTrue(errors.isEmpty())
    }
}
