/*
 * Flips voice playback by emitting a _uiState copy whose voicePlayState is derived from the passed
 * playState, not the stored one.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity

private suspend fun SceneDetailViewModel.toggleVoicePlay(
    playState: SceneDetailActivity.VoicePlayState,
    mediaVoiceEntity: MediaVoiceEntity
): Unit = when (playState.isPlaying) {
    // Stopping drops the entity; the mediaVoiceEntity argument goes unused here.
    true -> {
        _uiState.emit(
            _uiState.value.copy(
                voicePlayState = playState.copy(
                    isPlaying = false,
                    mediaVoiceEntity = null
                )
            )
        )
    }
    // Starting records the given entity as the one playing.
    false -> {
        _uiState.emit(
            _uiState.value.copy(
                voicePlayState = playState.copy(
                    isPlaying = true,
                    mediaVoiceEntity = mediaVoiceEntity
                )
            )
        )
    }
}
