/*
 * Read-only LiveData flags for mute states, speaker output, video mode and controller visibility.
 */
package jp.co.dravenex.fanicon.call.common

import androidx.lifecycle.LiveData

interface VideoController {
    val isMuteVideo: LiveData<Boolean>

    val isMuteVoice: LiveData<Boolean>

    val isSpeakerVoice: LiveData<Boolean>

    val isVideoCall: LiveData<Boolean>

    val showControler: LiveData<Boolean>
}
