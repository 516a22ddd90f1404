/*
 * Applies MVIKotlin messages to the draft list's store state, each time returning a changed copy
 * of State rather than mutating it. Deletion, selection and mode messages keep selectedIds and
 * mode consistent with each other, while SetDrafts and SetLoading only touch the list and the
 * loading flag.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store

import com.arkivanov.mvikotlin.core.store.Reducer
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

class DraftListStoreReducer :
    Reducer<DraftListStore.State, DraftListStoreReducer.Message> {

    override fun DraftListStore.State.reduce(msg: Message): DraftListStore.State {
        return when (msg) {

            is Message.Deleted -> {
                // Drafts whose id is in msg.ids are dropped and the rest keep their order; for
                // example, drafts a, b, c with ids {b, x} leave a, c, and the unknown x is
                // ignored.
                copy(
                    selectedIds = setOf(),
                    drafts = drafts.filter { !msg.ids.contains(it.id) },
                    mode = Mode.NORMAL,
                )
            }

            is Message.SetDrafts -> {
                // Selection and mode are left as they were when the list is replaced.
                copy(
                    isLoading = false,
                    drafts = msg.drafts,
                )
            }
            is Message.SetLoading -> {
                copy(
                    isLoading = msg.isLoading,
                )
            }

            is Message.SetSelected -> {
                copy(
                    selectedIds = msg.selectedIds,
                    mode = if (mode == Mode.NORMAL && msg.selectedIds.isNotEmpty()) Mode.MULTI_SELECT else mode,
                )
            }

            is Message.ChangeMode -> {
                copy(
                    mode = msg.mode,
                    selectedIds = if (msg.mode == Mode.NORMAL) setOf() else selectedIds,
                )
            }
        }
    }

    sealed class Message {
        data class SetDrafts(val drafts: List<DraftPost>) : Message()

        data class SetSelected(val selectedIds: Set<String>) : Message()
        data class SetLoading(val isLoading: Boolean) : Message()
        data class Deleted(val ids: Set<String>) : Message()
        data class ChangeMode(val mode: Mode) : Message()
    }
}
