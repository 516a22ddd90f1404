package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** Observes the audio player's state and handles each positive duration, cancelling the previous handling. */
internal class ObserveAudioPlayerStateCoroutine(
    private val executor: PostEditorExecutor
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Equal durations are not deduplicated here: any state emission with a positive duration
        // restarts the handler, even if only another field changed.
        executor.audioPlayer.state
            .map { it.durationSec }
            .filter { it > 0 }
            .collectLatest(ObserveAudioPlayerStateLatest(executor))
    }
}
