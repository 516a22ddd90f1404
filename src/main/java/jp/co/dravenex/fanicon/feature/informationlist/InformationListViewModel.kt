/*
 * Drives a paged information list screen from a flow of selected filters: each new filter list
 * starts a fresh repository query, and any query still running is cancelled. The paged results are
 * combined with the set of item ids read so far and the current filters, then mapped into a single
 * UiState exposed through uiState. init must be called to start collecting, and only the first
 * call does anything. Filter changes come in through updateFilters, and clicks through
 * onInformationClicked; a click changes the displayed unread state without refetching.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.CommonStoreProvider
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class InformationListViewModel @Inject constructor(
    private val informationRepository: InformationRepository,
    private val crashlytics: Crashlytics,
    private val logManager: LogManager,
    private val commonStoreProvider: CommonStoreProvider,
    @FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        const val FANCLUB_ID = "fanclub_id"

        /**
         * Default filter set for non-icon users; initialFilters marks every entry as selected.
         */
        val fanFilters = listOf(
            Information.SendFromType.FANCLUB_NOTIFICATION,
            Information.SendFromType.FANICON_NOTIFICATION,
            Information.SendFromType.BUSINESS_COMMUNICATION,
            Information.SendFromType.PRESENT
        )
        /**
         * Narrower set used when the common store reports isIcon.
         */
        val iconFilters = listOf(
            Information.SendFromType.FANICON_NOTIFICATION,
            Information.SendFromType.BUSINESS_COMMUNICATION
        )
    }

    /**
     * Makes init idempotent, so repeated calls (for example after view re-creation) do not launch
     * a second collector.
     */
    private var isStarted: Boolean = false

    /**
     * Read once from saved state. When the argument is absent this is null, and the list falls
     * back to empty data instead of querying.
     */
    private val fanclubId: Int? by lazy {
        savedStateHandle.get<Int>(FANCLUB_ID)
    }

    private val logger: Logger by lazy {
        logManager.create(InformationListViewModel::class.java)
    }

    private val selectedFilters =
        MutableStateFlow<List<InformationListFragment.UiState.FilterUiState>>(initialFilters())

    /**
     * Ids of items clicked while this ViewModel lives. They are kept only in memory and used to
     * force a zero unread count on display.
     */
    private val hasReadInformationIds = MutableStateFlow<Set<Int>>(setOf())

    private val _uiState = MutableStateFlow<InformationListFragment.UiState>(initialUiState())
    val uiState: StateFlow<InformationListFragment.UiState> = _uiState.asStateFlow()

    fun init() {
        if (isStarted) {
            return
        }
        isStarted = true

        viewModelScope.launch {
            try {
                selectedFilters
                    .onEach { filters ->
                        logger.d("Selected filters=(${filters.joinToString()})")
                    }.transformLatest { filters ->
                        logger.d("Fanclub id=($fanclubId)")
                        // Only selected filters reach the query. For example, FANCLUB_NOTIFICATION
                        // selected and PRESENT unselected gives sendFromType =
                        // [FANCLUB_NOTIFICATION].
                        val informationFlow = fanclubId?.let {
                            val params = InformationRepository.Params(
                                it,
                                sendFromType = filters.extractSelectedFilters()
                            )
                            informationRepository.getInformationList(params)
                                .onStart {
                                    logger.d(
                                        "Get information list: Params=($params)"
                                    )
                                }
                        } ?: run {
                            logger.d(
                                "Fanclub id is null. Returns empty data"
                            )
                            // All three load states are NotLoading with end of pagination reached,
                            // so the list shows as finished and empty rather than loading.
                            flowOf(createEmptyData())
                        }

                        // coroutineScope ties cachedIn to this transformLatest block, so the
                        // cached paging for old filters is cancelled when new filters arrive.
                        // combine re-emits whenever the read ids change, reusing the cached
                        // PagingData so a click does not trigger a new load.
                        coroutineScope {
                            emitAll(
                                combine(
                                    informationFlow.cachedIn(this),
                                    hasReadInformationIds,
                                    flowOf(filters)
                                ) { information, readIds, selectedFilters ->
                                    Triple(information, readIds, selectedFilters)
                                }
                            )
                        }
                    }
                    .collect { (information, readIds, selectedFilters) ->
                        _uiState.update {
                            // The whole state is replaced on every emission; the previous value is
                            // not merged.
                            prepareUiState(selectedFilters, readIds, information)
                        }
                    }
            } catch (e: CancellationException) {
                // Don't handle CancellationException
                throw e
            } catch (e: Exception) {
                // Any other exception is reported and ends collection. isStarted stays true, so a
                // later init call returns without starting again.
                handleException(e)
            }
        }
    }

    /**
     * The given list replaces the current one entirely. MutableStateFlow skips a value equal to
     * the current one, so resubmitting identical filters does not start a new query.
     */
    fun updateFilters(filters: List<InformationListFragment.UiState.FilterUiState>) {
        logger.d(
            "Update filters. " +
                    "Current=(${_uiState.value.filters.joinToString()}" +
                    "to " +
                    "Selected=(${filters.joinToString()}"
        )

        selectedFilters.value = filters
    }

    fun onInformationClicked(information: Information) {
        // Set addition ignores ids that are already present. Any new id yields a new set, which
        // makes combine rebuild the UiState with the existing paging data.
        hasReadInformationIds.update { prev ->
            prev + information.id
        }
    }

    /**
     * Load failures surfaced by the paging UI are routed to the same error handler as collection
     * failures.
     */
    fun onLoadError(exception: Throwable) {
        handleException(exception)
    }

    private fun createEmptyData(): PagingData<Information> =
        PagingData.empty(
            sourceLoadStates = LoadStates(
                refresh = LoadState.NotLoading(true),
                prepend = LoadState.NotLoading(true),
                append = LoadState.NotLoading(true)
            )
        )

    /**
     * PagingData.map is applied lazily to each loaded item, so read state is reflected in every
     * page without reloading it.
     */
    private fun prepareUiState(
        selectedFilters: List<InformationListFragment.UiState.FilterUiState>,
        hasReadIds: Set<Int>,
        data: PagingData<Information>
    ) = InformationListFragment.UiState(
        selectedFilters,
        data.map { it.prepareItemUiState(hasReadIds) }
    )

    private fun handleException(throwable: Throwable) {
        errorHandler.handleError(
            logger = logger,
            throwable = throwable
        )
    }

    /**
     * The filter set depends on isIcon at construction time; every filter starts selected.
     */
    private fun initialFilters() =
        (if (commonStoreProvider.provide().isIcon) {
            iconFilters
        } else {
            fanFilters
        }).map { filter -> filter.toFilterUiState(isSelected = true) }

    private fun Information.SendFromType.toFilterUiState(isSelected: Boolean) =
        InformationListFragment.UiState.FilterUiState(
            filter = this,
            isSelected = isSelected
        )

    /**
     * Keeps list order and drops unselected entries, returning just the send-from types.
     */
    private fun List<InformationListFragment.UiState.FilterUiState>.extractSelectedFilters() =
        filter { filter -> filter.isSelected }.map { filter -> filter.filter }

    /**
     * Shown until the first combined emission arrives. Unlike createEmptyData, it sets no explicit
     * load states.
     */
    private fun initialUiState(): InformationListFragment.UiState {
        return InformationListFragment.UiState(
            filters = initialFilters(),
            information = PagingData.empty()
        )
    }

    /**
     * Items whose id is in hasReadIds are shown with unreadCount 0; otherwise the item is used
     * unchanged.
     */
    private fun Information.prepareItemUiState(hasReadIds: Set<Int>): InformationListAdapter.ItemUiState {
        val updated = if (hasReadIds.contains(id)) {
            copy(
                unreadCount = 0
            )
        } else {
            this
        }

        // Branch order decides the item type: PRESENT always wins, then isChatPossible, then
        // FANCLUB_NOTIFICATION, and anything else becomes Notification. The avatar URL comes from
        // the current fanclub owner in the common store and is null if any step in that chain is
        // missing.
        return if (updated.sendFromType == Information.SendFromType.PRESENT) {
            InformationListAdapter.ItemUiState.Present(
                updated,
                senderAvatarURL = commonStoreProvider.provide().currentState?.fanState?.sessionState?.fanclub?.owner?.avatarUrl
            )
        } else if (isChatPossible) {
            // isChatPossible is read from the original item; copy only changes unreadCount, so it
            // matches the updated item.
            InformationListAdapter.ItemUiState.Chat(updated)
        } else {
            if (updated.sendFromType == Information.SendFromType.FANCLUB_NOTIFICATION) {
                InformationListAdapter.ItemUiState.Fanclub(
                    updated,
                    ownerAvatarURL = commonStoreProvider.provide().currentState?.fanState?.sessionState?.fanclub?.owner?.avatarUrl
                )
            } else {
                InformationListAdapter.ItemUiState.Notification(updated)
            }

        }
    }
}
