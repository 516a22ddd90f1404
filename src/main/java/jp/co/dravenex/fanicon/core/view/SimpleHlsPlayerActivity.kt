/*
 * Opens SimpleHlsPlayerActivity with a video URL and an autoplay flag passed as intent extras.
 * start does nothing for a null activity. If the app's picture-in-picture manager reports PiP
 * mode, start first leaves PiP and opens the player after a short delay; otherwise it opens the
 * player at once.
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

class SimpleHlsPlayerActivity : BaseVideoPlayerActivity() {

    companion object {
        fun start(
            from: FragmentActivity?,
            videoUrl: String,
            autoPlay: Boolean = false,
        ) {
            from ?: return
            // This is null when the application context does not implement HasPIPManager, and the
            // check below then treats the app as not in PiP.
            val pipManager = (from.applicationContext as? HasPIPManager)?.pipManager
            if (pipManager?.isInPipMode?.value == true) {
                pipManager.exitPipMode()
                // The coroutine is bound to the caller's lifecycle: if that activity is destroyed
                // during the 200 ms wait, the coroutine is cancelled and no player opens.
                from.lifecycleScope.launch(Dispatchers.Main) {
                    delay(200)
                    ensureActive()
                    openPlayer(from, videoUrl, autoPlay)
                }
            } else {
                openPlayer(from, videoUrl, autoPlay)
            }
        }

        private fun openPlayer(
            context: Context,
            videoUrl: String,
            autoPlay: Boolean
        ) {
            context.startActivity(
                context.createIntent(SimpleHlsPlayerActivity::class.java)
                    .putExtra("videoUrl", videoUrl)
                    .putExtra("autoPlay", autoPlay)
            )
        }
    }

}
