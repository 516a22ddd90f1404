/*
 * Computes the next live-viewing screen state from each executor message by copying State and
 * recomputing the visibility flags that depend on the changed field. The user's sub-content
 * preference is kept separate from the effective showSubContent, which is forced to false during
 * PiP. The toggle button depends on PiP, device orientation and live orientation. The rotate
 * button depends on PiP, live orientation and the effective showSubContent. Mute is independent of
 * all the other fields.
 */
package jp.co.dravenex.fanicon.live.viewing.store

import com.arkivanov.mvikotlin.core.store.Reducer

import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetDeviceOrientation
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetMuteAudio
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetPipMode
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetSubContentVisibility
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.State

/**
 * Stateless; every result comes from the receiver State and the message.
 */
internal class LiveViewingReducer : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State =
        when (msg) {
            is SetSubContentVisibility -> {
                // サブコンテンツの表示を変更した場合の状態変更
                val showSubContent = calculateShowSubContent(msg.preference, isInPipMode)
                // showSubContent is computed before copy so that the rotate button uses the new
                // value rather than the old field. For example, preference true, not in PiP and
                // live LANDSCAPE give showSubContent true and the rotate button true.
                // SetDeviceOrientation leaves the rotate button untouched because that button
                // ignores device orientation.
                copy(
                    showSubContentPreference = msg.preference,
                    showSubContent = showSubContent,
                    showSubContentToggleButton = calculateShowSubContentToggleButton(
                        liveOrientation = liveOrientation,
                        isInPipMode = isInPipMode,
                        isDeviceInPortrait = isDeviceInPortrait,
                    ),
                    showOrientationRotateButton = calculateShowOrientationRotateButton(
                        liveOrientation = liveOrientation,
                        isInPipMode = isInPipMode,
                        showSubContent = showSubContent,
                    ),
                )
            }
            is SetDeviceOrientation -> {
                // 端末の向きを変更した場合の状態変更
                copy(
                    isDeviceInPortrait = msg.isPortrait,
                    showSubContentToggleButton = calculateShowSubContentToggleButton(
                        liveOrientation = liveOrientation,
                        isInPipMode = isInPipMode,
                        isDeviceInPortrait = msg.isPortrait,
                    ),
                )
            }
            is SetPipMode -> {
                // PIPモードでの状態変更
                val showSubContent = calculateShowSubContent(showSubContentPreference, msg.isInPipMode)
                // Passes msg.isInPipMode everywhere, because the receiver's isInPipMode still
                // holds the old value. The preference is kept, so leaving PiP with preference true
                // brings showSubContent back to true.
                copy(
                    isInPipMode = msg.isInPipMode,
                    showSubContent = showSubContent,
                    showSubContentToggleButton = calculateShowSubContentToggleButton(
                        liveOrientation = liveOrientation,
                        isInPipMode = msg.isInPipMode,
                        isDeviceInPortrait = isDeviceInPortrait,
                    ),
                    showOrientationRotateButton = calculateShowOrientationRotateButton(
                        liveOrientation = liveOrientation,
                        isInPipMode = msg.isInPipMode,
                        showSubContent = showSubContent,
                    ),
                )
            }
            is SetMuteAudio -> {
                // ミュート設定を変更した場合の状態変更
                copy(
                    muteAudio = msg.muteAudio,
                )
            }
        }

    /**
     * サブコンテンツ表示切替ボタンの状態計算
     */
    private fun calculateShowSubContentToggleButton(
        liveOrientation: LiveOrientation,
        isInPipMode: Boolean,
        isDeviceInPortrait: Boolean,
    ): Boolean {
        // The branch order makes PiP take priority over orientation. PiP gives false; a landscape
        // device gives true; a portrait device gives false for LANDSCAPE live and true otherwise.
        return when {
            isInPipMode -> false
            // Once PiP is ruled out, a landscape device shows the button whatever the live
            // orientation.
            !isDeviceInPortrait -> true
            else -> liveOrientation != LiveOrientation.LANDSCAPE
        }
    }

    /**
     * 向き切替ボタンの表示計算
     */
    private fun calculateShowOrientationRotateButton(
        liveOrientation: LiveOrientation,
        isInPipMode: Boolean,
        showSubContent: Boolean,
    ): Boolean =
        !isInPipMode && liveOrientation == LiveOrientation.LANDSCAPE && showSubContent

    /**
     * サブコンテンツ表示の計算ルール
     */
    private fun calculateShowSubContent(showSubContentPreference: Boolean, isInPipMode: Boolean) =
        !isInPipMode && showSubContentPreference

    /**
     * メッセージ
     */
    internal sealed class Message {

        /**
         * サブコンテンツを表示するかどうかのメッセージ
         */
        data class SetSubContentVisibility(val preference: Boolean) : Message()

        /**
         * デバイスの向き
         */
        data class SetDeviceOrientation(val isPortrait: Boolean) : Message()

        /**
         * PIPモード
         */
        data class SetPipMode(val isInPipMode: Boolean) : Message()

        /**
         * ミュートの設定
         */
        data class SetMuteAudio(val muteAudio: Boolean) : Message()
    }
}
