/*
 * Collects reserved post counts, copying each emitted count into the view model's UI state with an
 * atomic update.
 */
package jp.co.dravenex.fanicon.scene.list

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ReservedPostCountCollector(
    private val viewModel: SceneListViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel._uiState.update { it.copy(reservedPostsCount = value) }
    }
}
