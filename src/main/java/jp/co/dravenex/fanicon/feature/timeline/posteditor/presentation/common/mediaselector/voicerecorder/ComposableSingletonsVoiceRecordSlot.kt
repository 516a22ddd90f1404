/*
 * Holds a composable lambda that renders VoiceRecordSlot with a fixed Model: 10 seconds, not
 * recording, not playing, permission not accepted and no output file.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder

import androidx.compose.runtime.Composable

// Preview content showing VoiceRecordSlot in its idle state
internal val voiceRecordSlotLambda: @Composable() () -> Unit = @Composable {
    VoiceRecordSlot(
        VoiceRecordComponent.Model(
            durationSec = 10,
            isRecording = false,
            isPlaying = false,
            isPermissionAccepted = false,
            output = null,
        ),
    )
}
