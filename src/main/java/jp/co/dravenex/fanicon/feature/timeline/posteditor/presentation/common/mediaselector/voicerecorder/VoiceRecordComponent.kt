/*
 * Declares a voice-recorder contract in which callers observe one Model through Decompose's Value
 * and send actions back through dispatch as Event objects, while the Factory ties a
 * ComponentContext to completion, cancel and failure callbacks.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import java.io.File

interface VoiceRecordComponent {
    val model: Value<Model>

    fun dispatch(event: Event)

    sealed class Event {
        // Carries the result of the microphone permission request, whether it was granted or
        // denied.
        data class PermissionGranted(val isGranted: Boolean) : Event()
        data object OnStartRecording : Event()
        data object OnStopRecording : Event()
        data object OnConfirm : Event()
        data object OnReset : Event()
        data object OnStartPlaying : Event()
        data object OnStopPlaying : Event()
        data object OnClose : Event()
        data object Release : Event()
    }

    /**
     * The defaults describe an idle state with zero seconds and no output file.
     */
    data class Model(
        val durationSec: Int = 0,
        val isRecording: Boolean = false,
        val isPlaying: Boolean = false,
        val isPermissionAccepted: Boolean = false,
        val output: File? = null
    )

    interface Factory {
        fun create(
            componentContext: ComponentContext,
            onVoiceRecorded: (File) -> Unit,
            onCanceled: () -> Unit,
            onFailed: () -> Unit,
        ): VoiceRecordComponent
    }
}
