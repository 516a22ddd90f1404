/*
 * Wraps a nullable upload progress flow so its collectors see only completed results. Each collect
 * call passes the caller's collector through the filtering collector.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletedProgressFilterFlow(
    private val source: Flow<ImageUploadUseCase.Progress?>
): Flow<ImageUploadUseCase.Progress.Completed> {

    override suspend fun collect(collector: FlowCollector<ImageUploadUseCase.Progress.Completed>) {
        // Each call starts a fresh collection of the source.
        source.collect(CompletedProgressFilterCollector<ImageUploadUseCase.Progress.Completed>(collector))
    }
}
