/*
 * Watches the fanclub's reserved post count, sending counts to the UI state collector and errors
 * to the error handler.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import kotlinx.coroutines.flow.catch

internal class ReservedPostCountObserver(
    private val postRepository: PostRepository,
    private val viewModel: SceneListViewModel
) {
    suspend fun observe() {
        postRepository.observeReservedPostCount(
            viewModel.fanclub.id
        ).catch { error ->
            ReservedPostCountErrorHandler(viewModel).onError(this, error)
        }.collect(ReservedPostCountCollector(viewModel))
    }
}
