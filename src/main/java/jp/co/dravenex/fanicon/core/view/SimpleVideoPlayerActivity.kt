/*
 * Launches SimpleVideoPlayerActivity with the video URL and the autoPlay and isAudio flags as
 * intent extras; both flags default to false. start returns at once for a null activity. When the
 * picture-in-picture manager reports PiP mode, start exits PiP and opens the player 200 ms later
 * on the caller's lifecycle scope; otherwise it opens the player immediately.
 */
package jp.co.dravenex.fanicon.core.view

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.util.extend.createIntent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SimpleVideoPlayerActivity : BaseVideoPlayerActivity() {

    companion object {
        fun start(
            from: FragmentActivity?,
            videoUrl: String,
            autoPlay: Boolean = false,
            isAudio: Boolean = false
        ) {
            from ?: return
            // This is null when the application context does not implement HasPIPManager, which
            // the check below treats as not being in PiP.
            val manager = (from.applicationContext as? HasPIPManager)?.pipManager
            if (manager?.isInPipMode?.value == true) {
                manager.exitPipMode()
                // Tied to the calling activity's lifecycle, so destroying it during the delay
                // cancels the launch and opens no player.
                from.lifecycleScope.launch(Dispatchers.Main) {
                    delay(200)
                    ensureActive()
                    openPlayer(from, videoUrl, autoPlay, isAudio)
                }
            } else {
                openPlayer(from, videoUrl, autoPlay, isAudio)
            }
        }

        private fun openPlayer(
            context: Context,
            videoUrl: String,
            autoPlay: Boolean,
            isAudio: Boolean
        ) {
            context.startActivity(
                context.createIntent(SimpleVideoPlayerActivity::class.java)
                    .putExtra("videoUrl", videoUrl)
                    .putExtra("autoPlay", autoPlay)
                    .putExtra("isAudio", isAudio)
            )
        }
    }

}
