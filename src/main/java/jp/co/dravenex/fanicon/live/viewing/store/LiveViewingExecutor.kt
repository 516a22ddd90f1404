/*
 * Turns each live-viewing store intent into exactly one reducer message, dispatched within the
 * CoroutineExecutor built on the given main dispatcher. Toggle intents read the current state
 * through state() and dispatch the negated value, so they rely on the reducer having applied the
 * previous message. Set-style intents pass their argument straight through. Derived flags such as
 * button visibility are not computed here; LiveViewingReducer recomputes them from each message.
 */
package jp.co.dravenex.fanicon.live.viewing.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingExecutor.Action
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetDeviceOrientation
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetPipMode
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingReducer.Message.SetSubContentVisibility
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent.ChangeDeviceOrientation
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent.ChangePipMode
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent.ShowSubContent
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent.ToggleMuteAudio
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent.ToggleSubContentVisibility
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Label
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.State

import kotlinx.coroutines.CoroutineDispatcher

/**
 * None of the intent handlers launches a coroutine; each one reads state and calls dispatch
 * directly.
 */
internal class LiveViewingExecutor(
    mainDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : CoroutineExecutor<Intent, Action, State, Message, Label>(mainDispatcher) {

    /**
     * インテントを実行する
     */
    override fun executeIntent(intent: Intent): Unit =
        when (intent) {
            is ChangePipMode -> changePipMode(intent.isInPipMode)
            // Intents without payload are matched as objects by equality; the others are matched
            // with is and carry a Boolean.
            ToggleSubContentVisibility -> toggleControlsVisibility()
            ToggleMuteAudio -> toggleMuteAudio()
            ShowSubContent -> showSubContent()
            is Intent.SetMuteAudio -> setMuteAudio(intent.isMuted)
            is ChangeDeviceOrientation -> changeOrientation(intent.isPortrait)
        }

    /**
     * PIPモードを変更する
     */
    private fun changePipMode(isInPipMode: Boolean) {
        dispatch(SetPipMode(isInPipMode))
    }

    /**
     * サブコンテンツの表示を切り替える
     */
    private fun toggleControlsVisibility() {
        // Flips the stored preference, not the effective showSubContent, so a toggle during PiP
        // changes what appears after PiP ends: preference true while in PiP dispatches false, and
        // the sub content stays hidden after leaving PiP.
        val visible = !state().showSubContentPreference
        dispatch(SetSubContentVisibility(visible))
    }

    /**
     * ミュートの切り替え
     */
    private fun toggleMuteAudio() {
        // Negates muteAudio as read at call time, so two toggles in a row give true then false
        // only if state() already reflects the first dispatch.
        val muted = !state().muteAudio
        dispatch(Message.SetMuteAudio(muted))
    }

    /**
     * ミュートの設定
     */
    private fun setMuteAudio(isMuted: Boolean) {
        // Repeating the same value leaves the state unchanged, unlike ToggleMuteAudio.
        dispatch(Message.SetMuteAudio(isMuted))
    }

    /**
     * サブコンテンツの表示
     */
    private fun showSubContent() {
        // Only forces the preference to true; while in PiP the reducer still keeps showSubContent
        // false.
        dispatch(SetSubContentVisibility(preference = true))
    }

    /**
     * 端末の向きを反映する
     */
    private fun changeOrientation(isPortrait: Boolean) {
        dispatch(SetDeviceOrientation(isPortrait))
    }

    /**
     * Has no subclasses, so the Action type parameter carries no values.
     */
    internal sealed class Action {}
}
