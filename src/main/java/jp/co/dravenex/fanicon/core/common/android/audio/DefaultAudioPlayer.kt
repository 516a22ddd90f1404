/*
 * Wraps one Android MediaPlayer behind coroutine-driven controls and publishes its status as a
 * StateFlow. load prepares a new player on the IO dispatcher, suspending until preparation
 * succeeds or fails, then records duration and source in the private mutable state. The playback
 * commands each launch a coroutine on the main dispatcher in a shared scope, check the current
 * state flags, act on the player and update that state. The public state merges the mutable state
 * with a position polled every 100 ms, and release cancels the scope so that commands issued
 * afterwards are cancelled rather than run.
 */
package jp.co.dravenex.fanicon.core.common.android.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DefaultAudioPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(FaniconDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private var logManager: LogManager,
) : AudioPlayer {

    /**
     * The logger is created lazily and is tagged with the AudioPlayer interface class, not with
     * this implementation.
     */
    private val logger: Logger by lazy { logManager.create(AudioPlayer::class.java) }

    /**
     * The only player instance; it is null before the first load and after any cleanup, and it is
     * touched from both IO and main-dispatcher coroutines.
     */
    private var player: MediaPlayer? = null
    /**
     * SupervisorJob keeps one failing command from cancelling the others; each command overrides
     * the IO default with the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * currentPositionSec here changes only on load, seek and cleanup; the live position during
     * playback comes from playbackPosition.
     */
    private val _state = MutableStateFlow(PlayerState())

    /**
     * Loops forever; it ends only when its collector is cancelled, which happens when stateIn
     * stops sharing or the scope is cancelled.
     */
    private val playbackPosition: Flow<Int> = flow {
        while (true) {
            // Position is read only while playing and not paused; for example, 12750 ms becomes 12
            // by integer division.
            if (_state.value.isPlaying && !_state.value.isPaused && player != null) {
                try {
                    val positionSec = (player?.currentPosition ?: 0) / 1000
                    emit(positionSec)
                } catch (e: IllegalStateException) {
                    // If the player is in a state where currentPosition is illegal, the emitted
                    // position drops to 0.
                    emit(0)
                }
            } else {
                // 再生中でなければ前回の値を維持
                emit(_state.value.currentPositionSec)
            }
            delay(UPDATE_INTERVAL)
        }
    }

    /** ロードされた音声ファイルの状態を取得するStateFlow */
    override val state: StateFlow<PlayerState> =
        playbackPosition
            .combine(_state) { position, playerState ->
                playerState.copy(currentPositionSec = position)
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(5_000), PlayerState())

    /**
     * 指定されたURIからオーディオファイルをロードします。
     *
     * @param uri オーディオファイルのURI
     */
    override suspend fun load(uri: Uri): Boolean = withContext(ioDispatcher) {
        // The result stays false unless every step below succeeds.
        var result = false
        try {
            // The previous player is released first, so at most one MediaPlayer is held at a time.
            cleanupResources()

            player = createAndPreparePlayer(uri)
            // Duration is converted from milliseconds to whole seconds, so 185400 ms becomes 185.
            val duration = (player?.duration ?: 0) / 1000
            withContext(mainDispatcher) {
                // Clears isFailed from any earlier failure and rewinds to 0 for the new source.
                _state.update { current ->
                    current.copy(
                        isPlaying = false,
                        isPaused = false,
                        durationSec = duration,
                        currentPositionSec = 0,
                        source = uri,
                        isFailed = false,
                    )
                }
            }
            result = true
        } catch (e: Exception) {
            logger.e("Failed to load audio", e)
            // isFailed survives the following cleanup, because cleanup does not touch it;
            // durationSec and source keep their previous values.
            withContext(mainDispatcher) {
                _state.update { current ->
                    current.copy(
                        isFailed = true,
                    )
                }
            }
            cleanup()
        }
        result
    }

    private suspend fun createAndPreparePlayer(uri: Uri): MediaPlayer {
        // Suspends until the prepared or error listener resumes the continuation, turning
        // prepareAsync into a suspending call.
        return suspendCancellableCoroutine { continuation ->
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build(),
                )
                mediaPlayer.setDataSource(context, uri)

                mediaPlayer.setOnPreparedListener {
                    if (continuation.isActive) {
                        // If the waiting coroutine is cancelled as the player becomes ready, the
                        // onCancellation lambda releases the player so it is not left open.
                        continuation.resume(mediaPlayer) { _, mp, _ ->
                            mp.release()
                        }
                    }
                }

                // Returning true marks the error as handled, so MediaPlayer does not fall through
                // to the completion listener for it.
                mediaPlayer.setOnErrorListener { _, what, extra ->
                    logger.e("MediaPlayer error: what=$what, extra=$extra")
                    if (continuation.isActive) {
                        continuation.resumeWithException(
                            IOException("MediaPlayer preparation failed: what=$what, extra=$extra"),
                        )
                    }
                    true
                }

                mediaPlayer.prepareAsync()
                mediaPlayer.setOnCompletionListener {
                    // When a track finishes, stop releases the player and resets the flags, so
                    // playing again requires another load.
                    scope.launch(mainDispatcher) { stop() }
                }

                // Cancelling load while preparation is still pending releases the half-prepared
                // player.
                continuation.invokeOnCancellation {
                    mediaPlayer.release()
                }
            } catch (e: Exception) {
                // Failures from setDataSource or prepareAsync release the player at once and fail
                // load through its catch block.
                mediaPlayer.release()
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * 再生を開始します。一時停止中の場合は再開します。
     */
    override fun play() {
        scope.launch(mainDispatcher) {
            // A paused player passes this check, so play also resumes from pause.
            if (_state.value.isPlaying && !_state.value.isPaused) {
                logger.w("Attempted to play while already playing")
                return@launch
            }

            player?.let {
                try {
                    it.start()
                    // Sets isPlaying and clears isPaused together, which covers both a fresh start
                    // and a restart after pause.
                    _state.update { current ->
                        current.copy(
                            isPlaying = true,
                            isPaused = false,
                        )
                    }
                    logger.d("Started playback")
                } catch (e: IllegalStateException) {
                    logger.e("Error starting playback", e)
                    _state.update { current ->
                        current.copy(
                            isFailed = true,
                        )
                    }
                }
            } ?: logger.w("Attempted to play with no file loaded")
        }
    }

    /**
     * 再生を一時停止します。
     */
    override fun pause() {
        scope.launch(mainDispatcher) {
            // Pausing needs an active, unpaused playback.
            if (!_state.value.isPlaying || _state.value.isPaused) {
                logger.w("Attempted to pause when not playing or already paused")
                return@launch
            }

            player?.let {
                try {
                    it.pause()
                    _state.update { current ->
                        current.copy(
                            isPaused = true,
                        )
                    }
                    logger.d("Paused playback")
                } catch (e: IllegalStateException) {
                    // Unlike play, a failed pause leaves the state unchanged and does not set
                    // isFailed.
                    logger.e("Error pausing playback", e)
                }
            }
        }
    }

    /**
     * 再生を再開します。一時停止中の場合のみ有効です。
     */
    override fun resume() {
        scope.launch(mainDispatcher) {
            // Resume acts only when playback was started and is currently paused.
            if (!_state.value.isPlaying || !_state.value.isPaused) {
                logger.w("Attempted to resume when not paused")
                return@launch
            }

            player?.let {
                try {
                    it.start()
                    _state.update { current ->
                        current.copy(
                            isPaused = false,
                        )
                    }
                    logger.d("Resumed playback")
                } catch (e: IllegalStateException) {
                    logger.e("Error resuming playback", e)
                }
            }
        }
    }

    /**
     * 再生を停止し、プレイヤーをリセットします。
     */
    override fun stop() {
        scope.launch(mainDispatcher) {
            // Stop proceeds if playing or if any player exists, so a loaded but never started
            // player is also released.
            if (!_state.value.isPlaying && player == null) {
                logger.w("Attempted to stop when not playing and no player exists")
                return@launch
            }

            try {
                // 再生を確実に停止
                player?.stop()
                logger.d("Stopped playback")
            } catch (e: Exception) {
                logger.e("Error stopping playback", e)
            } finally {
                // cleanup runs in finally, so the player is released and the flags reset even when
                // stop throws.
                cleanup()
            }
        }
    }

    /**
     * 再生を停止し、プレイヤーをリセットします。
     */
    override fun reset() {
        // Behaves like stop but also clears durationSec and source; only IllegalStateException is
        // caught here.
        scope.launch(mainDispatcher) {
            if (!_state.value.isPlaying && player == null) {
                logger.w("Attempted to reset when not playing and no player exists")
                return@launch
            }

            try {
                // 再生を確実に停止
                player?.stop()
                logger.d("Stopped playback")
            } catch (e: IllegalStateException) {
                logger.e("Error stopping playback", e)
            } finally {
                cleanup()
                _state.update { current ->
                    current.copy(
                        durationSec = 0,
                        source = null,
                    )
                }
            }
        }
    }

    /**
     * 指定された位置にシークします。
     *
     * @param positionSec シーク先の秒単位の位置
     */
    override fun seekTo(positionSec: Int) {
        scope.launch(mainDispatcher) {
            if (player == null) {
                logger.w("Attempted to seek with no file loaded")
                return@launch
            }

            try {
                // Seconds become milliseconds, so 90 seeks to 90000.
                val positionMs = positionSec * 1000
                player?.seekTo(positionMs)
                // Writing the target now makes the seek visible while paused, because the poller
                // then re-emits this stored value.
                _state.update { current ->
                    current.copy(
                        currentPositionSec = positionSec,
                    )
                }
                logger.d("Seeked to position $positionSec seconds")
            } catch (e: IllegalStateException) {
                logger.e("Error seeking", e)
            }
        }
    }

    /**
     * プレイヤーリソースを解放します。
     * 使用後は必ず呼び出して、メモリリークを防止してください。
     */
    override fun release() {
        // After cleanup the scope is cancelled, which also stops the position polling and the
        // shared state.
        scope.launch(mainDispatcher) {
            cleanup()
            scope.cancel()
            logger.d("Released audio player resources")
        }
    }

    /**
     * isFailed, durationSec and source are kept; only the playback flags and position are reset.
     */
    private fun cleanup() {
        cleanupResources()

        _state.update { current ->
            current.copy(
                isPlaying = false,
                isPaused = false,
                currentPositionSec = 0,
            )
        }
    }

    private fun cleanupResources() {
        try {
            // An exception from reset skips release, but the reference is still cleared below.
            player?.reset()
            player?.release()
        } catch (e: Exception) {
            logger.e("Error releasing player", e)
        }
        player = null
    }

    private companion object {
        /**
         * Polling interval for the playback position, in milliseconds.
         */
        const val UPDATE_INTERVAL: Long = 100
    }
}
