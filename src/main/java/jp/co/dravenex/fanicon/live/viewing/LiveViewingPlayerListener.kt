/*
 * Listens to the IVS player of the live stream. It starts playback whenever the player is
 * buffering or ready, jumps to the end when the duration changes, and sends player errors with
 * their IVS code to the activity's datadogLogger. When the video size changes, it rewrites the
 * surface's ConstraintLayout ratio and size so the video fits the container by height or by width.
 * The other callbacks only log or do nothing.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.TextMetadataCue
import jp.co.dravenex.fanicon.live.R
import java.nio.ByteBuffer

class LiveViewingPlayerListener(
    private val player: Player,
    private val activity: LiveViewingActivity
) : Player.Listener() {

    override fun onDurationChanged(duration: Long) {
        Log.i("IVSPlayer", "New duration: ${player.duration}")
        // Seeking to the new duration puts playback at the end of the stream.
        player.seekTo(duration)
    }

    override fun onError(exception: PlayerException) {
        val meta = mapOf(
            "ivs_error_code" to exception.code
        )
        activity.datadogLogger.e("Player error", exception, meta)
    }

    override fun onQualityChanged(quality: Quality) {
        Log.i("IVSPlayer", "Quality changed to $quality")
    }

    override fun onRebuffering() {}

    override fun onSeekCompleted(position: Long) {}

    override fun onVideoSizeChanged(width: Int, height: Int) {
        val playerContainer = activity.binding.liveViewingPlayerContainer
        // Both ratios are height over width, and toFloat forces float division. Example: a
        // container 500 wide and 1000 high gives 2.0, and a 1920x1080 video gives 0.5625, so the
        // second branch runs. If the container is unmeasured (width 0), its value becomes Infinity
        // or NaN, which also takes the second branch for any video with nonzero width.
        val containerAspect = playerContainer.height / playerContainer.width.toFloat()
        val aspectRatio = height / width.toFloat()

        val constraintSet = ConstraintSet().apply {
            // Cloning copies the container's current constraints, so applying the set changes only
            // the surface's ratio.
            clone(activity.binding.liveViewingPlayerContainer) // 現在のレイアウトをコピー
        }

        if (containerAspect <= aspectRatio) {
            // 動画がコンテナより縦長の場合
            constraintSet.setDimensionRatio(R.id.live_viewing_player_surface, "W,${height}:${width}")
            constraintSet.applyTo(activity.binding.liveViewingPlayerContainer)
            activity.binding.liveViewingPlayerSurface.layoutParams.apply {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ConstraintSet.MATCH_CONSTRAINT
                // Reassigning layoutParams makes the view request a new layout with these sizes.
                activity.binding.liveViewingPlayerSurface.layoutParams = this
            }
        } else {
            // 動画がコンテナより横長の場合
            constraintSet.setDimensionRatio(R.id.live_viewing_player_surface, "H,${height}:${width}")
            constraintSet.applyTo(activity.binding.liveViewingPlayerContainer)
            activity.binding.liveViewingPlayerSurface.layoutParams.apply {
                this.width = ConstraintSet.MATCH_CONSTRAINT
                this.height = ViewGroup.LayoutParams.MATCH_PARENT
                activity.binding.liveViewingPlayerSurface.layoutParams = this
            }
        }
    }

    override fun onCue(cue: Cue) {
        if (cue is TextMetadataCue) {
            Log.i("IVSPlayer", "Received Text Metadata: ${cue.text}")
        }
    }

    override fun onStateChanged(state: Player.State) {
        Log.i("PlayerLog", "Current state: $state")

        when (state) {
            Player.State.BUFFERING -> {
                // BUFFERING and READY both call play(), so playback resumes without any user
                // action.
                player.play()
            }
            Player.State.IDLE -> {
            }
            Player.State.READY -> { // Player is ready for playback
                player.play()
            }
            Player.State.PLAYING -> { // Playback has actively started
                Log.i("IVSPlayer", "Available Qualities: ${player.qualities}")
            }
            Player.State.ENDED -> { // Playback has ended
            }
        }
    }

    override fun onAnalyticsEvent(eventName: String, eventData: String) {}
    override fun onMetadata(type: String, data: ByteBuffer) {}
}
