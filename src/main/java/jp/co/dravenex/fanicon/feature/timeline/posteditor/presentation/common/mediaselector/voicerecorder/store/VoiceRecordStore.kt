/*
 * Declares the MVI contract for the voice recorder: the UI sends Intent values, the bootstrapper's
 * Action values start observing the player and recorder, and Message values carry updates into the
 * immutable State. Nothing as the label type means the store publishes no one-off events.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store

import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.common.android.audio.PlayerState
import jp.co.dravenex.fanicon.core.common.android.audio.RecorderState

@Suppress("UndocumentedPublicClass")
interface VoiceRecordStore : Store<VoiceRecordStore.Intent, VoiceRecordStore.State, Nothing> {

    sealed class Intent {
        data class PermissionAccepted(val isAccepted: Boolean) : Intent()
        data object StartRecording : Intent()
        data object StopRecording : Intent()
        data object StartPlaying : Intent()
        data object StopPlaying : Intent()
        data object Reset : Intent()
        data object Release : Intent()
    }

    /**
     * Actions are internal and never sent by the UI; the factory's bootstrapper dispatches both
     * when the store starts.
     */
    sealed class Action {
        data object ObservePlayerState : Action()
        data object ObserveRecorderState : Action()
    }

    /**
     * Each message carries one value from the executor to the reducer, which is the only way a new
     * State is produced.
     */
    sealed class Message {
        data class SetDurationSec(val durationSec: Int) : Message()
        data class SetPlayerState(val playerState: PlayerState) : Message()
        data class SetRecorderState(val recorderState: RecorderState) : Message()
        data class SetPermissionAccepted(val isAccepted: Boolean) : Message()
    }

    /**
     * With the defaults, a new store starts with zero duration and permission not yet accepted.
     */
    data class State(
        val durationSec: Int = 0,
        val playerState: PlayerState = PlayerState(),
        val recorderState: RecorderState = RecorderState(),
        val isPermissionAccepted: Boolean = false,
        val isFailed: Boolean = false
    )
}
