/*
 * Applies each executor message to the store state. Each message yields a copy of the state with
 * exactly one field replaced and every other field kept.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store

import com.arkivanov.mvikotlin.core.store.Reducer
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStore.Message

internal class VoiceRecordReducer :
    Reducer<VoiceRecordStore.State, VoiceRecordStore.Message> {

    override fun VoiceRecordStore.State.reduce(msg: VoiceRecordStore.Message) =
        when (msg) {
            is Message.SetDurationSec -> copy(durationSec = msg.durationSec)
            is Message.SetPlayerState -> copy(playerState = msg.playerState)
            is Message.SetRecorderState -> copy(recorderState = msg.recorderState)
            is Message.SetPermissionAccepted -> copy(isPermissionAccepted = msg.isAccepted)
        }
}
