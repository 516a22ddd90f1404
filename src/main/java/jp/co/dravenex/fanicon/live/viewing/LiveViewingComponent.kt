/*
 * Defines the live-viewing screen component. Callers observe a Model and report user or system
 * events through its methods: sub-content, mute, device orientation and picture-in-picture.
 * Factory builds one instance per component context.
 */
package jp.co.dravenex.fanicon.live.viewing

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation

interface LiveViewingComponent {
    val model: Value<Model>

    fun showSubContent()

    fun setMuteAudio(isMuted: Boolean)

    fun toggleSubContentVisibility()

    fun toggleMuteAudio()

    fun onDeviceOrientationChanged(isPortrait: Boolean)

    fun onEnterPipMode()

    fun onExitPipMode()

    /**
     * By default, sub-content and its toggle are shown, the rotate button is hidden, and audio is
     * unmuted.
     */
    data class Model(
        val showSubContent: Boolean = true,
        val showSubContentToggleButton: Boolean = true,
        val showOrientationRotateButton: Boolean = false,
        val muteAudio: Boolean = false,
    )

    interface Factory {
        fun create(
            componentContext: ComponentContext,
            liveOrientation: LiveOrientation,
            isDeviceInPortrait: Boolean,
        ): LiveViewingComponent
    }
}
