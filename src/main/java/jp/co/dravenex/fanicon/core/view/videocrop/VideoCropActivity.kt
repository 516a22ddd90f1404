/*
 * Lets the user pick one frame of a video as its thumbnail. An ExoPlayer shows the video paused in
 * the PlayerView, and a MediaMetadataRetriever opened on the same source pulls out the frame at
 * the player's current position when tvSelected is tapped. That frame is saved to the cache, and
 * its path and size are returned as the result, along with the source URI and the duration.
 */
package jp.co.dravenex.fanicon.core.view.videocrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.io.File
import java.io.Serializable
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.extend.saveToCache
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoCropActivity : FaniconThemeActivity() {

    companion object {
        const val ARG_VIDEO_URI = "videoUrl"
        const val ARG_AUTO_PLAY = "autoPlay"

        const val OUTPUT_VIDEO_URI = "videoUrl"
        const val OUTPUT_THUMBNAIL = "thumbnail"
        const val OUTPUT_VIDEO_DURATION_SEC = "videoDurationSec"

        const val OUTPUT_SIZE_W = "sizeW"
        const val OUTPUT_SIZE_H = "sizeH"
    }

    private var autoPlay = false
    private val playerView by lazy { findViewById<PlayerView>(R.id.player) }
    private val btnClose by lazy { findViewById<View>(R.id.close) }
    private val tvSelected by lazy { findViewById<View>(R.id.tvSelected) }

    private var player: ExoPlayer? = null
    /**
     * Created lazily. It only gets a data source in initVideoPlayer, so grabbing a frame needs
     * that call to have run with a non-null URI.
     */
    private val retriever by lazy { MediaMetadataRetriever() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_crop_activity)

        autoPlay = intent.getBooleanExtra(ARG_AUTO_PLAY, autoPlay)
        initVideoPlayer(intent.getStringExtra(ARG_VIDEO_URI))
        btnClose.setOnClickListener {
            finish()
        }
        tvSelected.setOnClickListener {
            val intent = Intent()
            val bitmap = getCurrentFrameToBitmap()
            if (bitmap == null) {
                Toast.makeText(
                    this,
                    getString(jp.co.dravenex.fanicon.coreres.R.string.timeline_failedtogetvideothumbnail),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Whole seconds, truncated, so a 12,345 ms duration gives 12. Null when there is no
            // player or it cannot report the current item.
            val durationSec = player?.let {
                if (it.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
                    (it.duration / 1000).toInt()
                } else {
                    null
                }
            }
            intent.apply {
                putExtra(OUTPUT_VIDEO_URI, getIntent().getStringExtra(ARG_VIDEO_URI))
                putExtra(OUTPUT_THUMBNAIL, bitmap.saveToCache().absolutePath)
                putExtra(OUTPUT_SIZE_W, bitmap.width)
                putExtra(OUTPUT_SIZE_H, bitmap.height)
                // The cast picks the Serializable overload so that a null duration can be stored.
                // The contract then reads the boxed Int, or its -1 default when the value is null.
                putExtra(OUTPUT_VIDEO_DURATION_SEC, durationSec as Serializable?)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initVideoPlayer(videoUrl: String?) {
        videoUrl?.let { videoUrl ->
            //exoplayerの初期化
            val uri = Uri.parse(videoUrl)
            val player = ExoPlayer.Builder(this@VideoCropActivity).build()

            playerView.player = player
            player.playWhenReady = false
            player.setMediaItem(MediaItem.fromUri(uri))
            player.prepare()

            this.player = player

            // Existing or absolute paths go straight to the retriever. Anything else is opened as
            // a content URI, and the descriptor is closed once the retriever is set up.
            if (isFilePath(videoUrl)) {
                retriever.setDataSource(videoUrl)
            } else {
                contentResolver.openFileDescriptor(uri, "r")?.let {
                    retriever.setDataSource(it.fileDescriptor)
                    it.close()
                }
            }
        }
    }

    private fun isFilePath(path: String): Boolean {
        val file = File(path)
        return file.exists() || path.startsWith("/")
    }

    /**
     * Converts the position from milliseconds to microseconds, so 1,500 ms becomes 1,500,000.
     * OPTION_CLOSEST asks for the frame nearest that time. Null when there is no player.
     */
    private fun getCurrentFrameToBitmap(): Bitmap? =
        player?.currentPosition?.toDuration(DurationUnit.MILLISECONDS)?.inWholeMicroseconds?.let {
            retriever.getFrameAtTime(it, MediaMetadataRetriever.OPTION_CLOSEST)
        }

    override fun onDestroy() {
        playerView.player?.release()
        // The player is non-null only after initVideoPlayer has used the retriever, so this avoids
        // creating the lazy retriever just to release it.
        if (player != null) retriever.release()
        super.onDestroy()
    }
}
