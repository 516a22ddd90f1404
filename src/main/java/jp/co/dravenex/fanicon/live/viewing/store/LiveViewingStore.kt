package jp.co.dravenex.fanicon.live.viewing.store

import com.arkivanov.mvikotlin.core.store.Store

import jp.co.dravenex.fanicon.core.model.live.LiveOrientation

/**
 * LiveViewingStoreFactory builds this store with LiveViewingExecutor and LiveViewingReducer, and
 * toModel() maps its State for the UI.
 */
interface LiveViewingStore : Store<LiveViewingStore.Intent, LiveViewingStore.State, LiveViewingStore.Label> {
    sealed class Intent {
        /**
         * Request to show the sub-content.
         */
        data object ShowSubContent : Intent()

        /**
         * Toggle the visibility of the sub-content.
         */
        data object ToggleSubContentVisibility: Intent()

        /**
         * Toggle the mute/unmute status of the audio.
         */
        data object ToggleMuteAudio: Intent()

        /**
         * Set the mute status of the audio.
         */
        data class SetMuteAudio(val isMuted: Boolean) : Intent()

        /**
         * Whenever the device's orientation changes, trigger this update.
         */
        data class ChangeDeviceOrientation(val isPortrait: Boolean) : Intent()

        /**
         * Whenever the viewing activity enters/exits Picture in Picture mode.
         */
        data class ChangePipMode(val isInPipMode: Boolean) : Intent()
    }

    /**
     * showOrientationRotateButton's default is computed only when State is constructed. copy()
     * keeps the old value, so pass it explicitly whenever liveOrientation or showSubContent
     * changes. Example: a LANDSCAPE stream with sub-content shown starts with the button visible;
     * a PORTRAIT stream starts without it.
     */
    data class State(
        /**
         * The orientation of the live stream.
         */
        val liveOrientation: LiveOrientation,
        /**
         * The device's current rotation.
         */
        val isDeviceInPortrait: Boolean,
        /**
         * Show the sub-content on top of the current video.
         */
        val showSubContent: Boolean = true,
        /**
         * Show the toggle button for [showSubContent].
         */
        val showSubContentToggleButton: Boolean = true,
        /**
         * Show the sub-content by default.
         */
        val showSubContentPreference: Boolean = true,
        /**
         * Show the rotate button for updating the [liveOrientation].
         * By default this button is only shown when [showSubContent] is on AND when in landscape mode.
         */
        val showOrientationRotateButton: Boolean = liveOrientation == LiveOrientation.LANDSCAPE && showSubContent,
        /**
         * Whether the Activity is currently in Picture-In-Picture mode.
         */
        val isInPipMode: Boolean = false,
        /**
         * Is the audio muted from the perspective of the viewer?
         */
        val muteAudio: Boolean = false,
    )

    sealed class Label
}
