/*
 * Builds the unsent-posts screen component. Dependency injection supplies both page factories and
 * the post repository once, and each create call combines them with per-screen arguments to
 * construct a DefaultPostUnsentListComponent.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.ReservedListComponent

class DefaultUnsentComponentFactory @Inject constructor(
    private val reservedListComponentFactory: ReservedListComponent.Factory,
    private val draftListComponentFactory: DraftListComponent.Factory,
    private val postRepository: PostRepository
) : UnsentComponent.Factory {
    /**
     * Arguments are passed by position: the repository first, then the draft factory, then the
     * reserved factory, then the callbacks. Reordering DefaultPostUnsentListComponent's
     * constructor parameters means this call must be reordered to match.
     */
    override fun create(
        componentContext: ComponentContext,
        userId: Int,
        fanclubId: Int,
        initialTab: UnsentComponent.Tab.Type,
        navigateBack: () -> Unit,
        onDraftSelected: (String) -> Unit,
        onReservedPostSelected: (ReservedPost) -> Unit
    ): UnsentComponent = DefaultPostUnsentListComponent(
        componentContext,
        userId,
        fanclubId,
        initialTab,
        postRepository,
        draftListComponentFactory,
        reservedListComponentFactory,
        navigateBack,
        onDraftSelected,
        onReservedPostSelected
    )
}
