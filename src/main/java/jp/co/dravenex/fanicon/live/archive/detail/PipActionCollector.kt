/*
 * Turns each picture-in-picture control action into the matching playback call on the held
 * activity, so it can serve as the collector of a PIP action flow.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * PIPのコントロールを押した際の挙動。
 * */
internal class PipActionCollector(private val activity: LiveArchiveDetailActivity) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
            when (value) {
            Action.Rewind -> activity.rewind()
            Action.Forward -> activity.forward()
            // Audio toggling is received but has no effect here.
            Action.ToggleAudio -> {}
            Action.TogglePlayPause -> activity.togglePlayPause()
            Action.Close -> activity.closeFromPip()
        }
    }
}
