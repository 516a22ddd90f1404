/*
 * Handles actions emitted by the picture-in-picture controls. It toggles mute on the activity's
 * component or closes through the activity, and ignores other actions.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.os.Build
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager
import kotlinx.coroutines.flow.FlowCollector

class PipActionCollector(
    private val activity: LiveViewingActivity
) : FlowCollector<PIPManager.Action> {
    override suspend fun emit(value: PIPManager.Action) {
        when (value) {
            PIPManager.Action.ToggleAudio -> {
                // When audio is muted, so the toggle will unmute it, audio focus is requested
                // first on API 26 and above. The request is skipped if no focus request or audio
                // manager is set.
                if (activity.component.model.value.muteAudio &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ) {
                    activity.focusRequest?.let { request ->
                        activity.audioManager?.requestAudioFocus(request)
                    }
                }
                activity.component.toggleMuteAudio()
            }
            PIPManager.Action.Close -> activity.closeFromPip()
            else -> {
                // Ignore other actions
            }
        }
    }
}
