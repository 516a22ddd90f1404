/*
 * A base activity that plays one media URL passed in its intent. onCreate reads the "autoPlay",
 * "videoUrl" and "isAudio" extras and builds one ExoPlayer bound to the layout's player view.
 * Saving state records the playback position and pauses, restoring seeks the new player back to
 * that position, and onDestroy releases the player.
 */
package jp.co.dravenex.fanicon.core.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity

abstract class BaseVideoPlayerActivity : FaniconThemeActivity() {
    private var autoPlay = false
    private var player: ExoPlayer? = null
    private val playerView: PlayerView by lazy { findViewById(R.id.player) }
    private val thumbnailView: ImageView by lazy { findViewById(R.id.thumbnail) }

    private val VIDEO_POSITION_KEY = "VIDEO_POSITION_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.simple_video_player_activity)
        autoPlay = intent.getBooleanExtra("autoPlay", autoPlay)
        findViewById<View>(R.id.close_button).setOnClickListener {
            finish()
        }
        // A missing URL leaves no player, so nothing plays, and the save, restore and release
        // steps have nothing to act on.
        initVideoPlayer(intent.getStringExtra("videoUrl"))
    }

    private fun initVideoPlayer(url: String?) {
        url?.let {
            val player = ExoPlayer.Builder(this).build().apply {
                playerView.player = this
                playWhenReady = autoPlay
                val mediaItem = MediaItem.fromUri(Uri.parse(url))
                setMediaItem(mediaItem)
                prepare()
            }
            this.player = player

            if (intent.getBooleanExtra("isAudio", false)) {
                // Audio has no picture, so a file icon is shown in the thumbnail view instead.
                thumbnailView.setImageResource(R.drawable.ic_audio_file)
                thumbnailView.visible()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        player?.let {
            outState.putLong(VIDEO_POSITION_KEY, it.currentPosition)
            // Pausing here stops playback once the activity saves its state.
            it.playWhenReady = false
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val position = savedInstanceState.getLong(VIDEO_POSITION_KEY, 0L)
        player?.seekTo(position)
    }

    override fun onDestroy() {
        // The player is released through the view, which holds the same player built in
        // initVideoPlayer, before the base class tears down.
        playerView.player?.release()
        super.onDestroy()
    }
}
