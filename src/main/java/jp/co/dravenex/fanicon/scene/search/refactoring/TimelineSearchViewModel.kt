/*
 * Runs the timeline search screen. It keeps the typed text (SEARCH_INPUT) and the submitted query
 * (SEARCH_QUERY) in the SavedStateHandle and turns them into flows. Those flows drive a debounced
 * search-history lookup and a paged card search for the current fanclub. init combines input,
 * mode, results and history into one UiState. search() either starts the first query on this
 * screen, repeats it, or asks the screen to open a new search. History errors are reported as they
 * arrive and then shown as an empty list.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.CommonStoreProvider
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.handleError
import jp.co.dravenex.fanicon.core.common.android.mvi.FaniconMviViewModel
import jp.co.dravenex.fanicon.core.common.jvm.result.Result
import jp.co.dravenex.fanicon.core.common.jvm.result.asResult
import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.scene.api.CardRepositoryBridge
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The coroutine opt-ins cover debounce and transformLatest, which the flows below use.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class TimelineSearchViewModel @Inject constructor(
    private val logManager: LogManager,
    private val repository: CardRepositoryBridge,
    private val commonStoreProvider: CommonStoreProvider,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main) errorHandler: ErrorHandler,
) : FaniconMviViewModel<TimelineSearchFragment.UiState, TimelineSearchFragment.UiEvent>(
    initialState = createInitialUiState(savedStateHandle),
    logManager = logManager,
    errorHandler = errorHandler
) {
    companion object {
        /** 検索履歴を5つまで取得 */
        private const val SEARCH_HISTORY_LIMIT = 5
        /**
         * SEARCH_INPUT holds the live text-field value and SEARCH_QUERY the submitted query. Every
         * state change in this class goes through these two saved-state keys.
         */
        private const val SEARCH_INPUT = "search_input"

        // 現在のStackの何番目か
        const val SEARCH_NUMBER_IN_STACK = "search_number_in_stack"
        const val SEARCH_QUERY = "search_query"

        /**
         * This runs inside the superclass constructor arguments, before any field exists, so it
         * can only read the handle passed in. A restored query of "cat" starts in SEARCH mode, and
         * an absent or empty one starts in HISTORY.
         */
        private fun createInitialUiState(savedStateHandle: SavedStateHandle): TimelineSearchFragment.UiState {
            val inputValue: String = savedStateHandle[SEARCH_QUERY] ?: ""
            val listData = PagingData.empty<TimelineSearchAdapter.TimelineSearchModel>()
            val initialState = if (inputValue.isEmpty()) {
                TimelineSearchFragment.UiState.SearchState.HISTORY
            } else {
                TimelineSearchFragment.UiState.SearchState.SEARCH
            }
            return TimelineSearchFragment.UiState(
                searchInput = inputValue,
                searchState = initialState,
                searchHistory = emptyList(),
                searchResult = listData
            )
        }
    }

    /**
     * The field starts from the saved query, so a restored search shows its text. Eager sharing
     * keeps the value current before anything collects it.
     */
    private val searchInput = savedStateHandle.getStateFlow(SEARCH_INPUT, getSearchInputDefaultValue())
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, getSearchInputDefaultValue())

    /**
     * search() reads searchQuery.value synchronously to pick its branch, so it must be shared
     * eagerly to stay current.
     */
    private val searchQuery = savedStateHandle.getStateFlow(SEARCH_QUERY, "")
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Typing "a", "ab", "abc" within 200 ms gives one lookup for "abc". transformLatest cancels
     * any lookup still running for older text. Blank text is passed as null. Loading results are
     * dropped, so this flow has no value until the first real result arrives.
     */
    private val searchHistory = searchInput.debounce(200)
        .transformLatest {
            val fanclubId = getFanclubId()
            emitAll(
                if (fanclubId != null) {
                    repository.getSearchHistory(SEARCH_HISTORY_LIMIT, fanclubId, it.takeUnless { it.isBlank() })
                } else flowOf(emptyList())
            )
        }
        .asResult()
        .filter { it !is Result.Loading }
        .onEach {
            // 検索履歴のみの取得のエラー表示
            if (it is Result.Error) handleError(it.exception)
        }

    /**
     * HISTORY means the history list is shown; SEARCH means the card results are shown. Only the
     * focus, history-click and search handlers change it.
     */
    private val searchState: MutableStateFlow<TimelineSearchFragment.UiState.SearchState> = MutableStateFlow(getInitialSearchState())

    /**
     * Blank queries are skipped, so the initial "" never triggers a search. The Lazily-shared
     * empty PagingData lets combine proceed before any results exist.
     */
    private val searchQueryResult = searchQuery
        .filter { it.isBlank().not() }
        .onEach {
            logger.d("Execute query=($it)")
        }
        .transformLatest { query ->
            coroutineScope {
                // cachedIn(this) ties the paging cache to this coroutineScope, which
                // transformLatest cancels when a new query arrives. The previous query's cache is
                // released at that point. Without a fanclub, an empty, finished page list is
                // emitted instead.
                emitAll(
                    getFanclubId()?.let { fanclubId ->
                        repository.searchCards(fanclubId, query)
                            .map { pagingData ->
                                pagingData.map { cardEntity -> TimelineSearchAdapter.TimelineSearchModel(query, cardEntity) }
                            }
                            .cachedIn(this)
                    } ?: flowOf(createEmptyData())
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /**
     * combine waits until every source has emitted once. Because searchHistory has no initial
     * value, the first state produced here comes after the debounce and the first history result.
     * Cancellation is rethrown so scope shutdown is not handled as an error.
     */
    init {
        viewModelScope.launch {
            runCatching {
                combine(
                    searchInput,
                    searchState,
                    searchQueryResult,
                    searchHistory
                ) { searchInput, searchState, searchQueryResult, searchHistory ->
                    createUiState(
                        searchInput,
                        searchState,
                        searchQueryResult,
                        searchHistory
                    )
                }
                    .collectLatest { uiState -> produceUiState(uiState) }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                handleError(e)
            }
        }
    }

    /**
     * This is null when the common store has no current state or no fanclub, and each caller then
     * skips its repository work.
     */
    private fun getFanclubId(): Int? = commonStoreProvider.provide().currentState?.fanclub?.id

    private fun createUiState(
        searchInput: String,
        searchState: TimelineSearchFragment.UiState.SearchState,
        data: PagingData<TimelineSearchAdapter.TimelineSearchModel>,
        searchHistory: Result<List<PostSearchHistory>>
    ): TimelineSearchFragment.UiState {
        // A history failure is reported when it arrives and replaced here by an empty list, so the
        // rest of the screen still updates.
        val history = when(searchHistory) {
            is Result.Error -> {
                emptyList()
            }
            // Loading is filtered out of searchHistory upstream, so this branch only makes the
            // when exhaustive.
            Result.Loading -> emptyList()
            is Result.Success ->searchHistory.data
        }

        return TimelineSearchFragment.UiState(
            searchInput = searchInput,
            searchState = searchState,
            searchHistory = history,
            searchResult = data
        )
    }

    /**
     * Writing to saved state is the only step needed. searchInput picks the value up, which
     * refreshes the shown text and, after the debounce, the history.
     */
    fun onInputChange(input: String) {
        logger.d("onInputChange=($input)")
        savedStateHandle[SEARCH_INPUT] = input
    }

    /**
     * Only the mode changes. searchQuery and its paged results stay in place for the next switch
     * back to SEARCH.
     */
    fun onSearchFocus() {
        searchState.update { TimelineSearchFragment.UiState.SearchState.HISTORY }
    }

    /**
     * The input is set first so the field shows the chosen text; search() then applies its usual
     * first, same or new-query rules.
     */
    fun onCardHistoryClick(cardSearchHistory: PostSearchHistory) {
        logger.d("onItemClick=($cardSearchHistory)")
        // カード検索文字列で, カードの情報を検索
        savedStateHandle[SEARCH_INPUT] = cardSearchHistory.search
        search(cardSearchHistory.search)
    }

    /**
     * Failures go to handleError and cancellation is rethrown, like the other launched repository
     * calls.
     */
    fun onCardHistoryRemoveClick(cardSearchHistory: PostSearchHistory) {
        logger.d("onItemClick=($cardSearchHistory)")
        viewModelScope.launch {
            runCatching {
                repository.deleteSearchHistory(cardSearchHistory.fanclubId, cardSearchHistory.search)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                handleError(e)
            }
        }
    }

    /**
     * Navigation is sent as a one-off UiEvent from a viewModelScope coroutine rather than through
     * UiState.
     */
    fun onCardClick(sceneEntity: SceneEntity) {
        logger.d("onCardClick=($sceneEntity)")
        viewModelScope.launch {
            produceUiEvent(
                TimelineSearchFragment.UiEvent.OpenCardDetail(sceneEntity.id)
            )
        }
    }

    /**
     * A tag "news" becomes the query "#news", which isValid accepts because text remains after the
     * "#".
     */
    fun onTagClick(tag: String) {
        logger.d("onTagClick=($tag)")
        search("#$tag")
    }

    /**
     * This is the same event as onCardClick, with voice auto-play turned on.
     */
    fun onPlayVoiceClicked(sceneEntity: SceneEntity) {
        logger.d("onPlayVoiceClicked=($sceneEntity)")
        viewModelScope.launch {
            produceUiEvent(
                TimelineSearchFragment.UiEvent.OpenCardDetail(sceneEntity.id, autoPlayVoice = true)
            )
        }
    }

    fun onPlanClicked(planEvent: PlanEvent) {
        logger.d("onPlanClicked=($planEvent)")
        viewModelScope.launch {
            produceUiEvent(
                TimelineSearchFragment.UiEvent.ShowPlanDialog(
                    heroImageUrl = planEvent.heroImageUrl,
                    planName = planEvent.planName
                )
            )
        }
    }

    /**
     * Example: with no saved query, "cat" switches to SEARCH, stores the query (which starts the
     * paged search) and saves history. Searching "cat" again only switches back to SEARCH, with no
     * reload and no new history entry. Searching "dog" leaves this screen on "cat", asks for a new
     * search screen with "dog", and saves "dog" to history.
     */
    fun search(query: String) {
        logger.d("Query=($query)")
        if (isValid(query).not()) return
        analytics.logEvent(ClickEvent("タイムライン | 検索実行"))

        val currentSearchQuery = searchQuery.value

        logger.d("Screen search query=($currentSearchQuery)")

        if (currentSearchQuery.isEmpty()) {
            logger.d("Initial search=$query")
            viewModelScope.launch {
                // The mode is set before the query is stored, so results for the new query appear
                // in SEARCH mode.
                searchState.emit(TimelineSearchFragment.UiState.SearchState.SEARCH)
                savedStateHandle[SEARCH_QUERY] = query
                runCatching {
                    saveCardSearchHistory(query)
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    handleError(e)
                }
            }
        } else if (currentSearchQuery == query) {
            // 同じ文字列で検索を繰り返している場合
            logger.d("The same search query")
            searchState.update { TimelineSearchFragment.UiState.SearchState.SEARCH }
        } else {
            logger.d("Navigate to new search=$query")
            logger.d("Change input=$currentSearchQuery")
            searchState.update { TimelineSearchFragment.UiState.SearchState.SEARCH }
            viewModelScope.launch {
                produceUiEvent(TimelineSearchFragment.UiEvent.OpenNewSearch(query))
                // 遷移先で処理をする前なので, これは元の値で保持しておく
                savedStateHandle[SEARCH_INPUT] = currentSearchQuery
                runCatching {
                    saveCardSearchHistory(query)
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    handleError(e)
                }
            }
        }
    }

    /**
     * Without a fanclub nothing is saved and no error is raised. The entry is timestamped with the
     * current instant.
     */
    private suspend fun saveCardSearchHistory(query: String) {
        val postSearchHistory = getFanclubId()?.let {
            PostSearchHistory(it, query, Instant.now())
        }
        postSearchHistory?.let {
            repository.saveSearchHistory(postSearchHistory)
        }
    }

    /**
     * "  " and "#" are rejected, while "#a" and "a" pass.
     */
    private fun isValid(query: String): Boolean {
        return query.isBlank().not() && query.removePrefix("#").isNotEmpty()
    }

    /**
     * This returns the saved query, or "" when none is stored.
     */
    private fun getSearchInputDefaultValue(): String {
        return if (savedStateHandle.get<String>(SEARCH_QUERY) != null) {
            savedStateHandle[SEARCH_QUERY] ?: ""
        } else ""
    }

    /**
     * Seeding from the saved query keeps searchState's first value in step with the mode chosen by
     * createInitialUiState after restoration.
     */
    private fun getInitialSearchState(): TimelineSearchFragment.UiState.SearchState {
        val query: String? = savedStateHandle[SEARCH_QUERY]
        return if (query.isNotNullAndEmpty()) {
            TimelineSearchFragment.UiState.SearchState.SEARCH
        } else {
            TimelineSearchFragment.UiState.SearchState.HISTORY
        }
    }

    /**
     * The stack position is part of the logger name, so logs from stacked search screens can be
     * told apart. A missing value prints as "null".
     */
    override fun createLogger(): Logger {
        val searchNumberInStack = savedStateHandle.get<Any>(SEARCH_NUMBER_IN_STACK)
        return logManager.create("TimelineSearchViewModel[$searchNumberInStack]")
    }

    /**
     * Refresh, append and prepend are all marked NotLoading with the end of pagination reached.
     * Observers therefore see a finished, empty result rather than one still loading.
     */
    private fun createEmptyData(): PagingData<TimelineSearchAdapter.TimelineSearchModel> {
        return PagingData.empty(
            sourceLoadStates = LoadStates(
                refresh = LoadState.NotLoading(true),
                append = LoadState.NotLoading(true),
                prepend = LoadState.NotLoading(true)
            )
        )
    }

    /**
     * Without a fanclub, the tap does nothing.
     */
    fun onCardHistoryRemoveAllClick() {
        val fanclubId = getFanclubId()
        if (fanclubId != null) {
            viewModelScope.launch {
                runCatching {
                    repository.deleteAll(fanclubId)
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    handleError(e)
                }
            }
        }
    }
}
