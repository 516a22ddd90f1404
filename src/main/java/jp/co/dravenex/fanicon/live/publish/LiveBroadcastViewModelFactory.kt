/*
 * Builds LiveBroadcastViewModel with its application, broadcast listener and stage handler, so a
 * ViewModelProvider can create it and keep it across configuration changes.
 */
package jp.co.dravenex.fanicon.live.publish

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.ivs.broadcast.BroadcastSession

class LiveBroadcastViewModelFactory(
    private val context: Application,
    private val broadcastListener: BroadcastSession.Listener,
    private val stageCallbackHandler: LiveBroadcastViewModel.StageCallbackHandler
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast returns a LiveBroadcastViewModel whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LiveBroadcastViewModel(context, broadcastListener, stageCallbackHandler) as T
}
