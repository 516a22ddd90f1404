package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

/**
 * Forwards the playing flag to the reducer as a SetVoicePlaying message.
 */
internal suspend fun PostEditorExecutor.dispatchVoicePlaying(playing: Boolean) {
    dispatchMessage(PostEditorReducer.Message.SetVoicePlaying(isPlaying = playing))
}
