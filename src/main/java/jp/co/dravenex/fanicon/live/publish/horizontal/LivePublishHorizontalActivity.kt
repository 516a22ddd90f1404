/*
 * Runs a landscape live broadcast with Amazon IVS for a user who is not a fan: it checks camera
 * and microphone permissions, builds a broadcast session with one "camera" mixer slot, and feeds
 * it from a GPU camera recorder and an audio recorder. onCreate wires the view model observers and
 * then the permission check. The isIVSDefault observer rebuilds the session, camera and audio at
 * the matching quality. The first live value starts streaming. Session callbacks, view model
 * status and the remote live status then swap fragments and record events. Shared flags track
 * connection, finish and preview state, and lifecycle methods pause, background or release these
 * resources.
 */
package jp.co.dravenex.fanicon.live.publish.horizontal

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.amazonaws.ivs.broadcast.AudioDevice
import com.amazonaws.ivs.broadcast.Bluetooth
import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.Presets
import com.amazonaws.ivs.broadcast.SurfaceSource

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.observeOnce
import jp.co.dravenex.fanicon.core.view.twitter.IconTwitterSettingActivity
import jp.co.dravenex.fanicon.coreres.R as CoreR
import jp.co.dravenex.fanicon.gpuv.camerarecorder.AudioRecorder
import jp.co.dravenex.fanicon.gpuv.camerarecorder.CameraRecordListener
import jp.co.dravenex.fanicon.gpuv.camerarecorder.GPUCameraRecorder
import jp.co.dravenex.fanicon.gpuv.camerarecorder.GPUCameraRecorderBuilder
import jp.co.dravenex.fanicon.gpuv.camerarecorder.LensFacing
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.databinding.LivePublishHorizontalActivityBinding
import jp.co.dravenex.fanicon.live.entity.IconLiveEntity
import jp.co.dravenex.fanicon.live.publish.LivePublishForegroundService
import jp.co.dravenex.fanicon.live.publish.LivePublishRepository
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel
import jp.co.dravenex.fanicon.live.publish.finish.LivePublishErrorFragment
import jp.co.dravenex.fanicon.live.publish.finish.LivePublishFinishFragment
import jp.co.dravenex.fanicon.live.util.Const.LiveStreamStatus
import jp.co.dravenex.fanicon.live.util.extend.BroadcastConfigUtil

@AndroidEntryPoint
class LivePublishHorizontalActivity : Hilt_LivePublishHorizontalActivity() {

    /**
     * Default preset; switchIVESettingMode replaces it with a BroadcastConfigUtil configuration
     * before any session is built from it.
     */
    private var broadConfig = Presets.Configuration.BASIC_LANDSCAPE
    private var cameraGLView: GLSurfaceView? = null
    private var cameraRecorder: GPUCameraRecorder? = null
    private var audioRecorder: AudioRecorder? = null
    private var broadcastSession: BroadcastSession? = null
    private var cameraSurfaceSource: SurfaceSource? = null

    private lateinit var binding: LivePublishHorizontalActivityBinding
    /**
     * Last state the session listener reported; stopBroadcast and onBackPressed compare it with
     * CONNECTED, so the session stop and the exit dialog only apply while connected.
     */
    private var broadcastState: BroadcastSession.State? = null
    /**
     * Set by every path that ends the broadcast; onStop reads it to decide whether to start the
     * foreground service.
     */
    private var isBroadcastFinished = false
    /**
     * Becomes true once a preview GLSurfaceView is added; the mute and lens observers ignore
     * values until then, so they do not touch recorders that are not built yet.
     */
    private var previewStarted = false
    /**
     * Modal indicator shown by startBroadcast and dismissed on CONNECTED or on a fatal error.
     */
    private var indicator: Dialog? = null
    /**
     * Lazy, so one listener instance is created on first use and handed to every session that
     * switchIVESettingMode creates.
     */
    private val broadcastSessionListener by lazy {
        object : BroadcastSession.Listener() {
            /**
             * The state is stored before branching so other methods see the latest value.
             */
            override fun onStateChanged(state: BroadcastSession.State) {
                broadcastState = state
                when (state) {
                    BroadcastSession.State.CONNECTED -> {
                        viewModel.liveStarted(true)
                        indicator?.apply {
                            if (isShowing) dismiss()
                        }
                    }
                    // A disconnect marks the broadcast finished, frees the audio recorder and
                    // reports FINISHED, which the status observer turns into the end event.
                    BroadcastSession.State.DISCONNECTED -> {
                        isBroadcastFinished = true
                        audioRecorder?.release()
                        viewModel.liveFinished(LiveStreamStatus.FINISHED)
                    }
                    else -> Unit
                }
            }

            override fun onError(error: BroadcastException) {
                // On a fatal session error the broadcast also counts as finished, so no foreground
                // service is started afterwards. A non-fatal error leaves the broadcast running.
                if (!error.isFatal) return
                isBroadcastFinished = true
                viewModel.liveStarted(false)
                audioRecorder?.release()
                indicator?.apply {
                    if (isShowing) dismiss()
                }
            }
        }
    }

