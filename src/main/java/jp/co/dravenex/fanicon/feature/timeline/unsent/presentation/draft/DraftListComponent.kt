/*
 * Defines the draft page of the unsent screen. It exposes its list state as an observable Model
 * and a dialog slot that holds a pending delete confirmation. Its Factory takes callbacks through
 * which the page reports selection and mode changes upward and hands off a chosen draft id.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.UnsentItemModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent
import kotlinx.serialization.Serializable

interface DraftListComponent : UnsentComponent.PageComponent {
    val model: Value<Model>
    val dialogSlot: Value<ChildSlot<DeleteDraftsConfirm, DialogComponent>>
    fun onItemClick(id: String)
    fun onItemSelectionChanged(id: String, isSelected: Boolean)

    fun onItemRemove(id: String)

    /**
     * isLoading defaults to true, so a Model built with only drafts starts out in the loading
     * state.
     */
    data class Model(
        val drafts: List<UnsentItemModel>,
        val mode: Mode = Mode.NORMAL,
        val hasSelected: Boolean = false,
        val isLoading: Boolean = true
    )

    /**
     * This is the configuration type of dialogSlot, and being Serializable lets Decompose save and
     * restore it. The Set holds each pending draft id only once.
     */
    @Serializable
    data class DeleteDraftsConfirm(val ids: Set<String>)

    interface Factory {
        fun create(
            componentContext: ComponentContext,
            userId: Int,
            fanclubId: Int,
            hasSelectedItemsChange: (Boolean) -> Unit,
            onModeChange: (Mode) -> Unit,
            onDraftSelected: (draftId: String) -> Unit,
        ): DraftListComponent
    }
}
