/*
 * Runs a one-to-one call screen on the RTC engine that BaseCallActivity provides. Local camera
 * frames pass through a GPU camera recorder, which applies filters and is handed the engine, and
 * the peer's video draws in a SurfaceView. onCreate only reads intent extras and binds the view
 * model. onRtcEngineInitiated, once the engine exists, builds the recorder, mutes local streams,
 * registers the callback, configures audio and video, applies the initial settings and wires
 * LiveData observers that turn view-model state into engine calls. finish leaves the channel and
 * unregisters, while onDestroy releases the recorder and then its surface texture.
 */
package jp.co.dravenex.fanicon.call.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.io.Serializable
import jp.co.dravenex.fanicon.call.agora.activities.BaseCallActivity
import jp.co.dravenex.fanicon.call.databinding.VideoActivityBinding
import jp.co.dravenex.fanicon.call.entity.CallSettingEntity
import jp.co.dravenex.fanicon.call.entity.CallerSettingEntity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isPermissionGranted
import jp.co.dravenex.fanicon.core.util.extend.requestPermission
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.gpuv.camerarecorder.CameraRecordListener
import jp.co.dravenex.fanicon.gpuv.camerarecorder.GPUCameraRecorder
import jp.co.dravenex.fanicon.gpuv.camerarecorder.GPUCameraRecorderBuilder
import jp.co.dravenex.fanicon.gpuv.camerarecorder.LensFacing
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

/**
 * Button handlers below are bound from the layout and take a View they never read; each handler
 * keeps its own last-accepted click time for debouncing.
 */
@Suppress("unused")
class VideoActivity : BaseCallActivity() {
    /**
     * Read from the "key-calling-own" extra in onCreate and left at 0 when that extra is absent;
     * it is the uid passed to joinRtcChannel when this side is not the caller.
     */
    private var ownId = 0

    /**
     * Every engine callback here compares its uid with this value and ignores other users. It
     * stays 0 when the peer string did not parse, because createIntent then stores null and
     * getIntExtra falls back to its default.
     */
    internal var peerId = 0

    /**
     * Null until onRtcEngineInitiated builds it, which is why every use is a null-safe call.
     */
    private var cameraRecorder: GPUCameraRecorder? = null

    private lateinit var binding: VideoActivityBinding

    /**
     * When present, it supplies the initial mute, speaker, lens and filter choices; when absent,
     * those defaults come from viewModel.setting.isVideo.
     */
    private var callerSetting: CallerSettingEntity? = null

    /**
     * Surface for the recorder's session, built from a raw SurfaceTexture rather than a view. It
     * is released only in onDestroy, after the recorder is released there.
     */
    private val dummyPreview = SurfaceTexture(99)

    /**
     * Used as both the recorder's video size and its camera size, giving a portrait 720x1280
     * frame, while the engine encoder is configured as 1280x720 with adaptive orientation.
     */
    private val cameraWidth = 720
    private val cameraHeight = 1280

    private var channel = ""

    /**
     * Zero means the first click always passes, since now minus 0 exceeds any debounce window; a
     * timestamp moves only when a click is accepted.
     */
    private var openFilterClickTimestamp = 0L
    private var toggleCameraClickTimestamp = 0L
    private var toggleVoiceClickTimestamp = 0L
    private var toggleSpeakerClickTimestamp = 0L
    private var switchCameraClickTimestamp = 0L

    /**
     * The factory runs on first access, which is the binding assignment in onCreate. The "setting"
     * extra is required and the !! throws without it, fanclubId becomes -1 when absent, and the
     * channel falls back to an empty string.
     */
    internal val viewModel: VideoViewModel by viewModels {
        val setting = intent.getParcelableExtra<CallSettingEntity>("setting")!!
        val calledFrom = intent?.getStringExtra("key-calling-channel") ?: ""
        val fanclubId = intent.getIntExtra("fanclubId", -1)

        return@viewModels VideoViewModel.Factory(setting, calledFrom, fanclubId)

    }

