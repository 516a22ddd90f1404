/*
 * Turns store intents and the startup action into reducer messages, and runs the repository fetch
 * and delete calls in the store's coroutine scope. Selection intents run synchronously: they read
 * the current state, build a new id set and dispatch it. Fetch and delete both mark progress
 * first. On success they dispatch the result; on failure they clear progress and publish a failure
 * label.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode
import kotlinx.coroutines.launch

internal class ReservedListStoreExecutor(
    private val fanclubId: Int,
    private val postRepository: PostRepository,
    private val logManager: LogManager,
) : CoroutineExecutor<ReservedListStore.Intent, ReservedListStoreExecutor.Action, ReservedListStore.State, ReservedListStoreReducer.Message, ReservedListStore.Label>() {

    /**
     * Created on first use, so no logger is built unless a deletion fails.
     */
    private val logger: Logger by lazy {
        logManager.create(ReservedListStoreExecutor::class.java)
    }

    override fun executeAction(action: Action) {
        when(action) {
            Action.LoadReservedPosts -> {
                loadReservedPosts()
            }
        }
    }

    private fun loadReservedPosts() {
        // Dispatched before launching, so progress is set within this call, ahead of the
        // suspending fetch.
        dispatch(ReservedListStoreReducer.Message.InProgress(true))
        scope.launch {
            val result = postRepository.fetchReservedPosts(fanclubId)
            if (result.isSuccess) {
                dispatch(ReservedListStoreReducer.Message.SetReservedPosts(result.getOrThrow()))
            }
            // A failed fetch is not logged here; progress is cleared and a label is published for
            // the UI.
            if (result.isFailure) {
                dispatch(ReservedListStoreReducer.Message.InProgress(false))
                publish(ReservedListStore.Label.ReservedPostFetchFailed)
            }
        }
    }

    override fun executeIntent(intent: ReservedListStore.Intent) {
        when(intent) {
            is ReservedListStore.Intent.PostSelectionChanged -> {
                // Copies the selection so State's set is not changed in place. Adding an existing
                // id or removing an absent one changes nothing, e.g. {1,2} with 3 deselected stays
                // {1,2}.
                val set = state().selectedIds.toMutableSet()
                if (intent.isSelected) {
                    set.add(intent.postId)
                } else {
                    set.remove(intent.postId)
                }
                dispatch(ReservedListStoreReducer.Message.SetSelected(set))
            }
            is ReservedListStore.Intent.CloseSelectionMode -> {
                // Only the mode changes; selectedIds keeps its current contents.
                dispatch(ReservedListStoreReducer.Message.ChangeMode(Mode.NORMAL))
            }
            ReservedListStore.Intent.SelectAll -> {
                // Duplicate ids collapse into one entry, so loaded posts with ids 4, 4 and 7 give
                // {4,7}.
                val ids = state().reservedPosts.map { it.id }.toSet()
                dispatch(ReservedListStoreReducer.Message.SetSelected(ids))
            }
            is ReservedListStore.Intent.DeleteSelected -> {
                scope.launch {
                    dispatch(ReservedListStoreReducer.Message.InProgress(true))
                    // All ids from the intent go to the repository in one call.
                    val result = postRepository.deleteReservedPosts(fanclubId, intent.postIds.toIntArray())

                    if (result.isSuccess) {
                        dispatch(ReservedListStoreReducer.Message.Deleted(intent.postIds))
                    }

                    // The failure is logged with its exception before progress is cleared and the
                    // label is published.
                    result.exceptionOrNull()?.let { e ->
                        logger.e("Failed to delete reserved posts", e)
                        dispatch(ReservedListStoreReducer.Message.InProgress(false))
                        publish(ReservedListStore.Label.ReservedPostDeleteFailed)
                    }
                }
            }
            is ReservedListStore.Intent.DeselectAll -> {
                dispatch(ReservedListStoreReducer.Message.SetSelected(emptySet()))
            }
        }
    }

    sealed class Action {
        data object LoadReservedPosts : Action()
    }
}
