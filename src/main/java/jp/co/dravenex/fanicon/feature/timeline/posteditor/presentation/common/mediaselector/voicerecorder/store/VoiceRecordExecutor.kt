/*
 * Connects an audio recorder and an audio player to an MVIKotlin store. Actions start coroutines
 * that collect each component's state flow and turn every emission into messages. Intents call the
 * recorder and player directly. The stored duration is fed by both flows, so whichever qualifying
 * emission arrives last sets it. Playback uses the recorder's current output file, so StartPlaying
 * does nothing until a recording has produced one.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store

import android.net.Uri
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer
import jp.co.dravenex.fanicon.core.common.android.audio.AudioRecorder
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStore.Action
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStore.Intent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStore.Message
import kotlinx.coroutines.launch

internal class VoiceRecordExecutor(
    private val audioRecorder: AudioRecorder,
    private val audioPlayer: AudioPlayer,
    private val logManager: LogManager,
) : CoroutineExecutor<
        VoiceRecordStore.Intent,
        VoiceRecordStore.Action,
        VoiceRecordStore.State,
        VoiceRecordStore.Message,
        Nothing
        >() {

    private val logger by lazy { logManager.create(VoiceRecordStore::class.java) }

    override fun executeAction(action: VoiceRecordStore.Action) {
        when (action) {
            Action.ObserveRecorderState -> {
                scope.launch {
                    // The collection runs as long as the executor scope lives. Duration is taken
                    // only while recording is active with an output file, but the full recorder
                    // state is dispatched on every emission.
                    audioRecorder.state.collect { state ->
                        if (state.output != null && state.isRecording) {
                            dispatch(Message.SetDurationSec(state.durationSec))
                        }
                        dispatch(Message.SetRecorderState(state))
                    }
                }
            }
            Action.ObservePlayerState -> {
                scope.launch {
                    audioPlayer.state.collect { state ->
                        if (state.source != null && state.durationSec > 0) {
                            dispatch(Message.SetDurationSec(state.durationSec))
                        }
                        dispatch(Message.SetPlayerState(state))
                    }
                }
            }
        }
    }

    override fun executeIntent(intent: VoiceRecordStore.Intent) {
        when (intent) {
            // Exceptions from start are caught and logged. A null result is logged but not raised.
            // Nothing is dispatched here, because state changes arrive through the observed
            // recorder flow.
            Intent.StartRecording -> runCatching { audioRecorder.start() }
                .onSuccess {
                    if(it == null){
                        logger.e("Failed to start recording. Output file is null")
                    }
                }
                .onFailure { logger.e("Failed to start recording", it) }
            Intent.StopRecording -> runCatching { audioRecorder.stop() }
                .onSuccess {
                    if(it == null){
                        logger.e("Failed to stop recording. Output file is null")
                    }
                }
                .onFailure { logger.e("Failed to stop recording", it) }
            // With no recorder output this intent is ignored. Loading runs in a coroutine, and
            // play is called only if load returns true.
            Intent.StartPlaying -> audioRecorder.state.value.output?.let { file ->
                scope.launch {
                    val uri = Uri.fromFile(file)
                    if (audioPlayer.load(uri)) {
                        audioPlayer.play()
                    }
                }
            }
            Intent.StopPlaying -> {
                audioPlayer.stop()
            }
            is Intent.PermissionAccepted ->
                dispatch(Message.SetPermissionAccepted(intent.isAccepted))
            // The recorder is stopped before the player, and both return values are ignored.
            Intent.Release -> {
                audioRecorder.stop()
                audioPlayer.stop()
            }
            Intent.Reset -> {
                // The player is reset before the recorder.
                audioPlayer.reset()
                audioRecorder.reset()
            }
        }
    }
}
