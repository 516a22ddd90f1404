/*
 * Declares the MVIKotlin store contract for a screen that lists one fan club's private chat
 * messages, with sorting and filtering. UI intents come in, internal actions carry the fan club id
 * plus the current sort and filters to load data, and messages feed the reducer that updates
 * State. Paged results replace State.messages as a whole.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store

import androidx.paging.PagingData
import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort

interface IconTalkListStore : Store<IconTalkListStore.Intent, IconTalkListStore.State, IconTalkListStore.Label> {

    sealed class Intent {
        data class SearchByWord(val searchWord: String) : Intent()
        data class PrivateChatOpened(val messageId: Int) : Intent()
        data class ApplySort(val sort: PrivateChatListSort) : Intent()
        /**
         * Carries no payload, so the direction it switches to has to be read from the current
         * State.
         */
        data object ToggleSortOrder : Intent()
        data class ApplyFilters(val filters: List<PrivateChatListFilter>) : Intent()
        /**
         * Filters are removed by their Int id rather than by passing the filter object.
         */
        data class RemoveFilter(val filterId: Int) : Intent()
    }

    sealed class Action {
        data class LoadAvailableFilters(val fanclubId: Int) : Action()
        /**
         * Bundles sort and filters with the fan club id so that one action holds every query
         * parameter.
         */
        data class ObserveMessages(val fanclubId: Int, val sort: PrivateChatListSort, val filters: List<PrivateChatListFilter>) : Action()
    }

    sealed class Message {
        data class SortSelected(val sort: PrivateChatListSort) : Message()
        data class SortOrderToggled(val sortOrderAscending: Boolean) : Message()
        data class PrivateChatOpened(val messageId: Int) : Message()
        data class LoadAvailableFilters(val filters: List<PrivateChatListFilter>) : Message()
        data class FiltersSelected(val filters: List<PrivateChatListFilter>) : Message()
        data class LoadMessagePagingData(val pagingData: PagingData<PrivateChatListMessage>) : Message()
    }

    /**
     * fanclubId has no default, so each State must be built with one; messages stays empty
     * PagingData until a LoadMessagePagingData message arrives.
     */
    data class State(
        val fanclubId: Int,
        val availableSorts: List<PrivateChatListSort> = emptyList(),
        val selectedSort: PrivateChatListSort = DEFAULT_SORT,
        val availableFilters: List<PrivateChatListFilter> = emptyList(),
        val selectedFilters: List<PrivateChatListFilter> = emptyList(),
        val selectedSortOrderAscending: Boolean = false,
        val messages: PagingData<PrivateChatListMessage> = PagingData.empty()
    )

    sealed class Label {
        data class ShowSortByDialog(val selected: PrivateChatListSort) : Label()
    }

    companion object {
        val DEFAULT_SORT = PrivateChatListSort.UPDATED_AT
        /**
         * Matches State.selectedSortOrderAscending's default of false, so the list starts in
         * descending order.
         */
        const val DEFAULT_SORT_ORDER_ASCENDING = false
    }
}
