/*
 * Feeds the draft list store. The ObserveDrafts action starts a coroutine that watches the drafts
 * for the state's user and fanclub, keeps only the failed or idle ones sorted newest first, and
 * dispatches them. Intents change the set of selected ids, switch the mode, or delete drafts.
 * Every result reaches the reducer as a dispatched Message; the executor reads state() but never
 * writes it.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isFailed
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.DraftManager
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStore.Intent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStore.Label
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStore.State
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStoreReducer.Message
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DraftListStoreExecutor(
    private val logManager: LogManager,
    private val draftPostRepository: DraftPostRepository,
    private val draftManager: DraftManager
) : CoroutineExecutor<Intent, DraftListStoreExecutor.Action, State, Message, Label>() {

    override fun executeAction(action: Action) {
        when (action) {
            is Action.ObserveDrafts -> {
                scope.launch {
                    // State is read once when observing starts, so the same user and fanclub ids
                    // are used for the whole life of the stream.
                    val state = state()
                    draftPostRepository
                        .observeDrafts(
                            state.userId,
                            state.fanclubId
                        )
                        .onStart { dispatch(Message.SetLoading(true)) }
                        // Only failed or idle drafts are listed, newest first
                        .map { drafts ->
                            drafts
                                .filter {progress ->
                                    progress.progress.isFailed() || progress.progress.status == DraftStatus.IDLE
                                }
                                .sortedByDescending { it.updatedAt }
                        }
                        .catch {
                            // After an upstream error the flow ends and no more drafts arrive, so
                            // the loading flag is cleared here.
                            logger.e("Failed to observe drafts", it)
                            dispatch(Message.SetLoading(false))
                        }
                        .collectLatest { drafts ->
                            dispatch(Message.SetDrafts(drafts))
                        }
                }
            }
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is Intent.DraftSelectionChanged -> {
                // The current selection is copied into a mutable set. Adding an id that is already
                // there, or removing one that is absent, leaves the set unchanged; selecting id 5
                // twice still gives one entry.
                val selectedDrafts = state().selectedIds.toMutableSet()
                if (intent.isSelected) selectedDrafts.add(intent.draftId)
                else selectedDrafts.remove(intent.draftId)
                dispatch(Message.SetSelected(selectedDrafts))
            }

            is Intent.CloseSelectionMode -> {
                dispatch(Message.ChangeMode(Mode.NORMAL))
            }

            is Intent.SelectAll -> {
                // Only the drafts now in state are selected, which means the failed or idle ones
                // that passed the filter.
                dispatch(Message.SetSelected(state().drafts.map { it.id }.toSet()))
            }

            is Intent.DeselectAll -> {
                dispatch(Message.SetSelected(emptySet()))
            }

            is Intent.DeleteSelected -> {
                scope.launch {
                    // Drafts are deleted one at a time in order. If any deletion throws, Deleted
                    // is not dispatched.
                    intent.ids.forEach { draftManager.deleteDraft(it) }
                    dispatch(Message.Deleted(intent.ids))
                }
            }
        }
    }

    sealed class Action {
        data object ObserveDrafts : Action()
    }

    /**
     * The logger is created lazily, on the first error, and is tagged with the DraftListStore
     * class.
     */
    private val logger: Logger by lazy {
        logManager.create(DraftListStore::class.java)
    }
}
