/*
 * Forwards a voice duration to the reducer by wrapping it in a SetVoiceDuration message.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

internal suspend fun PostEditorExecutor.dispatchVoiceDuration(duration: Int) {
    dispatchMessage(PostEditorReducer.Message.SetVoiceDuration(durationSec = duration))
}
