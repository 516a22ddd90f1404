/*
 * Hosts a two-page pager for unsent posts, with drafts at index 0 and scheduled posts at index 1,
 * and folds the pages' state into one observable model. Each child page reports its selection
 * state and mode through callbacks, and these write into the shared model. A repository flow adds
 * the reserved-post count to the scheduled tab. Toolbar actions such as select all or delete go to
 * whichever page is currently selected. A coroutine scope tied to the lifecycle runs the count
 * collection.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.decompose.value.subscribe
import com.arkivanov.essenty.lifecycle.Lifecycle
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.ReservedListComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

internal class DefaultPostUnsentListComponent(
    componentContext: ComponentContext,
    userId: Int,
    fanclubId: Int,
    initialTab: UnsentComponent.Tab.Type,
    private val postRepository: PostRepository,
    draftListComponentFactory: DraftListComponent.Factory,
    reservedListComponentFactory: ReservedListComponent.Factory,
    private val _navigateBack: () -> Unit,
    private val onDraftSelected: (postId: String) -> Unit,
    private val onReservedPostSelected: (reservedPost: ReservedPost) -> Unit,
) : UnsentComponent, ComponentContext by componentContext {
    /**
     * Single mutable source of the screen model; the page callbacks, the index subscription and
     * the badge collector all update it through copy, so each write keeps the other fields.
     */
    private val _model = MutableValue(UnsentComponent.Model())
    override val model: Value<UnsentComponent.Model> = _model

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings. The scope is
     * cancelled when the lifecycle is destroyed, in the init block below.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val navigation = PagesNavigation<Config>()

    /**
     * Page order is fixed, so the initial tab maps straight to a position, e.g. SCHEDULED gives
     * selectedIndex 1.
     */
    override val pages: Value<ChildPages<*, UnsentComponent.PageComponent>> =
        childPages(
            source = navigation,
            serializer = Config.serializer(),
            initialPages = {
                Pages(
                    items = listOf(Config.DraftList, Config.Scheduled),
                    selectedIndex = when (initialTab) {
                        UnsentComponent.Tab.Type.DRAFT_LIST -> 0
                        UnsentComponent.Tab.Type.SCHEDULED -> 1
                    },
                )
            },
        ) { config, childComponentContext ->
            when (config) {
                // Both pages write the same hasSelected and mode fields, so the model shows
                // whichever page reported last; selectPage clears the old page's selection before
                // switching.
                Config.DraftList ->
                    draftListComponentFactory.create(
                        childComponentContext,
                        userId,
                        fanclubId,
                        { selectionMode ->
                            _model.value = _model.value.copy(hasSelected = selectionMode)
                        },
                        { mode ->
                            _model.value = _model.value.copy(mode = mode)
                        },
                        onDraftSelected,
                    )

                Config.Scheduled ->
                    reservedListComponentFactory.create(
                        childComponentContext,
                        fanclubId,
                        { selectionMode ->
                            _model.value = _model.value.copy(hasSelected = selectionMode)
                        },
                        { mode ->
                            _model.value = _model.value.copy(mode = mode)
                        },
                        onReservedPostSelected,
                    )
            }
        }

    init {
        // Mirrors the pager's selected index into the model so selectPage can ignore taps on the
        // tab already shown.
        pages.map { page -> page.selectedIndex }.subscribe(lifecycle) { selectedIndex ->
            _model.value = _model.value.copy(selectedIndex = selectedIndex)
        }

        // Show the reserved post count as a badge on the scheduled tab, hidden when zero
        scope.launch {
            // collectLatest re-reads _model.value on each emission, so a count of 3 becomes badge
            // 3 on SCHEDULED without undoing changes the pages made. DRAFT_LIST tabs are returned
            // unchanged.
            postRepository.observeReservedPostCount(fanclubId).collectLatest { count ->
                _model.value = _model.value.copy(
                    tabs = _model.value.tabs.map { tab ->
                        when (tab.type) {
                            UnsentComponent.Tab.Type.DRAFT_LIST -> tab
                            UnsentComponent.Tab.Type.SCHEDULED -> tab.copy(
                                badge = count.takeIf { it > 0 },
                            )
                        }
                    },
                )
            }
        }

        // A lifecycle that is already destroyed would never call onDestroy, so the scope is
        // cancelled at once to stop the collector launched above.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(
                object : Lifecycle.Callbacks {
                    override fun onDestroy() {
                        scope.cancel()
                    }
                },
            )
        }
    }

    override fun selectPage(index: Int) {
        // Re-selecting the current page returns early, so it keeps its selection mode.
        if (index == _model.value.selectedIndex) {
            return
        }
        // Leaves selection mode on the outgoing page before navigating, so returning to it does
        // not show stale selections.
        currentPage()?.onExitSelectionMode()
        navigation.select(index)
    }

    override fun closeSelectionMode() {
        currentPage()?.onExitSelectionMode()
    }

    override fun navigateBack() {
        _navigateBack()
    }

    override fun selectAll() {
        currentPage()?.onSelectAllClick()
    }

    override fun deselectAll() {
        currentPage()?.onDeselectAllClick()
    }

    override fun deleteSelected() {
        currentPage()?.onDeleteSelectedClick()
    }

    /**
     * getOrNull returns null for an index outside the items, and each caller's safe call then does
     * nothing.
     */
    private fun currentPage(): UnsentComponent.PageComponent? {
        val pages = pages.value
        return pages.items.getOrNull(pages.selectedIndex)?.instance
    }

    /**
     * Serializable configs let childPages save and restore the page stack; data objects keep each
     * config a single equal instance.
     */
    @Serializable
    private sealed class Config {
        @Serializable
        data object DraftList : Config()

        @Serializable
        data object Scheduled : Config()
    }
}
