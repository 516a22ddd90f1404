/*
 * Defines the contract of a store for one fanclub's reserved posts: the state it holds, the
 * intents that change selection or delete posts, and the one-off labels it emits when fetching or
 * deleting fails.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store

import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

interface ReservedListStore:
    Store<ReservedListStore.Intent, ReservedListStore.State, ReservedListStore.Label> {

    /**
     * inProgress defaults to true, so a freshly built state already reports work in progress
     * before any fetch finishes.
     */
    data class State(
        val fanclubId: Int,
        val selectedIds: Set<Int> = emptySet(),
        val reservedPosts: List<ReservedPost> = emptyList(),
        val mode: Mode = Mode.NORMAL,
        val inProgress: Boolean = true
    )

    sealed class Intent {
        data object SelectAll : Intent()
        data object DeselectAll : Intent()
        data object CloseSelectionMode : Intent()
        data class PostSelectionChanged(val postId: Int, val isSelected: Boolean) : Intent()
        /**
         * Carries its own ids instead of reading selectedIds from State.
         */
        data class DeleteSelected(val postIds: Set<Int>) : Intent()
    }

    sealed class Label {
        data object ReservedPostFetchFailed : Label()
        data object ReservedPostDeleteFailed : Label()
    }
}
