/*
 * Turns store actions and user intents into messages for an MVIKotlin store that lists private
 * chat messages. Four state flows hold the search word, sort, filters and sort direction.
 * observeMessages combines them, and on each change it asks the repository for a new paged message
 * flow and dispatches every PagingData it yields. Intent handlers dispatch a message so the store
 * state changes, then update the matching flow so the query follows that state.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * mainDispatcher goes to CoroutineExecutor, so coroutines started from scope, and the dispatch
 * calls inside them, run on that dispatcher.
 */
internal class IconTalkListExecutor @Inject constructor(
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.Main) mainDispatcher: CoroutineDispatcher,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
    private val repository: IconPrivateChatRepository,
) : CoroutineExecutor<
        IconTalkListStore.Intent,
        IconTalkListStore.Action,
        IconTalkListStore.State,
        IconTalkListStore.Message,
        IconTalkListStore.Label,
        >(mainDispatcher) {

    /**
     * Built on first use, which here is only an error report; NONE means initialisation takes no
     * lock.
     */
    private val logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(IconTalkListExecutor::class.java)
    }

    /**
     * Mirrors the store's selected filters and feeds the query; it starts empty until an action or
     * intent sets it.
     */
    private val selectedFilters = MutableStateFlow<List<PrivateChatListFilter>>(emptyList())
    private val selectedSort = MutableStateFlow(IconTalkListStore.DEFAULT_SORT)
    private val searchWord = MutableStateFlow("")
    /**
     * Starts false, so the first query is sent with asc = false.
     */
    private val selectedSortOrderAscending = MutableStateFlow(false)

    override fun executeAction(action: IconTalkListStore.Action) {
        when (action) {
            is IconTalkListStore.Action.LoadAvailableFilters -> loadAvailableFilters(action)

            is IconTalkListStore.Action.ObserveMessages -> observeMessages(action)
        }
    }

    private fun loadAvailableFilters(action: IconTalkListStore.Action.LoadAvailableFilters) {
        scope.launch {
            // runCatching also catches coroutine cancellation, which is why onFailure rethrows
            // CancellationException before reporting anything else.
            runCatching { repository.getPrivateChatFilters(action.fanclubId) }.fold(
                onSuccess = { dispatch(IconTalkListStore.Message.LoadAvailableFilters(it)) },
                onFailure = {
                    // Cancellation must propagate instead of being reported as an error
                    if (it is CancellationException) throw it
                    errorHandler.handleError(logger = logger, throwable = it)
                },
            )
        }
    }

    private fun observeMessages(action: IconTalkListStore.Action.ObserveMessages) {
        // An empty list leaves the flow as it is, so a selection already made by an intent is
        // kept.
        if (action.filters.isNotEmpty()) selectedFilters.value = action.filters

        scope.launch {
            // Every source is a StateFlow, so combine emits at once, and setting a value equal to
            // the current one does not start a new query.
            combine(searchWord, selectedSort, selectedFilters, selectedSortOrderAscending) {
                    word,
                    sort,
                    filters,
                    asc,
                ->
                Parameters(
                    searchWord = word,
                    sort = sort,
                    filters = filters,
                    asc = asc,
                )
            }
                .transformLatest { params ->
                    coroutineScope {
                    // transformLatest cancels the previous block when new parameters arrive, and
                    // coroutineScope ties the cachedIn cache to that block, so the old cache is
                    // released. For example, typing "a" and then "ab" drops the "a" query. onStart
                    // emits an empty page first, so old results clear while the new query loads.
                    repository.getPrivateChatMessages(
                        params =
                            IconPrivateChatRepository.GetPrivateChatMessagesParams(
                                fanclubId = action.fanclubId,
                                filters = params.filters,
                                sort = params.sort,
                                asc = params.asc,
                                searchWord = params.searchWord,
                            ),
                    )
                        .onStart { emit(PagingData.empty()) }
                        .cachedIn(this)
                        .run { emitAll(this) }
                    }
                }
                .collectLatest {
                    // collectLatest drops dispatching of a value if a newer one arrives first.
                    dispatch(IconTalkListStore.Message.LoadMessagePagingData(it))
                }
        }
    }

    override fun executeIntent(intent: IconTalkListStore.Intent) {
        when (intent) {
            is IconTalkListStore.Intent.ApplyFilters -> selectFilters(intent)

            is IconTalkListStore.Intent.ApplySort -> selectSort(intent)

            is IconTalkListStore.Intent.ToggleSortOrder -> toggleSortOrder()

            is IconTalkListStore.Intent.SearchByWord -> searchByWord(intent)

            is IconTalkListStore.Intent.RemoveFilter -> removeFilter(intent)

            is IconTalkListStore.Intent.PrivateChatOpened -> openPrivateChat(intent)
        }
    }

    private fun openPrivateChat(intent: IconTalkListStore.Intent.PrivateChatOpened) {
        dispatch(IconTalkListStore.Message.PrivateChatOpened(intent.messageId))
    }

    private fun removeFilter(intent: IconTalkListStore.Intent.RemoveFilter) {
        // Reads from store state, not the flow. Removing id 2 from filters with ids 1, 2 and 3
        // leaves 1 and 3. An unknown id keeps the same contents, and no new query starts because
        // StateFlow compares values for equality.
        state()
            .selectedFilters
            .filter { it.id != intent.filterId }
            .let { newFilter ->
                dispatch(IconTalkListStore.Message.FiltersSelected(newFilter))
                selectedFilters.update { newFilter }
            }
    }

    private fun searchByWord(intent: IconTalkListStore.Intent.SearchByWord) {
        // There is no debounce, so each changed word starts a new query at once.
        searchWord.update { intent.searchWord }
    }

    private fun toggleSortOrder() {
        // Derives the new direction from store state, so false becomes true. The message is
        // dispatched before the flow changes.
        state().selectedSortOrderAscending
            .not()
            .let { asc ->
                dispatch(IconTalkListStore.Message.SortOrderToggled(asc))
                selectedSortOrderAscending.update { asc }
            }
    }

    private fun selectFilters(intent: IconTalkListStore.Intent.ApplyFilters) {
        // Dispatching first updates the store state before the flow change reaches the query
        // pipeline.
        dispatch(IconTalkListStore.Message.FiltersSelected(intent.filters))
        selectedFilters.update { intent.filters }
    }

    private fun selectSort(intent: IconTalkListStore.Intent.ApplySort) {
        dispatch(IconTalkListStore.Message.SortSelected(intent.sort))
        selectedSort.update { intent.sort }
    }

    /**
     * Snapshot of the query inputs; being a data class, it compares by value.
     */
    internal data class Parameters(
        val searchWord: String,
        val sort: PrivateChatListSort,
        val filters: List<PrivateChatListFilter>,
        val asc: Boolean,
    )
}
