/*
 * Streams the current user's drafts for the view model's fanclub, passing each list that the
 * chained filters let through to notifySentPosts.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.App
import kotlinx.coroutines.flow.collectLatest

internal class DraftPostObserver(
    private val viewModel: SceneListViewModel
) {
    suspend fun observe() {
        val currentState = App.commonStore.currentState
        val userId = currentState?.user?.id
        val fanclubId = viewModel.fanclub.id
        val draftPostRepository = viewModel.draftPostRepository
        // With no repository or no signed-in user id, observe returns at once and collects
        // nothing.
        if (draftPostRepository != null && userId != null) {
            val filtered = draftPostRepository
                .observeDrafts(userId, fanclubId)
                .completedSortedByUpdatedAt()
                .nonEmptyLists()
            // collectLatest cancels an unfinished notify call when a newer list arrives.
            filtered.collectLatest { viewModel.notifySentPosts(it) }
        }
    }
}
