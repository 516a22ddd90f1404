/*
 * Mirrors the audio player's playing flag into the reducer. collectLatest cancels an unfinished
 * dispatch when a newer state arrives.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PostEditorExecutor.observeAudioPlayerState() {
    PlayingStateFlow(source = audioPlayer.state).collectLatest { playing ->
        dispatchVoicePlaying(playing)
    }
}
