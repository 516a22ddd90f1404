/*
 * Each object names one remote setting's key and fixes the value type T that a manager's get
 * returns for it.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.api

sealed class RemoteConfig<T> {
    abstract val key: String

    data object JoinInviteCodeClubIdList : RemoteConfig<String>() {
        override val key: String = "joinInviteCodeClubIdList"
    }

    data object LiveAudioModeToolTipExpirationTimestamp : RemoteConfig<Long>() {
        override val key: String = "live_audio_mode_tooltip_expiration_timestamp"
    }
}
