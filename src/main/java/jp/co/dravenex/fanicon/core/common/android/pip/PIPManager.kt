/*
 * Describes observable picture-in-picture state, a stream of control actions and the calls that
 * feed them. The companion builds broadcast intents through the receiver, exposing its
 * module-internal builder as a public entry point.
 */
package jp.co.dravenex.fanicon.core.common.android.pip

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PIPManager {
    val isInPipMode: StateFlow<Boolean>
    val pipActions: Flow<Action>

    fun registerListener(activity: FragmentActivity)

    fun sendAction(action: Action)
    fun exitPipMode()

    enum class Action {
        Rewind,
        Forward,
        ToggleAudio,
        TogglePlayPause,
        Close
    }

    companion object {
        fun createIntent(context: Context, action: Action): Intent {
            return PiPBroadcastReceiver.createIntent(context, action)
        }
    }
}
