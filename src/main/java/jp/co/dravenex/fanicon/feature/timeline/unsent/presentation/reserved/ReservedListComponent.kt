/*
 * Declares the reserved-post page of the unsent screen: an observable Model, a slot for a
 * deletion-confirmation dialog, item actions keyed by Int id, and a Factory that builds instances.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui.UnsentItemModel
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent

interface ReservedListComponent: UnsentComponent.PageComponent {

    /**
     * isLoading defaults to true, so a model built with its defaults reports loading and has an
     * empty list in NORMAL mode with nothing selected.
     */
    data class Model(
        val reservedPosts: List<UnsentItemModel> = listOf(),
        val mode: Mode = Mode.NORMAL,
        val hasSelected: Boolean = false,
        val isLoading: Boolean = true,
    )

    val model: Value<Model>

    /**
     * A ChildSlot holds at most one child, so at most one confirmation dialog is active at a time.
     */
    val dialogSlot: Value<ChildSlot<DefaultReservedListComponent.DeleteReservedPostsConfirm, DialogComponent>>

    fun onItemClick(id: Int)

    fun onItemSelectionChanged(id: Int, isSelected: Boolean)

    fun onItemRemove(id: Int)

    interface Factory {
        fun create(
            componentContext: ComponentContext,
            fanclubId: Int,
            hasSelectedItemsChange: (Boolean) -> Unit,
            onModeChange: (Mode) -> Unit,
            onReservePostSelected: (ReservedPost) -> Unit,
        ): ReservedListComponent
    }
}
