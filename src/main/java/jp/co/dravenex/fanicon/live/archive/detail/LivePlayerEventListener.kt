/*
 * Turns Media3 player events into start, stop, seek and error callbacks set through chainable
 * setters. Play-when-ready and playback-state changes both go through one shared check, which
 * pairs the new value with the last-seen value of the other. Both last-seen fields must therefore
 * stay current. Events that arrive before a setter is called reach no callback.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class LivePlayerEventListener: Player.Listener {

    private var onPlayErrorCallback: (() -> Unit)? = null
    private var onSeekCallback: (() -> Unit)? = null
    private var onStartedCallback: (() -> Unit)? = null
    private var onStoppedCallback: (() -> Unit)? = null

    /**
     * Starts as true and IDLE, so the first change is judged against these defaults;
     * checkPlayingState also rewrites lastPlayWhenReady.
     */
    private var lastPlayWhenReady = true
    private var lastPlaybackState = Player.STATE_IDLE

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        checkPlayingState(playWhenReady, lastPlaybackState)
        lastPlayWhenReady = playWhenReady
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        checkPlayingState(lastPlayWhenReady, playbackState)
        lastPlaybackState = playbackState
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    )  {
        // Only seek discontinuities notify; other reasons are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            onSeekCallback?.invoke()
        }
    }

    /**
     * Fires started only for READY with playWhenReady true, for example when a paused, ready
     * player resumes. READY with false, ENDED or IDLE fire stopped. BUFFERING fires nothing and
     * only clears the remembered flag when not playing.
     */
    private fun checkPlayingState(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    onStartedCallback?.invoke()
                    lastPlayWhenReady = true
                } else {
                    onStoppedCallback?.invoke()
                    lastPlayWhenReady = false
                }
            }
            Player.STATE_BUFFERING -> {
                lastPlayWhenReady = if (playWhenReady) {
                    lastPlayWhenReady
                } else {
                    false
                }
            }
            Player.STATE_ENDED, Player.STATE_IDLE -> {
                onStoppedCallback?.invoke()
                lastPlayWhenReady = false
            }
            else -> {
                lastPlayWhenReady = false
            }
        }
    }

    /**
     * Each setter replaces any earlier callback and returns this for chaining.
     */
    fun onStarted(onstart: () -> Unit): LivePlayerEventListener {
        onStartedCallback = onstart
        return this
    }

    fun onStopped(onstop: () -> Unit): LivePlayerEventListener {
        onStoppedCallback = onstop
        return this
    }

    fun onSeek(onseek: () -> Unit): LivePlayerEventListener {
        onSeekCallback = onseek
        return this
    }

    fun onPlayError(onPlayError: () -> Unit): LivePlayerEventListener {
        onPlayErrorCallback = onPlayError
        return this
    }

    override fun onPlayerError(error: PlaybackException) {
        onPlayErrorCallback?.invoke()
    }
}
