/*
 * Adapts a typed downstream collector so it can sit under a flow of any values. It receives
 * everything, including null, and checks each value's type before emitting it.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase

import kotlinx.coroutines.flow.FlowCollector

// Forwards only completed upload progress values downstream.
class CompletedProgressFilterCollector<T>(
    private val collector: FlowCollector<ImageUploadUseCase.Progress.Completed>
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or still-running progress value fails this check and is dropped, so nothing is
        // emitted for it.
        if (value is ImageUploadUseCase.Progress.Completed) {
            collector.emit(value)
        }
    }
}
