/*
 * Records a short voice clip from the microphone into the app's external cache directory, lets the
 * user replay or discard it, and hands the file to a listener on send. A single status property
 * drives everything: the main button's click handler picks the next action from it, and the
 * property's observer restyles the sheet on every assignment. A value animator acts as the
 * countdown for a recording; it starts together with the recorder, and its end or cancel both
 * simulate a main-button click. The recorder and the player are each created on demand and
 * released and nulled when their phase ends.
 */
package jp.co.dravenex.fanicon.core.view.input

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.VoiceRecordDialogBinding
import jp.co.dravenex.fanicon.core.util.binding.setTintColorInt
import jp.co.dravenex.fanicon.core.util.extend.mediaRecorder
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundColorResource
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

import kotlin.properties.Delegates

class VoiceRecordDialog : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so the status observer must not run before the view exists.
     */
    internal lateinit var binding: VoiceRecordDialogBinding
    /**
     * Non-null only while a recording is in progress.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Non-null only while a replay is in progress.
     */
    private var player: MediaPlayer? = null
    /**
     * Latest output file; cleared when starting or stopping the recorder fails, so a failed take
     * cannot be replayed or sent.
     */
    private var file: File? = null

    private lateinit var animation: ValueAnimator

    /**
     * Receives the recorded file when the user sends it.
     */
    var voiceRecordListener: VoiceRecordDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListActionDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VoiceRecordDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.faniconInputVoiceBtn.setBorderColor(view.context.getColor(DesignR.color.texticons_color_default_onsurface_secondary))
        binding.faniconInputVoiceBtnImage.drawable.setTint(view.context.getColor(DesignR.color.texticons_color_default_onsurface_secondary))

        // The observable delegate runs its callback on every assignment, even when the value is
        // already INIT, so this paints the initial UI.
        recordingStatus = Status.INIT

        binding.tvClose.setOnClickListener { dismiss() }


        // Counts 0 to 3000 and divides by 100 for display, so a value of 1500 shows 15 seconds; it
        // reaches 30 only at the end of the 31-second run.
        animation = ValueAnimator.ofInt(0, 3000)
        animation.duration = 31_000L
        animation.interpolator = LinearInterpolator()
        animation.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.pbCountDown.visibility = View.VISIBLE
            }
            // Natural end while recording acts as a tap on the main button, which in RECORDING
            // stops the recorder.
            override fun onAnimationEnd(animation: Animator) {
                binding.faniconInputVoiceBtn.performClick()
                binding.pbCountDown.visibility = View.INVISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {
                binding.faniconInputVoiceBtn.performClick()
                binding.pbCountDown.progress = 3000
                binding.pbCountDown.visibility = View.INVISIBLE
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Values above 3000 are clamped to the full bar and a 30-second label.
        animation.addUpdateListener { value ->
            val animatedValue = value.animatedValue as Int
            if (animatedValue > 3000) {
                binding.pbCountDown.progress = 3000
                binding.tvStatus.text = getString(CoreResR.string.common_seconds, 30)
                return@addUpdateListener
            }
            binding.pbCountDown.progress = animatedValue
            binding.tvStatus.text = getString(CoreResR.string.common_seconds, animatedValue / 100)
        }

        // Tap cycle: INIT starts recording, RECORDING stops it, RECORDED starts replay, REPLAYING
        // stops replay and returns to RECORDED.
        binding.faniconInputVoiceBtn.setOnClickListener {
            when (recordingStatus) {
                Status.INIT -> {
                    startRecordVoice()
                    recordingStatus = Status.RECORDING
                    animation.start()
                }

                Status.RECORDING -> {
                    finishRecordVoice()
                    recordingStatus = Status.RECORDED
                    animation.cancel()
                }

                Status.RECORDED -> {
                    replayRecordedVoice()
                    recordingStatus = Status.REPLAYING
                }

                Status.REPLAYING -> {
                    stopReplayRecordedVoice()
                    recordingStatus = Status.RECORDED
                }
            }
        }


        // Discards only a finished take; taps during recording or before it are ignored.
        binding.faniconInputVoiceReset.setOnClickListener {
            when (recordingStatus) {
                Status.RECORDED, Status.REPLAYING -> {
                    recordingStatus = Status.INIT
                    // The status is set first so the observer repaints before the player is
                    // released; the old file reference stays until the next recording replaces it.
                    stopReplayRecordedVoice()
                }
                else -> return@setOnClickListener
            }
        }

        binding.faniconInputVoiceSend.setOnClickListener {
            when (recordingStatus) {
                Status.RECORDED, Status.REPLAYING -> {
                    // When the take failed, the file is null and the sheet closes without calling
                    // the listener.
                    file?.also { voiceRecordListener?.onFileRecorded(it) }
                    dismiss()
                }
                else -> return@setOnClickListener
            }
        }
    }

    /**
     * Releases any earlier recorder first, then configures a new one in the order MediaRecorder
     * requires: source, format, output file, encoder, prepare, start. Returns false when there is
     * no cache directory, no recorder, or start fails.
     */
    private fun startRecordVoice(): Boolean {
        finishRecordVoice()
        val externalCacheDir = App.shared?.externalCacheDir ?: return false
        recorder = (context as? Activity)?.mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            val now = Date()
            // Millisecond timestamp name, so repeated takes get distinct files.
            val outputFile = File(externalCacheDir, SimpleDateFormat("yyyyMMdd_HHmmss_SSSS", Locale.getDefault()).format(now) + ".mp3")
            file = outputFile
            // Android O and later accept a File; earlier versions take the path string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setOutputFile(outputFile)
            } else {
                setOutputFile(outputFile.absolutePath)
            }
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            try {
                prepare()
                start()
            } catch (e: Exception) {
                Log.e(simpleName(), "fail to start recorder", e)
                // A recorder that failed to start is released here, but the field still holds it,
                // so the next finishRecordVoice call will reach it again.
                release()
                file = null
                return false
            }
        }
        return recorder != null
    }

    /**
     * Safe to call when nothing is recording; both calls are skipped on a null recorder.
     */
    private fun finishRecordVoice() {
        try {
            // stop throws when no usable audio was captured, for example on an immediate stop; the
            // take is then dropped by clearing the file.
            recorder?.stop()
        } catch (e: Exception) {
            Log.e(simpleName(), "fail to stop recorder", e)
            file = null
        }
        recorder?.release()
        recorder = null
    }

    /**
     * Does nothing when there is no recorded file, leaving the player null even though the caller
     * switches to REPLAYING.
     */
    private fun replayRecordedVoice() {
        file ?: return
        player = MediaPlayer().apply {
            // When playback finishes by itself, the player is released and the UI returns to the
            // replay state.
            setOnCompletionListener {
                stopReplayRecordedVoice()
                recordingStatus = Status.RECORDED
            }
            try {
                setDataSource(file?.absolutePath)
                prepare() // setDataSourceからの準備が済んでいない状態でready状態にすることはできないため
                start()
            } catch (e: IOException) {
                Log.e(simpleName(), "replay failed", e)
            }
        }
    }

    /**
     * Idempotent: a second call finds the player already null.
     */
    private fun stopReplayRecordedVoice() {
        player?.release()
        player = null
    }

    override fun onStop() {
        // Stops the countdown when the sheet leaves the screen; the cancel callback also triggers
        // a main-button click.
        animation.cancel()

        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the player before the binding it updates is torn down.
        stopReplayRecordedVoice()
        super.onDestroyView()
    }

    /**
     * States of the record–replay cycle, in the order the main button advances them.
     */
    enum class Status {
        INIT,
        RECORDING,
        RECORDED,
        REPLAYING,
    }

    /**
     * Implemented by the host to receive the recorded audio file on send.
     */
    interface VoiceRecordDialogListener {
        fun onFileRecorded(file: File)
    }

    /**
     * Each branch restyles the main button, status text, reset and send controls for the new
     * state; parts that need a context are skipped when the fragment is detached.
     */
    private var recordingStatus: Status by Delegates.observable(Status.INIT) { prop, old, new ->
        when (new) {
            Status.INIT -> {
                binding.faniconInputVoiceBtnImage.setImageResource(R.drawable.ic_microphone)
                binding.faniconInputVoiceBtn.setBorderColorResource(R.color.brand_blue)
                binding.faniconInputVoiceBtn.setBackgroundColorResource(R.color.brand_blue)
                binding.tvStatus.setText(CoreResR.string.common_recordvoiceready)

                context?.also {
                    binding.faniconInputVoiceReset.setTextColor(it.getColor(DesignR.color.texticons_color_default_onsurface_secondary))
                    // Send and OK get muted colors, matching the send handler that ignores taps in
                    // INIT.
                    binding.faniconInputVoiceSend.setBackgroundColor(it.getColor(R.color.fanicon_theme_simple_separator))
                    binding.tvOK.setTextColorResource(R.color.fanicon_theme_border_dark)
                    binding.faniconInputVoiceBtnImage.setTintColorInt(Color.WHITE)
                }
            }

            Status.RECORDING -> {
                context?.also {
                    binding.faniconInputVoiceBtnImage.setImageResource(R.drawable.ic_recording_replay_pause)
                    binding.faniconInputVoiceBtnImage.setTintColorInt(it.getColor(DesignR.color.texticons_color_default_onsurface_primary))
                    binding.faniconInputVoiceBtn.setBorderColorResource(R.color.fanicon_theme_simple_border)
                    binding.faniconInputVoiceBtn.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            Status.RECORDED -> {
                // Send is highlighted once a take exists, the only state it acts in besides
                // REPLAYING.
                binding.faniconInputVoiceSend.setBackgroundColorResource(R.color.brand_blue)
                binding.tvOK.setTextColor(Color.WHITE)
                context?.also {
                    binding.faniconInputVoiceBtn.setBorderColor(it.getColor(DesignR.color.texticons_color_default_onsurface_secondary))
                }
                context?.also {
                    binding.faniconInputVoiceBtnImage.setImageResource(R.drawable.ic_recording_replay)
                    binding.faniconInputVoiceBtnImage.setTintColorInt(it.getColor(DesignR.color.texticons_color_default_onsurface_primary))
                    binding.faniconInputVoiceReset.setTextColor(it.getColor(DesignR.color.texticons_color_default_onsurface_primary))
                }
            }

            Status.REPLAYING -> {
                // Only the icon changes; the other colors stay as set for RECORDED.
                binding.faniconInputVoiceBtnImage.setImageResource(R.drawable.ic_recording_replay_pause)
            }
        }
    }
}
