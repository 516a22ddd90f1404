/*
 * Builds the view's UiState from store State: a toolbar row of operations plus a paged list of
 * message items.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store.mapper

import androidx.paging.map
import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListView.UiState
import jp.co.dravenex.fanicon.feature.icontalklist.message.IconTalkListMessageAdapter.MessageItem
import jp.co.dravenex.fanicon.feature.icontalklist.operation.IconTalkListOperationAdapter.Operation
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore.State

/**
 * The three fixed buttons always come first, then one chip per selected filter in selectedFilters
 * order, so two filters give five operations; messages uses the androidx.paging map extension,
 * wrapping each loaded item with the current sort.
 */
fun State.toUiState() =
    UiState(
        operations = listOf(
            Operation.SortOrderBtn(selectedSortOrderAscending),
            Operation.SortBtn(selectedSort),
            Operation.FilterBtn,
        ) + selectedFilters.map { selectedFilter ->
            Operation.SelectedFilter(id = selectedFilter.id, name = selectedFilter.name)
        },
        messages = this.messages.map { message ->
            MessageItem(message, sortBy = selectedSort)
        }
    )
