/*
 * Handles a failed reserved post count stream by logging the error and emitting zero, so the shown
 * count falls back to 0.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.logging.api.e
import kotlinx.coroutines.flow.FlowCollector

internal class ReservedPostCountErrorHandler(
    private val viewModel: SceneListViewModel
) {
    suspend fun onError(collector: FlowCollector<Int>, error: Throwable) {
        viewModel.logger.e("Failed to observe reserved post count", error)
        collector.emit(0)
    }
}
