/*
 * Turns UI events into one-off labels for the view; only the sort button emits one, which opens
 * the sort dialog.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store.mapper

import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListView.UiEvent
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore.Label
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore.State

/**
 * getState is a function, so State is read only when a label is actually built and gives the
 * selection at click time.
 */
fun UiEvent.toLabel(getState: () -> State): Label? =
    when (this) {
        is UiEvent.OnMessageClick,
        is UiEvent.OnSearchQueryChange,
        UiEvent.OnFilterBtnClick,
        is UiEvent.OnUserAvatarClick,
        is UiEvent.OnSortBySelected,
        is UiEvent.OnRemoveFilterClick,
        is UiEvent.OnFiltersSelected,
        UiEvent.OnSortOrderClick,
        UiEvent.OnSendGroupChatMessageClick,
        -> null

        UiEvent.OnSortBtnClick -> Label.ShowSortByDialog(getState().selectedSort)
    }
