/*
 * Translates UI events into store intents that change State, while events needing no state change
 * map to null.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store.mapper

import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListView.UiEvent
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore.Intent

/**
 * The when lists every event with no else branch, so adding a UiEvent subtype without handling it
 * here fails compilation.
 */
fun UiEvent.toIntent(): Intent? =
    when (this) {
        UiEvent.OnSortBtnClick,
        is UiEvent.OnMessageClick,
        is UiEvent.OnUserAvatarClick,
        UiEvent.OnSendGroupChatMessageClick,
        UiEvent.OnFilterBtnClick,
        -> null

        is UiEvent.OnFiltersSelected -> Intent.ApplyFilters(selected)
        is UiEvent.OnRemoveFilterClick -> Intent.RemoveFilter(id)
        is UiEvent.OnSearchQueryChange -> Intent.SearchByWord(query)
        is UiEvent.OnSortBySelected -> Intent.ApplySort(sort)
        UiEvent.OnSortOrderClick -> Intent.ToggleSortOrder
    }
