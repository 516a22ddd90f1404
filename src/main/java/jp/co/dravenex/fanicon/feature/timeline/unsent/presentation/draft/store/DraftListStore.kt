/*
 * Declares the MVIKotlin contract for the draft list: intents to change, select, clear and delete
 * selections, and the state the store keeps.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store

import com.arkivanov.mvikotlin.core.store.Store

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

interface DraftListStore : Store<DraftListStore.Intent, DraftListStore.State, DraftListStore.Label> {

    sealed class Intent {

        data class DraftSelectionChanged(val draftId: String, val isSelected: Boolean) : Intent()

        data object SelectAll : Intent()

        data object DeselectAll : Intent()

        data object CloseSelectionMode : Intent()

        /**
         * Carries the ids to delete explicitly instead of taking them from State.selectedIds.
         */
        data class DeleteSelected(val ids: Set<String>) : Intent()
    }

    sealed class Label

    /**
     * Only userId and fanclubId are required, so a new store starts loading, with no drafts, no
     * selection and NORMAL mode.
     */
    data class State(
        val userId: Int,
        val fanclubId: Int,
        val selectedIds: Set<String> = emptySet(),
        val drafts: List<DraftPost> = emptyList(),
        val mode: Mode = Mode.NORMAL,
        val isLoading: Boolean = true
    )
}