    companion object {
        /**
         * Peer is parsed to Int, so "42" is stored as 42 and a non-numeric string is stored as
         * null. The own id comes from the common store and may also be null.
         */
        @Suppress("SameParameterValue")
        private fun createIntent(from: Context, channel: String?, peer: String?): Intent {
            return Intent(from, VideoActivity::class.java).apply {
                putExtra("key-calling-channel", channel)
                putExtra("key-calling-own", App.commonStore.currentState?.user?.id as Serializable?)
                putExtra("key-calling-peer", peer?.toIntOrNull() as Serializable?)
            }
        }

        /**
         * The only public entry point: it adds the required setting, adds callerSetting only when
         * non-null (so onCreate later reads null), adds fanclubId, and sets
         * FLAG_ACTIVITY_SINGLE_TOP.
         */
        fun createIntent(
            from: Context,
            channel: String?,
            peer: String?,
            callSetting: CallSettingEntity,
            callerSetting: CallerSettingEntity? = null,
            fanclubId: Int
        ): Intent {
            return createIntent(from, channel, peer).apply {
                putExtra("setting", callSetting)
                callerSetting?.let {
                    putExtra("callerSetting", it)
                }
                putExtra("fanclubId", fanclubId)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    /**
     * Lazy, so one instance is both added to the engine in onRtcEngineInitiated and removed in
     * finish.
     */
    private val rtcCallback by lazy {
        object : IRtcEngineEventHandler() {
            override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                if (peerId == uid) viewModel.mutePeerVideo(muted)
            }

            override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            }

            /**
             * Reacts only to the peer's video. State 1 (starting) and state 3 (frozen) are handled
             * and all other states are ignored. In the starting case, both the caller branch and
             * the video-call branch switch to video mode, unmute the peer and turn the speaker on.
             * The remaining branch only unmutes the peer and enables the speaker.
             */
            override fun onRemoteVideoStateChanged(
                uid: Int,
                state: Int,
                reason: Int,
                elapsed: Int
            ) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed)

                if (uid != peerId) return

                when (state) {
                    // remote video starting
                    1 -> {
                        if (viewModel.setting.isCaller) {
                            viewModel.enableVideoMode()
                            viewModel.mutePeerVideo(false)
                            viewModel.enableSpeaker(true)
                        } else if (viewModel.setting.isVideo) {
                            viewModel.enableVideoMode()
                            viewModel.mutePeerVideo(false)
                            viewModel.enableSpeaker(true)
                        } else {
                            viewModel.mutePeerVideo(false)
                            viewModel.enableSpeaker(true)
                        }
                    }

                    // remote video frozen
                    3 -> {
                        // A frozen remote stream moves the UI into video mode only for a caller on
                        // a voice call; any other combination ignores it.
                        if (viewModel.setting.isCaller && !viewModel.setting.isVideo) {
                            viewModel.enableVideoMode()
                            viewModel.mutePeerVideo(false)
                            viewModel.enableSpeaker(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated before setContentView. Assigning viewModel to it is what first
     * builds the view model, so the intent must already carry "setting".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoActivityBinding.inflate(layoutInflater)

        callerSetting = intent.getParcelableExtra<CallerSettingEntity?>("callerSetting")

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.decorView.systemUiVisibility =
            (SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_FULLSCREEN)

        setContentView(binding.root)

        // Ids and channel are plain fields read once here; nothing in this screen reads them again
        // from a new intent.
        ownId = intent.getIntExtra("key-calling-own", 0)
        peerId = intent.getIntExtra("key-calling-peer", 0)
        channel = intent.getStringExtra("key-calling-channel") ?: ""

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

    }

    /**
     * Returns silently when rtcEngine is null. The recorder is built before setVideoSetting
     * because the settings step may call switchCamera on it. The handler is added before the
     * callee joins, so join-time callbacks are not missed.
     */
    override fun onRtcEngineInitiated() {
        val engine = rtcEngine ?: return
        cameraRecorder = GPUCameraRecorderBuilder(this, cameraGLView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onError(exception: Exception) {}
                override fun onGetFlashSupport(flashSupport: Boolean) {}
                // Drawing is enabled first. After one second a plain GlFilter is installed, but
                // only when no filter name was preselected; otherwise the delayed setFilter in
                // setVideoSettingDetail chooses it.
                override fun onRecordStart() {
                    cameraRecorder?.setCanDrawSurface()

                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (callerSetting?.selectedFilterName == null) {
                                cameraRecorder?.changeFilter(GlFilter())
                            }
                        },
                        1000
                    )

                }

                override fun onRecordComplete() {}
                override fun onVideoFileReady() {}
                override fun onCameraThreadFinish() {}
            })
            .videoSize(cameraWidth, cameraHeight)
            .cameraSize(cameraWidth, cameraHeight)
            .lensFacing(if (callerSetting?.isCameraSwitched == true) LensFacing.BACK else LensFacing.FRONT)
            .sessionSurface(Surface(dummyPreview))
            .build()

        cameraRecorder?.setRtcEngine(engine)

        // Leaves local audio disabled and both local streams muted; the observers below unmute
        // them according to view-model state.
        initVideo()

        engine.addHandler(rtcCallback)

        engine.apply {
            // Video calls start on the speakerphone and voice calls on the earpiece route;
            // isSpeakerVoice later overrides this.
            setEnableSpeakerphone(viewModel.setting.isVideo)
            setDefaultAudioRoutetoSpeakerphone(viewModel.setting.isVideo)
            setAudioProfile(1, 5)

            setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_1280x720,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
                )
            )

            // May only request permissions and return, in which case the initial values are
            // applied from onRequestPermissionsResult.
            setVideoSetting()

            // Only the callee joins the channel here, using the channel extra and ownId.
            if (!viewModel.setting.isCaller) {
                joinRtcChannel(channel, ownId)
            }
        }

        // A null selection resets to a plain GlFilter. onClose toggles the controllers back,
        // undoing the toggle done in onOpenFilter.
        binding.liveFilterSelectorView.setOnSelectedFilterListener(object :
            LiveFilterSelectorView.OnSelectedFilterListener {
            override fun onClose() {
                viewModel.toggleControllerVisibility()
            }

            override fun onSelectedFilter(filter: LiveFilterSelectorView.LiveFilter?) {
                if (filter == null) {
                    cameraRecorder?.changeFilter(GlFilter())
                } else {
                    cameraRecorder?.changeFilter(filter.filter)
                }
            }
        })

        // LiveData delivers its latest value on observe, so values set by setVideoSettingDetail
        // before this point still reach the engine. Muting both disables capture and stops
        // publishing.
        viewModel.isMuteVoice.observe(this) {
            Log.d("AGORA_RTC", "isMuteVoice: $it")
            engine.enableLocalAudio(!it)
            engine.muteLocalAudioStream(it)
        }

        viewModel.isSpeakerVoice.observe(this) {
            Log.d("AGORA_RTC", "isSpeakerVoice: $it")
            engine.apply {
                setEnableSpeakerphone(it)
                setDefaultAudioRoutetoSpeakerphone(it)
            }
        }

        // Unmuting starts the recorder only when it is not yet started, attaching the GL view
        // first. Muting only stops the engine's local video; the recorder is stopped only in
        // onDestroy.
        viewModel.isMuteVideo.observe(this) {
            Log.d("AGORA_RTC", "isMuteVideo: $it")
            engine.enableLocalVideo(!it)
            engine.muteLocalVideoStream(it)

            if (!it) {
                if (cameraRecorder?.isStarted() == false) {
                    setupLocalPreview()
                    cameraRecorder?.start()
                }
            }
        }

        viewModel.finishCall.observe(this) {
            if (it == true) {
                finish()
            }
        }

        viewModel.startTimer()

        // Everything in this block needs both a current state and a fanclub. Without either,
        // recording, the controller relayout and the switch-video button are all skipped.
        App.commonStore.currentState?.let { currentState ->
            currentState.fanclub?.let { fanclub ->
                if (viewModel.setting.isCaller) {
                    // Paired with stopRecord in finish, which uses the same fanclub id and
                    // channel.
                    viewModel.startRecord(fanclub.id, channel)
                }

                // Holds a copy of the wrapper's constraints taken just before the voice layout is
                // applied, so that a later switch to video mode restores them.
                val constraintSetMedium = ConstraintSet()

                viewModel.isVideoMode.observe(this) {
                    if (!it) {
                        binding.callVideoControllerLayout.callViceoControllerWrapper.let {
                            ConstraintSet().apply {
                                clone(it)

                                constraintSetMedium.clone(it)

                                // In voice mode the mute button sits left of end-call and the
                                // speaker sits right of it. Both are aligned to end-call's top and
                                // bottom, with their aspect ratios cleared.
                                setDimensionRatio(binding.callVideoControllerLayout.videoControllMute.id, null)
                                connect(
                                    binding.callVideoControllerLayout.videoControllMute.id,
                                    ConstraintSet.TOP,
                                    binding.callVideoControllerLayout.videoControllEndCall.id,
                                    ConstraintSet.TOP,
                                    0
                                )
                                connect(
                                    binding.callVideoControllerLayout.videoControllMute.id,
                                    ConstraintSet.BOTTOM,
                                    binding.callVideoControllerLayout.videoControllEndCall.id,
                                    ConstraintSet.BOTTOM,
                                    0
                                )
                                connect(
                                    binding.callVideoControllerLayout.videoControllMute.id,
                                    ConstraintSet.END,
                                    binding.callVideoControllerLayout.videoControllEndCall.id,
                                    ConstraintSet.START,
                                    0
                                )

                                setDimensionRatio(binding.callVideoControllerLayout.videoControllSpeaker.id, null)
                                connect(
                                    binding.callVideoControllerLayout.videoControllSpeaker.id,
                                    ConstraintSet.TOP,
                                    binding.callVideoControllerLayout.videoControllEndCall.id,
                                    ConstraintSet.TOP,
                                    0
                                )
                                connect(
                                    binding.callVideoControllerLayout.videoControllSpeaker.id,
                                    ConstraintSet.BOTTOM,
                                    binding.callVideoControllerLayout.videoControllEndCall.id,
                                    ConstraintSet.BOTTOM,
                                    0
                                )
                                connect(
                                    binding.callVideoControllerLayout.videoControllSpeaker.id,
                                    ConstraintSet.START,
                                    binding.callVideoControllerLayout.videoControllEndCall.id,
                                    ConstraintSet.END,
                                    0
                                )
                                applyTo(it)
                            }
                        }
                    } else {
                        binding.callVideoControllerLayout.callViceoControllerWrapper.let {
                            constraintSetMedium.applyTo(it)
                        }
                    }
                }

                // Shown only when the call is not a video call at this moment. Without camera
                // permission a click only shows a toast and requests nothing. With permission the
                // button hides, onToggleCamera runs (subject to its own debounce) and video mode
                // is enabled.
                if (viewModel.isVideoCall.value == false) {
                    binding.switchVideoButton.visible()
                    binding.switchVideoButton.setDebounceOnClickListener {
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showToast(this, R.string.permission_required)
                        } else {
                            binding.switchVideoButton.gone()
                            onToggleCamera(it)
                            viewModel.enableVideoMode()
                        }
                    }
                }

            }
        }
    }

    /**
     * setVideoConfiguration runs even when the engine is null. For the caller, the remote view is
     * bound to setting.targetId. The callee instead binds it in onUserJoined, and the shared
     * childCount check means whichever path runs first creates the only remote view.
     */
    private fun initVideo() {
        setVideoConfiguration()

        val engine = rtcEngine ?: return

        if (viewModel.setting.isCaller) {
            runOnUiThread {
                if (binding.remotePreviewLayout.childCount == 0) {
                    SurfaceView(this).apply {
                        setZOrderMediaOverlay(false)
                        visible()
                        binding.remotePreviewLayout.addView(this)
                    }.also {
                        Log.d("AGORA_RTC", "setupRemoteVideo: ${viewModel.setting.targetId}")
                        engine.setupRemoteVideo(
                            VideoCanvas(
                                it,
                                VideoCanvas.RENDER_MODE_HIDDEN,
                                viewModel.setting.targetId
                            )
                        )
                    }
                }

                // When the caller setting says peer video was not muted, it is shown right away
                // and the speaker is enabled.
                callerSetting?.let { callerSetting ->
                    if (!callerSetting.isMutePeerVideo) {
                        viewModel.mutePeerVideo(false)
                        viewModel.enableSpeaker(true)
                    }
                }
            }
        }

        engine.apply {
            enableLocalAudio(false)
            muteLocalAudioStream(true)
            muteLocalVideoStream(true)
        }
    }

    /**
     * The permission list covers only media that will be used. For example, a caller setting with
     * video muted and voice unmuted yields [RECORD_AUDIO]. Without a caller setting, RECORD_AUDIO
     * is always needed and CAMERA is added for video calls. A denied check requests these with
     * CALL_INITIAL_SETTING.
     */
    private fun setVideoSetting() {
        callerSetting?.let {
            val permissionsRequired = listOfNotNull(
                if (it.isMuteVideo) null else Manifest.permission.CAMERA,
                if (it.isMuteVoice) null else Manifest.permission.RECORD_AUDIO
            ).toTypedArray()

            if (isPermissionGranted(this, *permissionsRequired)) {
                setVideoSettingDetail(
                    it.isMuteVideo,
                    it.isMuteVoice,
                    it.isSpeakerVoice,
                    it.isCameraSwitched,
                    it.selectedFilterName
                )
            } else {
                requestPermission(
                    permissionsRequired,
                    requestCode = Const.PermissionRequestCode.CALL_INITIAL_SETTING.value
                )
            }
        } ?: let {
            val permissionsRequired = listOfNotNull(
                if (viewModel.setting.isVideo) Manifest.permission.CAMERA else null,
                Manifest.permission.RECORD_AUDIO
            ).toTypedArray()

            if (isPermissionGranted(this, *permissionsRequired)) {
                setVideoSettingDetail(
                    !viewModel.setting.isVideo,
                    false,
                    viewModel.setting.isVideo,
                    false,
                    null
                )
            } else {
                requestPermission(
                    permissionsRequired,
                    requestCode = Const.PermissionRequestCode.CALL_INITIAL_SETTING.value
                )
            }
        }
    }

    /**
     * Pushes values into the view model, whose observers carry them to the engine and recorder;
     * this is the only path for initial settings and runs from two places.
     */
    private fun setVideoSettingDetail(
        isMuteVideo: Boolean,
        isMuteVoice: Boolean,
        isSpeakerVoice: Boolean,
        isCameraSwitched: Boolean,
        selectedFilterName: String?
    ) {
        viewModel.muteVideo(isMuteVideo)
        viewModel.muteVoice(isMuteVoice)
        viewModel.enableSpeaker(isSpeakerVoice)

        // The lens flips only when video is on, so a muted camera keeps the lens the recorder was
        // built with.
        if (!isMuteVideo && isCameraSwitched) {
            cameraRecorder?.switchCamera()
        }

        // The one-second delay matches the recorder's own delayed default filter in onRecordStart.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.liveFilterSelectorView.setFilter(selectedFilterName)
        }, 1000)
    }

    /**
     * Children are cleared so the GL view is attached at most once. Media-overlay Z order lets it
     * draw over the remote SurfaceView.
     */
    private fun setupLocalPreview() {
        cameraGLView?.setZOrderMediaOverlay(true)
        if (binding.localPreviewLayout.childCount > 0) {
            binding.localPreviewLayout.removeAllViews()
        }
        binding.localPreviewLayout.addView(cameraGLView)
    }

    /**
     * Users other than the peer are ignored, and the childCount guard stops a second remote view
     * being added after initVideo.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        Log.d("AGORA_RTC", "onUserJoined: uid=$uid peerId=${peerId}")

        if (uid != peerId) return

        runOnUiThread {
            if (binding.remotePreviewLayout.childCount == 0) {
                SurfaceView(this).apply {
                    setZOrderMediaOverlay(false)
                    binding.remotePreviewLayout.addView(this)
                }.also {
                    Log.d("AGORA_RTC", "setupRemoteVideo: $uid")
                    rtcEngine?.setupRemoteVideo(
                        VideoCanvas(
                            it,
                            VideoCanvas.RENDER_MODE_HIDDEN,
                            uid
                        )
                    )
                }
            }
        }
    }

    /**
     * Any peer departure, whatever the reason code, ends the call.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        if (uid != peerId) return
        finish()
    }

    fun onOpenFilter(view: View) {
        val now = System.currentTimeMillis()
        if (now - openFilterClickTimestamp < defaultDebounce) {
            return
        }
        openFilterClickTimestamp = now

        binding.liveFilterSelectorView.visible()
        viewModel.toggleControllerVisibility()
    }

    /**
     * The toggle runs only when requestPermissionIfNeed returns false.
     */
    fun onToggleVoice(view: View) {
        val now = System.currentTimeMillis()
        if (now - toggleVoiceClickTimestamp < defaultDebounce) {
            return
        }
        toggleVoiceClickTimestamp = now

        val isPermissionRequested = requestPermissionIfNeed(Manifest.permission.RECORD_AUDIO)
        if (!isPermissionRequested) {
            viewModel.toggleVoice()
        }
    }

    fun onToggleSpeaker(view: View) {
        val now = System.currentTimeMillis()
        if (now - toggleSpeakerClickTimestamp < defaultDebounce) {
            return
        }
        toggleSpeakerClickTimestamp = now

        val isPermissionRequested = requestPermissionIfNeed(Manifest.permission.RECORD_AUDIO)
        if (!isPermissionRequested) {
            viewModel.toggleSpeaker()
        }
    }

    /**
     * While not in video mode, the first press enables video mode, unmutes local video and turns
     * on the speaker, with no permission check. Later presses check camera permission and then
     * toggle video.
     */
    fun onToggleCamera(view: View) {
        val now = System.currentTimeMillis()
        if (now - toggleCameraClickTimestamp < defaultDebounce) {
            return
        }
        toggleCameraClickTimestamp = now

        if (viewModel.isVideoMode.value != true) {
            viewModel.enableVideoMode()

            viewModel.muteVideo(false)
            viewModel.enableSpeaker(true)

            return
        }

        val isPermissionRequested = requestPermissionIfNeed(Manifest.permission.CAMERA)
        if (!isPermissionRequested) {
            viewModel.toggleVideo()
        }
    }

    /**
     * For example, with the 200 ms window a click at 1000 ms is accepted, one at 1150 ms is
     * dropped and one at 1250 ms is accepted. Camera switching uses the longer 800 ms window.
     */
    private val defaultDebounce = 200L
    private val switchCameraDebounce = 800L

    fun onSwitchCamera(view: View) {
        val now = System.currentTimeMillis()
        if (now - switchCameraClickTimestamp < switchCameraDebounce) {
            return
        }
        switchCameraClickTimestamp = now

        cameraRecorder?.switchCamera()
    }

    fun onEndCall(view: View) {
        finish()
    }

    /**
     * For the CALL code, only the first permission and first result are read; a grant toggles the
     * matching medium and anything else shows a toast. For CALL_INITIAL_SETTING, the initial
     * values are applied only when every requested permission is granted; otherwise local streams
     * stay as initVideo left them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Const.PermissionRequestCode.CALL.value) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                when (permissions.first()) {
                    Manifest.permission.CAMERA -> {
                        viewModel.toggleVideo()
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        viewModel.toggleVoice()
                    }
                }
            } else {
                showToast(this, R.string.permission_required)
            }
        } else {
            if (requestCode == Const.PermissionRequestCode.CALL_INITIAL_SETTING.value) {
                callerSetting?.let {
                    if (isPermissionGranted(this, *permissions)) {
                        setVideoSettingDetail(
                            it.isMuteVideo,
                            it.isMuteVoice,
                            it.isSpeakerVoice,
                            it.isCameraSwitched,
                            it.selectedFilterName
                        )
                    }
                } ?: let {
                    if (isPermissionGranted(this, *permissions)) {
                        setVideoSettingDetail(
                            !viewModel.setting.isVideo,
                            false,
                            viewModel.setting.isVideo,
                            false,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * The GL view is detached after the recorder is released. The texture goes last because the
     * recorder's session surface was built on it.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stop comes before release.
        cameraRecorder?.stop()
        cameraRecorder?.release()

        binding.localPreviewLayout.removeAllViews()

        dummyPreview.release()
    }

    /**
     * Reached from end-call, peer offline and finishCall. Each run leaves the channel, removes the
     * callback and, for a caller, stops recording before the activity finishes.
     */
    override fun finish() {
        leaveChannel()
        rtcEngine?.removeHandler(rtcCallback)

        App.commonStore.currentState?.let { currentState ->
            currentState.fanclub?.let {
                if (viewModel.setting.isCaller) {
                    viewModel.stopRecord(it.id, channel)
                }
            }
        }

        super.finish()
    }

    /**
     * Overridden with an empty body, so the call has no effect on this screen.
     */
    override fun gotoVideoActivity(channel: String?, peer: String?) {
    }

}
