/*
 * Records microphone audio with MediaRecorder into an MPEG-4/AAC file in the cache's audio folder
 * and exposes progress as a StateFlow. start builds and prepares a fresh recorder, pause, resume
 * and stop drive it, and stop or any setup failure ends in cleanup, which releases the recorder
 * and resets flags and state. Two atomic flags are read by a polling flow that samples amplitude
 * every 100 ms, measures recorded time excluding pauses, and stops the recording itself at 30
 * seconds. That flow is combined with the mutable state into the public state, and release cancels
 * the scope that shares it.
 */
package jp.co.dravenex.fanicon.core.common.android.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * オーディオレコーダーの実装
 */
class DefaultAudioRecorder @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private var logManager: LogManager,
) : AudioRecorder {
    /**
     * Null whenever no recorder is prepared; createMediaRecorder sets it and cleanup releases and
     * clears it.
     */
    private var recorder: MediaRecorder? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the scope hosts the shared
     * state and the auto-stop launches, and release cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Holds the flags and the output file; its amplitude and duration are replaced in the public
     * state by the polled values.
     */
    private val _state = MutableStateFlow(RecorderState())
    /**
     * These flags are read by the polling loop on the IO dispatcher while the public methods set
     * them, so they are atomic.
     */
    private val isRecording = AtomicBoolean(false)
    private val isPaused = AtomicBoolean(false)

    /**
     * Created on first use and tagged with the interface class.
     */
    private val logger by lazy { logManager.create(AudioRecorder::class.java) }

    // 定期的に状態を更新するフロー
    private val recordingStatus: Flow<Pair<Int, Int>> =
        flow {
            // Milliseconds recorded before the last pause; lastResumeTime is 0 while no running
            // segment is being timed.
            var durationAccumMs: Long = 0
            var lastResumeTime: Long = 0

            while (true) {
                if (isRecording.get()) {
                    if (!isPaused.get()) {
                        val currentTime = System.currentTimeMillis()

                        // The first running tick starts the segment clock, so time between the
                        // resume call and this tick is not counted.
                        if (lastResumeTime == 0L) {
                            lastResumeTime = currentTime
                        }

                        val elapsedSinceResume = currentTime - lastResumeTime
                        // Example: 4_500 ms accumulated, segment started at 10_000, now 12_700, so
                        // 2_700 + 4_500 = 7_200 ms, shown as 7 seconds because integer division
                        // truncates.
                        val totalDurationMs = durationAccumMs + elapsedSinceResume
                        val currentDurationSec = (totalDurationMs / 1000).toInt()

                        // Reaching 30 s stops the recording through a coroutine on the scope
                        // instead of inline, and this tick is still emitted.
                        if (currentDurationSec >= MAX_DURATION_SEC) {
                            scope.launch { stop() }
                        }

                        emit(Pair(getAmplitude(), currentDurationSec))
                    } else {
                        // 一時停止中は録音時間を更新しない
                        if (lastResumeTime != 0L) {
                            // The first paused tick folds the running segment into the
                            // accumulator, so later paused ticks show a frozen duration.
                            val pauseTime = System.currentTimeMillis()
                            durationAccumMs += (pauseTime - lastResumeTime)
                            lastResumeTime = 0
                        }

                        val currentDurationSec = (durationAccumMs / 1000).toInt()
                        emit(Pair(0, currentDurationSec))
                    }
                } else {
                    // When not recording it emits zeros and clears both counters, so the next
                    // recording counts from zero.
                    emit(Pair(0, 0))
                    // 録音停止時はリセット
                    durationAccumMs = 0
                    lastResumeTime = 0
                }

                // The loop never exits by itself; it ends only when its collector is cancelled.
                delay(AMPLITUDE_UPDATE_INTERVAL)
            }
        }

    /**
     * combine emits only after both sources have a value, then on each change.
     * WhileSubscribed(5000) keeps polling for 5 s after the last collector leaves; a later restart
     * of sharing runs the flow again with fresh counters.
     */
    override val state =
        combine(_state, recordingStatus) { state, (amplitude, duration) ->
            state.copy(
                amplitude = amplitude,
                durationSec = duration,
            )
        }.stateIn(
            scope = scope,
            initialValue = RecorderState(),
            started = SharingStarted.WhileSubscribed(5000),
        )

    /**
     * Returns null when file or recorder setup fails; a call while already recording returns the
     * current file and starts nothing.
     */
    override fun start(): File? {
        if (isRecording.get()) {
            logger.w("Attempted to start recording while already recording")
            return _state.value.output
        }

        try {
            val file = createAudioFile()
            // createMediaRecorder returns Unit, so apply only groups the steps run after the
            // recorder is prepared.
            createMediaRecorder(file).apply {
                // Flags are set only after start succeeds, so if start throws they stay false and
                // cleanup releases the recorder.
                recorder?.start()
                isRecording.set(true)
                isPaused.set(false)
                updateState(
                    isRecording = true,
                    isPaused = false,
                    output = { file },
                    amplitude = 0,
                )
                logger.d("Recording started: ${file.absolutePath}")
            }
            return file
        } catch (e: IOException) {
            logger.e("Error starting recording: ${e.message}", e)
            cleanup()
            return null
        } catch (e: IllegalStateException) {
            logger.e("Error with recorder state: ${e.message}", e)
            cleanup()
            return null
        }
    }

    /**
     * A wrong state is only logged; an IllegalStateException from the recorder leaves the flags
     * unchanged.
     */
    override fun pause() {
        if (!isRecording.get() || isPaused.get()) {
            logger.w("Attempted to pause when not recording or already paused")
            return
        }

        try {
            recorder?.pause()
            isPaused.set(true)
            updateState(
                isPaused = true,
                isRecording = true,
            )
            logger.d("Paused recording")
        } catch (e: IllegalStateException) {
            logger.e("Error pausing recording", e)
        }
    }

    override fun resume() {
        if (!isRecording.get() || !isPaused.get()) {
            logger.w("Attempted to resume when not paused")
            return
        }

        try {
            recorder?.resume()
            isPaused.set(false)
            updateState(
                isPaused = false,
                isRecording = true,
            )
            logger.d("Resumed recording")
        } catch (e: IllegalStateException) {
            logger.e("Error resuming recording", e)
        }
    }

    /**
     * cleanup keeps the output in the state, so later calls while stopped return the same file
     * until reset.
     */
    override fun stop(): File? {
        if (!isRecording.get()) {
            logger.w("Attempted to stop recording when not recording")
            return _state.value.output
        }

        val outputFile = _state.value.output
        try {
            // Even if stop throws, finally still releases the recorder, and the file is returned
            // either way.
            recorder?.stop()
            updateState(
                isRecording = false,
                isPaused = false,
                amplitude = 0,
            )
            logger.d("Stopped recording to ${outputFile?.absolutePath}")
        } catch (e: IllegalStateException) {
            logger.e("Error stopping recording", e)
        } finally {
            cleanup()
        }
        return outputFile
    }

    /**
     * Unlike stop, this clears the output, so a later stop without recording returns null.
     */
    override fun reset() {
        if (isRecording.get()) {
            stop()
        }

        cleanup()
        updateState(
            output = { null },
        )
    }

    /**
     * Active recording is stopped first so the file is finalized, then cancelling the scope ends
     * the shared collection and polling.
     */
    override fun release() {
        if (isRecording.get()) {
            stop()
        }

        scope.cancel()
        cleanup()
        logger.d("Released audio recorder resources")
    }

    /**
     * maxAmplitude reports the peak since its previous call, so each 100 ms tick shows that
     * interval's peak; 0 while paused, stopped or without a recorder.
     */
    private fun getAmplitude(): Int =
        if (isRecording.get() && !isPaused.get()) {
            try {
                recorder?.maxAmplitude ?: 0
            } catch (e: IllegalStateException) {
                logger.e("Error getting amplitude", e)
                0
            }
        } else {
            0
        }

    /**
     * Null arguments keep current values; output is a lambda so that output = { null } can clear
     * the file, which a plain File? parameter could not tell apart from keep.
     */
    private fun updateState(
        isRecording: Boolean? = null,
        isPaused: Boolean? = null,
        amplitude: Int? = null,
        output: (() -> File?)? = null,
        durationSec: Int? = null,
    ) {
        _state.update { currentState ->
            currentState.copy(
                isRecording = isRecording ?: currentState.isRecording,
                isPaused = isPaused ?: currentState.isPaused,
                amplitude = amplitude ?: currentState.amplitude,
                durationSec = durationSec ?: currentState.durationSec,
                output = if (output != null) output.invoke() else currentState.output,
            )
        }
    }

    /**
     * The name uses a second-resolution timestamp in the default locale; the audio subfolder is
     * created on demand.
     */
    private fun createAudioFile(): File {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())
        val fileName = "AUDIO_$timeStamp.mp3"
        val storageDir = File(context.cacheDir, "audio")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File(storageDir, fileName)
    }

    @Throws(IOException::class)
    private fun createMediaRecorder(outputFile: File) {
        // Releases any previous recorder and resets flags and state before a new one is built.
        cleanup()

        // From API 31 the Context constructor is used; the no-argument one is deprecated there.
        recorder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
        // The order follows MediaRecorder's state machine: source, format, encoder, output and
        // encoding settings, then prepare last; out of order calls throw IllegalStateException.
        recorder?.apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                // The descriptor is read in prepare(), so the stream is closed only after it.
                FileOutputStream(outputFile)
                    .use { fis ->
                        setOutputFile(fis.fd)

                        // 128 kbps AAC sampled at 44.1 kHz.
                        setAudioEncodingBitRate(128000)
                        setAudioSamplingRate(44100)

                        // 準備
                        prepare()
                    }
            } catch (e: IOException) {
                // Both handlers release the half-configured recorder and rethrow so start can log
                // and return null.
                logger.e("Error preparing MediaRecorder: ${e.message}", e)
                cleanup()
                throw e
            } catch (e: IllegalStateException) {
                logger.e("Error with recorder state: ${e.message}", e)
                cleanup()
                throw e
            }
        }
    }

    /**
     * Release errors are only logged so the fields and state are always cleared afterwards.
     */
    private fun cleanup() {
        try {
            recorder?.release()
        } catch (e: Exception) {
            logger.e("Error releasing recorder", e)
        }

        recorder = null
        isRecording.set(false)
        isPaused.set(false)
        updateState(
            isRecording = false,
            isPaused = false,
            amplitude = 0,
            durationSec = 0,
        )
    }

    private companion object {
        /**
         * Poll period in milliseconds, which is also the step of amplitude and duration updates.
         */
        const val AMPLITUDE_UPDATE_INTERVAL = 100L // 100msごとに更新
        /**
         * Limit in seconds, compared with the recorded time excluding pauses.
         */
        const val MAX_DURATION_SEC = 30
    }
}
