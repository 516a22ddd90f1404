package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

/**
 * Hands each positive duration from the audio player to the store as the voice duration.
 */
internal class ObserveAudioPlayerStateLatest(
    private val executor: PostEditorExecutor,
) : suspend (Int) -> Unit {

    override suspend fun invoke(durationSec: Int) {
        executor.dispatchVoiceDuration(durationSec)
    }
}
