/*
 * Shows a collection audio item's thumbnail and duration, and plays its voice clip from one
 * play/pause button. setItem stores an eligible item and prepares the MediaPlayer asynchronously.
 * The prepared and completion listeners set up in initPlayer move playerStatus back to IDLE. Each
 * playerStatus change updates the button icon and loading indicator, and starts or stops
 * countDownTask, which refreshes the elapsed-time text while playing. Attaching to a window
 * rebuilds the player and reloads the stored item, and detaching releases the player.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.calcVoiceDurationString
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewVoiceBinding
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.CollectionMediaType
import kotlin.properties.Delegates

/**
 * コレクションの音声プレビュー用 View
 */
class CollectionPreviewVoiceView : RoundConstraintLayout {

    private enum class PlayerState {
        PREPARING,
        PLAYING,
        IDLE
    }

    internal val binding: CollectionPreviewVoiceBinding

    /**
     * Kept so that initPlayer can load the same audio again after a re-attach; it stays null until
     * setItem accepts an item.
     */
    private var item: CollectionEntity? = null

    private var playerStatus: PlayerState by Delegates.observable(PlayerState.IDLE) { _, _, newValue ->
        when (newValue) {
            PlayerState.PREPARING -> {
                binding.playerStateImage.setImageDrawable(null)
                binding.indicator.isVisible(true)
            }
            PlayerState.PLAYING -> {
                binding.playerStateImage.setImageResource(R.drawable.ic_pause_outline_white)
                binding.indicator.isVisible(false, true)
                // Posting starts the one-second refresh loop, and IDLE removes it, so the loop
                // runs only while playing.
                handler.post(countDownTask)
            }
            PlayerState.IDLE -> {
                binding.playerStateImage.setImageResource(R.drawable.ic_collection_play_white)
                binding.indicator.isVisible(false, true)
                handler.removeCallbacks(countDownTask)
            }
        }
    }

    internal var mediaPlayer = MediaPlayer()
    private val countDownTask = object : Runnable {
        override fun run() {
            // The position is in milliseconds and integer division gives whole seconds, e.g. 2500
            // ms shows as 2.
            binding.voiceDuration.calcVoiceDurationString(mediaPlayer.currentPosition / 1000)
            // Reposts itself, so the text updates once per second until the callback is removed.
            handler.postDelayed(this, 1000)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CollectionPreviewVoiceBinding.inflate(LayoutInflater.from(context), this, true)
        initPlayer()

        binding.playerStateImage.setOnClickListener {
            // The new state is chosen from isPlaying before the call: a tap while playing pauses
            // and shows the play icon, otherwise playback starts and shows the pause icon.
            playerStatus = with(mediaPlayer) {
                if (isPlaying) {
                    pause()
                    PlayerState.IDLE
                } else {
                    start()
                    PlayerState.PLAYING
                }
            }
        }
    }

    private fun initPlayer() {
        playerStatus = PlayerState.PREPARING
        // The previous player is released before the replacement is created, so a re-attach after
        // a detach does not reuse the released instance.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.apply {
            setOnPreparedListener {
                playerStatus = PlayerState.IDLE
            }
            setOnCompletionListener {
                playerStatus = PlayerState.IDLE
            }

            // Before setItem has run, the new player gets no data source and playerStatus stays
            // PREPARING.
            item?.let { data ->
                setDataSource(context, Uri.parse(data.mediaUrl))
                prepareAsync()
            }
        }
    }

    /**
     * ウィンドウのフォーカスを失ったときに再生中の音声を一時停止する
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus.not() && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            playerStatus = PlayerState.IDLE
        }
    }

    override fun onAttachedToWindow() {
        // Rebuilds the player that onDetachedFromWindow released and prepares the stored item
        // again, if one is set.
        initPlayer()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        mediaPlayer.release()
        // Stops the countdown as well, since its callback reads mediaPlayer.
        handler.removeCallbacks(countDownTask)
        super.onDetachedFromWindow()
    }

    fun setItem(item: CollectionEntity) {
        // Items that are not audio, not owned or have no media URL are ignored, and the current
        // item and player stay as they were.
        if (item.mediaType != CollectionMediaType.AUDIO || item.isOwned.not()
            || item.mediaUrl == null
        ) return

        this.item = item
        binding.resultImage.loadFitCenterImage(item.thumbnailUrl)
        handler.removeCallbacks(countDownTask)
        // Shows the clip's total duration until playback overwrites it with elapsed seconds.
        binding.voiceDuration.calcVoiceDurationString(item.mediaVoice?.duration)

        // reset returns the player to its idle state so that a new data source can be set,
        // whatever was loaded before.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(context, Uri.parse(item.mediaUrl))
        mediaPlayer.prepareAsync()
    }
}