    /**
     * Camera width and height stay at the high-quality landscape size even when the low-quality
     * configuration is chosen; only the mixer slot size follows the quality.
     */
    private val cameraWidth =
        BroadcastConfigUtil.VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE.width.toInt()
    private val cameraHeight =
        BroadcastConfigUtil.VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE.height.toInt()
    private var lensFacing = LensFacing.FRONT
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mediaUploadUseCase: ImageUploadUseCase

    private lateinit var viewModel: LivePublishViewModel

    /**
     * Fans and users without a current fanclub finish before the binding is inflated, which is why
     * onDestroy checks ::binding.isInitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (App.commonStore.isFan) {
            finish()
            return
        }

        val fanclub = App.commonStore.currentState?.fanclub ?: run { finish(); return }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        binding = LivePublishHorizontalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(
            this,
            LivePublishViewModel.LivePublishViewModelFactory(
                fanclub.id,
                null,
                analytics,
                mediaUploadUseCase
            )
        ).get(LivePublishViewModel::class.java)

        // Bluetooth SCO starts here and is stopped in destroyBroadcast.
        Bluetooth.startBluetoothSco(this)

        // Observers are registered before the permission check, which may call setIvsType on the
        // view model right away.
        observe()
        checkRtmpPublisherPermission()
    }

    override fun onStart() {
        super.onStart()
        // Back in the foreground, the service started by onStop is no longer needed.
        stopService(LivePublishForegroundService.newIntent(this))
    }

    override fun onStop() {
        // The service is only started when the broadcast is still running and the activity is
        // merely backgrounded, not finishing or being recreated for a configuration change.
        if (!isBroadcastFinished && !isFinishing && !isChangingConfigurations) {
            startForegroundService(LivePublishForegroundService.newIntent(this))
        }
        super.onStop()
    }

    /**
     * The order is to stop streaming first, then drop the preview views, release the session, then
     * camera and audio, and stop Bluetooth SCO last.
     */
    private fun destroyBroadcast() {
        stopBroadcast()
        binding.livePublishPreviewContainer.removeAllViews()
        broadcastSession?.release()
        releaseCamera()
        Bluetooth.stopBluetoothSco(this)
    }

    /**
     * The flag is set first so a later onStop does not start the foreground service; the session
     * itself is only stopped when it reported CONNECTED.
     */
    private fun stopBroadcast() {
        isBroadcastFinished = true
        audioRecorder?.stopRecording()
        cameraRecorder?.stop()
        if (broadcastState == BroadcastSession.State.CONNECTED) {
            broadcastSession?.stop()
        }
    }

    private fun resumeRecord() {
        audioRecorder?.startRecording()
        cameraRecorder?.start()
    }

    /**
     * The GL view is paused before the recorder stops and releases. The audio field is cleared in
     * the also block, which runs only when release() returns a non-null result.
     */
    fun releaseCamera() {
        cameraGLView?.apply {
            onPause()
        }
        cameraRecorder?.also {
            cameraRecorder?.stop()
            cameraRecorder?.release()
            cameraRecorder = null
        }
        cameraGLView?.apply {
            binding.livePublishPreviewContainer.removeAllViews()
            cameraGLView = null
        }
        audioRecorder?.release()?.also {
            audioRecorder = null
        }
    }

