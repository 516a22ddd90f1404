package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.core.common.android.audio.PlayerState

import kotlinx.coroutines.flow.FlowCollector

// Maps each player state to whether audio is currently playing.
class PlayingStateMapCollector<T>(
    private val collector: FlowCollector<Boolean>
): FlowCollector<PlayerState> {

    override suspend fun emit(value: PlayerState) {
        // Repeated states with the same flag are all forwarded; nothing is deduplicated here.
        collector.emit(value.isPlaying)
    }
}
