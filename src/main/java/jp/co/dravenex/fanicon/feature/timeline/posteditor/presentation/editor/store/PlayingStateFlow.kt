/*
 * Turns a player state flow into a flow of playing flags, one per state, by collecting the source
 * through the mapping collector. Repeated equal flags are not collapsed.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import jp.co.dravenex.fanicon.core.common.android.audio.PlayerState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingStateFlow(
    private val source: Flow<PlayerState>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PlayingStateMapCollector<PlayerState>(collector = collector))
    }
}
