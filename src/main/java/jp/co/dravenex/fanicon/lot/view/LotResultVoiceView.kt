/*
 * Shows a lot result image and plays the item's voice clip through one MediaPlayer that the view
 * owns. setLotItem loads the image with Glide, resets the player and starts async preparation only
 * when the item's detail is a LotItemVoiceEntity. The prepared, completion and button-click
 * listeners then move playerStatus, and its observer swaps the play or pause icon and the
 * indicator.
 */
package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemVoiceEntity

import kotlin.properties.Delegates

import jp.co.dravenex.fanicon.core.R as CoreR

class LotResultVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val resultImage by lazy { findViewById<ImageView>(R.id.lot_result_image) }
    private val playButton by lazy { findViewById<ImageView>(R.id.player_state_image) }
    private val indicator by lazy { findViewById<View>(R.id.indicator) }
    /**
     * One player is reused for every item, and setLotItem resets it before each new data source.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Only the prepared callback sets this, and setLotItem clears it, so taps made before
     * preparation finishes never reach start.
     */
    private var isPrepared = false
    /**
     * The observer runs on every assignment, even an unchanged one, so setLotItem setting IDLE
     * again just redraws the play icon.
     */
    private var playerStatus: PlayerState by Delegates.observable(PlayerState.IDLE) { _, _, state ->
        when (state) {
            PlayerState.PREPARING -> {
                playButton.setImageDrawable(null)
                indicator.isVisible(true)
            }
            PlayerState.IDLE -> {
                playButton.setImageResource(CoreR.drawable.ic_play)
                indicator.isVisible(false, true)
            }
            PlayerState.PLAYING -> {
                playButton.setImageResource(CoreR.drawable.ic_pause)
                indicator.isVisible(false, true)
            }
        }
    }

    /**
     * The layout must be inflated before the lazy lookups are first read, which happens when the
     * click listener is attached below.
     */
    init {
        if (isInEditMode) {
            inflate(context, R.layout.lot_result_player_view, this)
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.lot_result_player_view, this, true)
        }
        playButton.setOnClickListener {
            // Pausing is checked first, so a tap during playback always pauses, while a tap on an
            // unprepared player does nothing.
            when {
                mediaPlayer.isPlaying -> {
                    mediaPlayer.pause()
                    playerStatus = PlayerState.IDLE
                }
                !isPrepared -> {}
                else -> {
                    mediaPlayer.start()
                    playerStatus = PlayerState.PLAYING
                }
            }
        }
        mediaPlayer.setOnPreparedListener {
            isPrepared = true
            playerStatus = PlayerState.IDLE
        }
        // After completion the icon returns to play, and a later start plays the clip again from
        // the beginning.
        mediaPlayer.setOnCompletionListener { playerStatus = PlayerState.IDLE }
    }

    override fun onDetachedFromWindow() {
        mediaPlayer.release()
        super.onDetachedFromWindow()
    }

    fun setLotItem(item: LotItemEntity) {
        Glide.with(context)
            .load(item.imageUrl)
            .centerCrop()
            .into(resultImage)
        // reset returns the player to its idle state, so a new data source can be set even while
        // the previous clip is playing or preparing.
        mediaPlayer.reset()
        isPrepared = false
        playerStatus = PlayerState.IDLE
        // Items without voice detail stop here with the play icon shown, but taps are ignored
        // because isPrepared stays false.
        val detail = item.detail as? LotItemVoiceEntity ?: return
        mediaPlayer.setDataSource(context, Uri.parse(detail.url))
        playerStatus = PlayerState.PREPARING
        mediaPlayer.prepareAsync()
    }

    private enum class PlayerState {
        PREPARING, PLAYING, IDLE
    }
}