    /**
     * destroyBroadcast needs the binding, so it is skipped when onCreate finished early.
     */
    override fun onDestroy() {
        if (::binding.isInitialized) destroyBroadcast()
        stopService(LivePublishForegroundService.newIntent(this))
        super.onDestroy()
    }

    /**
     * Outside a connected broadcast, Back behaves normally; while connected, a dialog asks first.
     * OK stops the broadcast and shows the finish fragment, and Cancel leaves everything running.
     */
    override fun onBackPressed() {
        if (broadcastState != BroadcastSession.State.CONNECTED) {
            super.onBackPressed()
            return
        }

        AlertDialog.Builder(this)
            .setMessage(CoreR.string.live_alerttitleend)
            .setPositiveButton(CoreR.string.common_ok) { _, _ ->
                stopBroadcast()
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.live_publish_fragment_container,
                        LivePublishFinishFragment()
                    )
                    .commit()
            }
            .setNegativeButton(CoreR.string.common_cancel, null)
            .create().show()
    }

    /**
     * A missing URL or key returns with nothing started. Otherwise the session starts, the camera
     * recorder may draw into the session surface, and the indicator stays up until the listener
     * sees CONNECTED or a fatal error; the control fragment replaces the setting fragment.
     */
    private fun startBroadcast(live: IconLiveEntity) {
        val liveServerUrl = live.liveServerUrl ?: return
        val liveKey = live.liveKey ?: return
        broadcastSession?.start(liveServerUrl, liveKey)
        cameraRecorder?.setCanDrawSurface()
        indicator = jp.co.dravenex.fanicon.core.util.Dialog.showModalIndicator(this)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.live_publish_fragment_container,
                LivePublishHorizontalControlFragment()
            )
            .commit()
    }

    private fun disableMic() {
        audioRecorder?.stopRecording()
    }

    private fun enableMic() {
        audioRecorder?.startRecording()
    }

    private fun switchCamera() {
        cameraRecorder?.switchCamera()
    }

    private fun observe() {
        // Tells the shared view model that this screen is landscape.
        viewModel.isPortrait.postValue(false)

        // Mapping to mute with distinctUntilChanged means only a change of the mute flag toggles
        // the microphone, not every other controller setting update.
        viewModel.controllerSetting.map { it.mute }.distinctUntilChanged().observe(this) { isMute ->
            if (previewStarted) if (isMute) disableMic() else enableMic()
        }

        // The new value is kept in lensFacing for the next recorder build; switchCamera itself
        // takes no argument and just switches the live recorder.
        viewModel.lensFacing.observe(this) {
            if (previewStarted) {
            lensFacing = it!!
            switchCamera()
            }
        }

        // Each isIVSDefault value tears down and rebuilds session, camera and audio, but only once
        // both permissions are granted.
        viewModel.isIVSDefault.observe(this) { isDefault ->
            if (isPermissionGranted() == true) {
                switchIVESettingMode(isDefault!!)
            }
        }

        // observeOnce means only the first live value starts the broadcast.
        viewModel.live.observeOnce(this) { startBroadcast(it!!) }
        viewModel.filterLive.observe(this) { cameraRecorder?.changeFilter(it) }

        viewModel.isCameraOccupied.observe(this) {
            when (viewModel.type.value) {
                Const.LiveType.LIVE -> {
                }
                else -> Unit
            }
        }

        viewModel.status.observe(this) { status ->
            when (status) {
                LiveStreamStatus.STARTING -> {
                    viewModel.recodeStartLiveEvent()
                }
                LiveStreamStatus.FAILED_TO_STREAM -> {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.live_publish_fragment_container,
                            LivePublishErrorFragment()
                        )
                        .commit()
                    // The error dialog appears only for a non-empty message; an empty one returns
                    // from the observer after the error fragment is already in place.
                    AlertDialog.Builder(this)
                        .setMessage(status.message.let { if (it.isEmpty()) null else it }
                            ?: return@observe)
                        .setPositiveButton(CoreR.string.common_ok, null)
                        .show()
                }
                LiveStreamStatus.FINISHED -> {
                    viewModel.recodeEndLiveEvent()
                }
                else -> {
                }
            }
        }

        // When the remote status reports Finished, streaming stops and the error fragment goes
        // into live_publish_content, not the fragment container the other screens use.
        viewModel.isOnLive.observe(this, {
            when (it) {
                LivePublishRepository.FirebaseStatus.Finished -> {
                    stopBroadcast()
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.live_publish_content,
                            LivePublishErrorFragment()
                        )
                        .commit()
                }
                else -> Unit
            }
        })

    }

    /**
     * Rebuilds everything for one quality. For example, isDefault true gives a HIGH landscape
     * configuration and a slot sized VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE, while false gives LOW for
     * both. The old camera and audio are released first, and the mixer gets exactly one slot.
     */
    private fun switchIVESettingMode(isDefault: Boolean) {
        releaseCamera()
        val previewSize =
            if (isDefault) BroadcastConfigUtil.VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE else BroadcastConfigUtil.VIDEO_LOW_QUALITY_SIZE_LANDSCAPE
        val cameraLayer =
            BroadcastConfiguration.Mixer.Slot.with { mixerSlotConfig: BroadcastConfiguration.Mixer.Slot ->
                mixerSlotConfig.setPreferredVideoInput(Device.Descriptor.DeviceType.USER_IMAGE)
                mixerSlotConfig.setPreferredAudioInput(Device.Descriptor.DeviceType.USER_AUDIO)
                mixerSlotConfig.setAspect(BroadcastConfiguration.AspectMode.FIT)
                // onResume binds the camera surface source by this same name, so the two must
                // match.
                mixerSlotConfig.name = "camera"
                mixerSlotConfig.size = BroadcastConfiguration.Vec2(
                    previewSize.width,
                    previewSize.height
                )
                mixerSlotConfig
            }
        if (isDefault) {
            broadConfig =
                BroadcastConfigUtil.createVideoConfiguration(
                    BroadcastConfigUtil.Quality.HIGH,
                    BroadcastConfigUtil.Orientation.LANDSCAPE
                )
            broadConfig.mixer.slots = arrayOf(cameraLayer)
        } else {
            broadConfig =
                BroadcastConfigUtil.createVideoConfiguration(
                    BroadcastConfigUtil.Quality.LOW,
                    BroadcastConfigUtil.Orientation.LANDSCAPE
                )
            broadConfig.mixer.slots = arrayOf(cameraLayer)
        }

        // The previous session is released before its replacement takes the same listener and the
        // new configuration.
        broadcastSession?.release()
        broadcastSession = BroadcastSession(
            this,
            broadcastSessionListener,
            broadConfig,
            null
        )
        // Camera and audio are set up only after the new session exists, because both create their
        // input sources from it.
        setupCameraRecorder()
        setupAudio()
    }

    private fun disableCamera() {
        cameraRecorder?.pausePreview()
    }

    private fun enableCamera() {
        cameraRecorder?.resumePreview()
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread, so cameraGLView is set
     * before setupCameraRecorder passes it to the builder. commitAllowingStateLoss lets the
     * setting fragment be placed even after state is saved.
     */
    private fun setupCameraPreView() {
        runOnUiThread {
            binding.livePublishPreviewContainer.removeAllViews()
            cameraGLView = null
            cameraGLView = GLSurfaceView(applicationContext)
            binding.livePublishPreviewContainer.apply { addView(cameraGLView) }
            previewStarted = true
            supportFragmentManager.beginTransaction()
                .replace(R.id.live_publish_fragment_container, LivePublishHorizontalSettingFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Any previous recorder is released first. The recorder's channel count, 44.1 kHz and 16-bit
     * samples define the session audio input. With no session or no input source, the new recorder
     * stays unstarted.
     */
    private fun setupAudio() {
        audioRecorder?.release()
        audioRecorder =
            AudioRecorder(this)
        val format = BroadcastConfiguration.AudioSampleRate.RATE_44100
        val inputSource = broadcastSession?.createAudioInputSource(
            audioRecorder?.channels ?: return,
            format,
            AudioDevice.Format.INT16
        )
        inputSource ?: return
        audioRecorder?.start(inputSource)
    }

    /**
     * Needs a session. The preview is created first so cameraGLView exists, and the session's
     * image input surface becomes the recorder's output. The recorder starts at once; its record
     * start turns the mic on, and a recorder error ends the live as FINISHED.
     */
    private fun setupCameraRecorder() {
        broadcastSession ?: return
        setupCameraPreView()
        cameraSurfaceSource = broadcastSession!!.createImageInputSource()
        cameraRecorder = GPUCameraRecorderBuilder(this, cameraGLView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(flashSupport: Boolean) {
                }

                override fun onRecordStart() {
                    enableMic()
                }

                override fun onRecordComplete() {
                }

                override fun onError(exception: Exception) {
                    isBroadcastFinished = true
                    viewModel.liveFinished(LiveStreamStatus.FINISHED)
                }

                override fun onCameraThreadFinish() {
                }

                override fun onVideoFileReady() {
                }
            })
            .videoSize(cameraWidth, cameraHeight)
            .cameraSize(cameraWidth, cameraHeight)
            .lensFacing(lensFacing)
            .sessionSurface(cameraSurfaceSource?.inputSurface)
            .build()
        cameraRecorder?.start()
    }

    /**
     * With both permissions granted, the IVS type is set on the view model and nothing is
     * requested. Otherwise requestPermission is called on either branch of the rationale check.
     */
    private fun checkRtmpPublisherPermission() {
        if (isPermissionGranted() == true) {
            viewModel.setIvsType(true)
            return
        }

        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
            && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            requestPermission()
        } else {
            requestPermission()
        }
    }

    /**
     * The ICON_LIVE_PUBLISH_HORIZONTAL result re-runs the permission check. For the Twitter
     * setting result, missing data or a missing extra counts as false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Const.ResultRequestCode.ICON_LIVE_PUBLISH_HORIZONTAL.value -> checkRtmpPublisherPermission()
            IconTwitterSettingActivity.ACTIVITY_REQUEST_CODE -> {
                viewModel.setEnableTwitterLivingSameTime(
                    data?.getBooleanExtra(
                        "enableTwitterLivingTheSameTime",
                        false
                    ) ?: false
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // The permission check runs again after a result, unless a missing permission can no
            // longer be requested.
            Const.PermissionRequestCode.LIVE.value -> if (isPermissionGranted() ||
                permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            ) checkRtmpPublisherPermission()
        }
    }

    /**
     * For a LIVE type, the preview resumes and the camera source is bound again to the "camera"
     * mixer slot. The mic turns on only when mute is explicitly false, so a null setting leaves it
     * off.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.type.value == Const.LiveType.LIVE) {
            enableCamera()
            broadcastSession?.mixer?.bind(cameraSurfaceSource, "camera")
        }
        if (viewModel.controllerSetting.value?.mute == false) {
            enableMic()
        }
    }

    /**
     * Mirrors onResume in reverse: the mic always stops, and for LIVE the source is unbound before
     * the preview pauses.
     */
    override fun onPause() {
        super.onPause()
        disableMic()
        if (viewModel.type.value == Const.LiveType.LIVE) {
            broadcastSession?.mixer?.unbind(cameraSurfaceSource)
            disableCamera()
        }
    }

    /**
     * True only when both CAMERA and RECORD_AUDIO are granted.
     */
    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests only the permissions still missing and returns when none are. The camera rationale
     * wins over the microphone one. For example, with both denied earlier and a camera rationale
     * due, the camera message is shown and OK requests both. With no rationale due, the request
     * goes out directly.
     */
    private fun requestPermission() {
        val permission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        // For example, with CAMERA granted and RECORD_AUDIO denied, the result holds only
        // RECORD_AUDIO.
        val denyPermissions = permission.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (denyPermissions.isEmpty()) {
            return
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            AlertDialog.Builder(this)
                .setMessage(CoreR.string.live_publish_camera_permission_is_required)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    ActivityCompat.requestPermissions(
                        this,
                        denyPermissions,
                        Const.PermissionRequestCode.LIVE.value
                    )
                }
                .show()
            return
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            AlertDialog.Builder(this)
                .setMessage(CoreR.string.live_publish_microphone_permission_is_required)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    ActivityCompat.requestPermissions(
                        this,
                        denyPermissions,
                        Const.PermissionRequestCode.LIVE.value
                    )
                }
                .show()
            return
        }

        ActivityCompat.requestPermissions(
            this,
            denyPermissions,
            Const.PermissionRequestCode.LIVE.value
        )
    }
}
