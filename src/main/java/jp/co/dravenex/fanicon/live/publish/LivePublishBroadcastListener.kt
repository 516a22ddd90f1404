/*
 * Relays broadcast session callbacks to the publishing activity: every state is stored on it, and
 * connection, disconnection and errors drive the view model's start and finish calls. The
 * activity's isBroadcastFinished flag is shared by the ERROR branch and onError, so whichever runs
 * first reports FAILED_TO_STREAM and the other stays quiet.
 */
package jp.co.dravenex.fanicon.live.publish

import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession

import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.live.util.Const
import jp.co.dravenex.fanicon.live.util.extend.launchMain

class LivePublishBroadcastListener(private val activity: LivePublishActivity) : BroadcastSession.Listener() {

    // region implementation BroadcastSession.Listener
    override fun onStateChanged(state: BroadcastSession.State) {
        this.activity.broadcastState = state
        when (state) {
            BroadcastSession.State.INVALID -> {
                // do nothing
            }
            // DISCONNECTED does not check the flag, so it reports FINISHED even after an error was
            // already reported; setting the flag here stops later error paths from reporting
            // again.
            BroadcastSession.State.DISCONNECTED -> {
                this.activity.run {
                    isBroadcastFinished = true
                    liveViewModel.liveFinished(Const.LiveStreamStatus.FINISHED)
                }
            }
            BroadcastSession.State.CONNECTING -> {
                // do nothing
            }
            BroadcastSession.State.CONNECTED -> {
                this.activity.run {
                    liveViewModel.liveStarted(true)
                    // The indicator is hidden through launchMain rather than directly, since view
                    // changes belong on the UI thread.
                    launchMain {
                        binding.indicator.gone()
                    }
                }
            }
            BroadcastSession.State.ERROR -> {
                this.activity.run {
                    // Same guard as in onError, so a fatal error and an ERROR state yield one
                    // failure report.
                    if (!isBroadcastFinished) {
                        isBroadcastFinished = true
                        liveViewModel.liveFinished(Const.LiveStreamStatus.FAILED_TO_STREAM)
                    }
                }
            }
        }
    }

    /**
     * For fatal errors, this ends the stream as FAILED_TO_STREAM unless the ERROR state path already has.
     */
    override fun onError(error: BroadcastException) {
        this.activity.runOnUiThread {
            val extraInfo: Map<String, Any?> = mapOf(
                "ivs_error_code" to error.code
            )
            // Every error is logged with its IVS code, fatal or not; only fatal ones end the
            // stream.
            activity.datadogLogger.e("Session error", error, extraInfo)
            if (error.isFatal && !activity.isBroadcastFinished) {
                activity.liveViewModel.liveFinished(Const.LiveStreamStatus.FAILED_TO_STREAM)
                activity.isBroadcastFinished = true
            }
        }
        error.printStackTrace()
    }
    // endregion
}
