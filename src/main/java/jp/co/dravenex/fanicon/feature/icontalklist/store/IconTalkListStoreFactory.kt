/*
 * Assembles the MVIKotlin store behind the creator's talk list. create() seeds the state with the
 * fanclub id, every sort entry and the optional opening filter. The bootstrapper then dispatches
 * two actions, in this order: load the available filters, then observe messages with the default
 * sort and the same filters. An IconTalkListExecutor built from the injected dispatchers, error
 * handler, logger and repository is the store's executor. ReducerImpl folds each message into a
 * new state.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store

import androidx.paging.map
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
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

/**
 * Builds the creator's talk list store: the bootstrapper loads the filters and starts the paged
 * message query with the default sort and the filter the screen was opened with.
 */
class IconTalkListStoreFactory @Inject constructor(
    @param:Dispatcher(FaniconDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    @param:Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @param:FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
    private val logManager: LogManager,
    private val repository: IconPrivateChatRepository,
) {

    /**
     * listOfNotNull turns a null filter into an empty list. The one list feeds both the initial
     * state and the ObserveMessages action, so the two start out in agreement.
     */
    fun create(fanclubId: Int, filter: PrivateChatListFilter?): IconTalkListStore {
        val filters = listOfNotNull(filter)
        // The anonymous object delegates every Store member to the store from DefaultStoreFactory,
        // adding only the IconTalkListStore type. A new factory and store are made on each call.
        return object : IconTalkListStore,
            Store<IconTalkListStore.Intent, IconTalkListStore.State, IconTalkListStore.Label> by DefaultStoreFactory().create(
                name = "IconTalkListStore",
                initialState = IconTalkListStore.State(
                    fanclubId = fanclubId,
                    availableSorts = PrivateChatListSort.entries,
                    selectedFilters = filters,
                ),
                bootstrapper = SimpleBootstrapper(
                    IconTalkListStore.Action.LoadAvailableFilters(fanclubId),
                    IconTalkListStore.Action.ObserveMessages(fanclubId, IconTalkListStore.DEFAULT_SORT, filters),
                ),
                executorFactory = {
                    IconTalkListExecutor(logManager, mainDispatcher, ioDispatcher, errorHandler, repository)
                },
                reducer = ReducerImpl,
            ) {}
    }

    /**
     * Each message replaces one part of the state through copy and leaves the rest untouched.
     */
    private object ReducerImpl : Reducer<IconTalkListStore.State, IconTalkListStore.Message> {
        /**
         * messages is paging data mapped with androidx.paging's map, so a read chat is zeroed as
         * items flow through, with no new query. A later LoadMessagePagingData replaces the mapped
         * data entirely.
         */
        override fun IconTalkListStore.State.reduce(msg: IconTalkListStore.Message): IconTalkListStore.State =
            when (msg) {
                is IconTalkListStore.Message.SortSelected -> copy(selectedSort = msg.sort)
                is IconTalkListStore.Message.SortOrderToggled -> copy(selectedSortOrderAscending = msg.sortOrderAscending)
                // The opened chat has been read: its row drops its unread count.
                is IconTalkListStore.Message.PrivateChatOpened -> copy(
                    messages = messages.map { if (it.id == msg.messageId) it.copy(unreadCount = 0) else it }
                )
                is IconTalkListStore.Message.LoadAvailableFilters -> copy(availableFilters = msg.filters)
                is IconTalkListStore.Message.FiltersSelected -> copy(selectedFilters = msg.filters)
                is IconTalkListStore.Message.LoadMessagePagingData -> copy(messages = msg.pagingData)
            }
    }
}
