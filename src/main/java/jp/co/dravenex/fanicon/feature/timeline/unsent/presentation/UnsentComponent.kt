/*
 * Declares the contract for the unsent-posts screen, which hosts a draft page and a scheduled
 * page. It exposes header state as an observable Model and forwards selection-mode actions to the
 * pages. Each page implements PageComponent so the parent can drive select-all, deselect-all,
 * delete and exit on whichever page is shown.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

interface UnsentComponent {
    val model: Value<Model>
    val pages: Value<ChildPages<*, PageComponent>>

    fun selectPage(index: Int)
    fun navigateBack()

    fun deleteSelected()
    fun deselectAll()
    fun selectAll()
    fun closeSelectionMode()

    /**
     * badge defaults to null, so tabs made by the companion helpers carry no badge.
     */
    data class Tab(
        val type: Type,
        val badge: Int? = null,
    ) {
        enum class Type { DRAFT_LIST, SCHEDULED }

        companion object {
            fun createDraftListTab() = Tab(Type.DRAFT_LIST)
            fun createScheduledTab() = Tab(Type.SCHEDULED)
        }
    }

    /**
     * With the defaults, selectedIndex 0 points at the first tab in the list, which is the draft
     * tab.
     */
    data class Model(
        val selectedIndex: Int = 0,
        val tabs: List<Tab> = listOf(
            Tab.createDraftListTab(),
            Tab.createScheduledTab()
        ),
        val mode: Mode = Mode.NORMAL,
        val hasSelected: Boolean = false
    )

    interface PageComponent {
        fun onSelectAllClick()
        fun onDeselectAllClick()
        fun onDeleteSelectedClick()
        fun onExitSelectionMode()
    }

    interface Factory {
        fun create(
            componentContext: ComponentContext,
            userId: Int,
            fanclubId: Int,
            initialTab: Tab.Type,
            navigateBack: () -> Unit,
            onDraftSelected: (String) -> Unit,
            onReservedPostSelected: (ReservedPost) -> Unit,
        ): UnsentComponent
    }
}
