/*
 * Receives explicit broadcasts built by createIntent and forwards the named action to the
 * application's PIPManager. The intent carries the enum name as a string extra, which onReceive
 * matches back: Close goes to exitPipMode and the others go to sendAction.
 */
package jp.co.dravenex.fanicon.core.common.android.pip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PiPBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return
        if (intent.action != PIP_CONTROL_ACTION) return

        // Returns silently when the application object does not implement HasPIPManager.
        val pipManager = (context.applicationContext as? HasPIPManager)?.pipManager ?: return

        // An extra that is missing or matches no enum name falls through with no effect.
        when (intent.getStringExtra(EXTRA_ACTION)) {
            PIPManager.Action.Rewind.name -> pipManager.sendAction(PIPManager.Action.Rewind)
            PIPManager.Action.Forward.name -> pipManager.sendAction(PIPManager.Action.Forward)
            PIPManager.Action.TogglePlayPause.name -> pipManager.sendAction(PIPManager.Action.TogglePlayPause)
            PIPManager.Action.ToggleAudio.name -> pipManager.sendAction(PIPManager.Action.ToggleAudio)
            PIPManager.Action.Close.name -> pipManager.exitPipMode()
        }
    }

    companion object {
        private const val PIP_CONTROL_ACTION = "jp.co.dravenex.fanicon.pip.PIP_CONTROL"
        private const val EXTRA_ACTION = "action"

        internal fun createIntent(context: Context, action: PIPManager.Action): Intent {
            return Intent(
                context,
                PiPBroadcastReceiver::class.java
            ).setAction(PIP_CONTROL_ACTION)
                .putExtra(EXTRA_ACTION, action.name)
        }
    }
}
