/*
 * Holds the messages the executor sends and turns each one into a new State copy. Selection and
 * mode are kept in step: entering a selection can switch the mode, and returning to NORMAL clears
 * the selection.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store

import com.arkivanov.mvikotlin.core.store.Reducer
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

internal class ReservedListStoreReducer :
    Reducer<ReservedListStore.State, ReservedListStoreReducer.Message> {
    sealed class Message {
        data class ChangeMode(val mode: Mode) : Message()

        data class SetSelected(val selectedIds: Set<Int>) : Message()

        /**
         * Replacing the list also sets inProgress to false, so a finished load ends the progress
         * state.
         */
        data class SetReservedPosts(val reservedPosts: List<ReservedPost>) : Message()

        /**
         * Removes the posts whose id is in ids, clears the selection, returns to NORMAL and ends
         * progress. For example, posts 1, 2, 3 with ids {2} leave 1 and 3.
         */
        data class Deleted(val ids: Set<Int>) : Message()

        data class InProgress(val inProgress: Boolean) : Message()
    }

    override fun ReservedListStore.State.reduce(
        msg: Message,
    ): ReservedListStore.State =
        when (msg) {
            is Message.ChangeMode -> copy(
                selectedIds = if (msg.mode == Mode.NORMAL) {
                    // Returning to NORMAL drops any selection made in another mode.
                    emptySet()
                } else {
                    // Any other mode keeps the current selection.
                    this.selectedIds
                },
                mode = msg.mode,
            )

            is Message.Deleted -> copy(
                selectedIds = emptySet(),
                reservedPosts = reservedPosts.filter { it.id !in msg.ids },
                mode = Mode.NORMAL,
                inProgress = false,
            )

            is Message.InProgress -> copy(inProgress = msg.inProgress)

            is Message.SetReservedPosts -> copy(
                reservedPosts = msg.reservedPosts,
                inProgress = false,
            )

            is Message.SetSelected -> copy(
                selectedIds = msg.selectedIds,
                mode = if (mode == Mode.NORMAL && msg.selectedIds.isNotEmpty()) {
                    // Selecting at least one id while in NORMAL starts MULTI_SELECT.
                    Mode.MULTI_SELECT
                } else {
                    // An empty set, or any mode other than NORMAL, leaves the mode unchanged, so
                    // clearing the selection does not leave multi-select.
                    mode
                },
            )
        }
}
