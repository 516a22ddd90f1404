/*
 * Places an outgoing call to one user. `start` launches the activity with the callee and call
 * options, and it shows a ringing screen. When the base class reports the RTC engine ready, it
 * joins a channel built from both user ids, asks the view model to start the call, and watches
 * view-model LiveData to decide whether to hand off to VideoActivity or close. A GPUCameraRecorder
 * renders the filtered local camera preview, with a placeholder SurfaceTexture as its session
 * surface. Once the remote user joins, `statusHandler` polls call status every three seconds until
 * `onDestroy` clears it; `finish` and `onDestroy` release the ringtone, recorder and surfaces.
 */
package jp.co.dravenex.fanicon.call.icon

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import jp.co.dravenex.fanicon.call.R
import jp.co.dravenex.fanicon.call.agora.activities.BaseCallActivity
import jp.co.dravenex.fanicon.call.common.VideoActivity
import jp.co.dravenex.fanicon.call.databinding.IconCallActivityBinding
import jp.co.dravenex.fanicon.call.entity.CallSettingEntity
import jp.co.dravenex.fanicon.call.entity.CallerSettingEntity
import jp.co.dravenex.fanicon.call.util.Const
import jp.co.dravenex.fanicon.call.util.RtcUtils
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Const.PermissionRequestCode
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView
import jp.co.dravenex.fanicon.coreres.R as CoreR
import jp.co.dravenex.fanicon.gpuv.camerarecorder.CameraRecordListener
import jp.co.dravenex.fanicon.gpuv.camerarecorder.GPUCameraRecorder
import jp.co.dravenex.fanicon.gpuv.camerarecorder.GPUCameraRecorderBuilder
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter

class CallActivity : BaseCallActivity() {

    companion object {
        /**
         * Returns without launching when the context or callee is null. The call limit travels as
         * its `second` property and is turned back into a CallLimit by the view-model factory.
         */
        fun start(
            from: Context?,
            callee: UserEntity?,
            callLimit: Const.CallLimit,
            isVideo: Boolean,
            enableArchive: Boolean
        ) {
            if (callee == null || from == null) {
                return
            }
            from.goToSingle(CallActivity::class.java) {
                putExtra("callee", callee)
                putExtra("callLimit", callLimit.second)
                putExtra("isVideo", isVideo)
                putExtra("enableArchive", enableArchive)
            }
        }
    }

    private lateinit var binding: IconCallActivityBinding

    private var callee: UserEntity? = null

    /**
     * Backs the recorder's session surface. It is released in `onDestroy`, after the recorder that
     * draws into it.
     */
    private val dummyPreview: SurfaceTexture = SurfaceTexture(99)
    private var sessionSurface: Surface? = null
    private var cameraRecorder: GPUCameraRecorder? = null

    private var player: MediaPlayer? = null

    /**
     * Remote uid recorded by `onUserJoined` and passed as the peer string to VideoActivity; it
     * stays 0 until a user joins.
     */
    private var uid: Int = 0

    /**
     * With no extras, the view model is built as a video call, and the CallLimit is looked up from
     * -1.
     */
    internal val viewModel: CallViewModel by viewModels {
        CallViewModel.Factory(
            intent.getBooleanExtra(
                "isVideo",
                true
            ),
            Const.CallLimit.valueOf(intent.getIntExtra("callLimit", -1))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN)
        binding = IconCallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The calling dot replays at each end while `loopCallingMark` is true; posting the restart
        // defers it until the end callback has returned.
        val icon = AnimatedVectorDrawableCompat.create(this, R.drawable.ic_calling_dot)
        icon?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                if (!loopCallingMark) {
                    return
                }
                binding.callingMark.post {
                    icon.start()
                }
            }
        })
        icon?.start()
        binding.callingMark.setImageDrawable(icon)

        binding.liveFilterSelectorView.setOnSelectedFilterListener(object : LiveFilterSelectorView.OnSelectedFilterListener {
            override fun onSelectedFilter(item: LiveFilterSelectorView.LiveFilter?) {
                viewModel.changeFilter(item?.filter)
                // A cleared selection falls back to a plain GlFilter, so the last change always
                // passes a non-null filter.
                if (item == null) {
                    viewModel.changeFilter(GlFilter())
                } else {
                    viewModel.changeFilter(item.filter)
                }
            }

            override fun onClose() {
                viewModel.toggleControllerVisibility()
            }
        })
        callee = intent.getParcelableExtra<UserEntity>("callee")
        binding.fanclub = App.commonStore.currentState?.session?.fanclub
        binding.callee = callee
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Audio-only calls show an upgrade button that hides itself, switches the view model to
        // video mode and then takes the same permission-checked path as the camera toggle.
        if (!viewModel.isVideo) {
            binding.switchVideoButton.visible()
            binding.switchVideoButton.setOnClickListener {
                binding.switchVideoButton.gone()
                viewModel.switchToVideoMode()
                onToggleCamera(it)
            }
        }
    }

    private fun initCameraRecorder() {
        // The guard makes this idempotent, since it is reached from `onRtcEngineInitiated`, the
        // permission result and `onToggleCamera`. Because of the guard, the GL view is also added
        // to the preview layout only once.
        if (cameraRecorder != null) {
            return
        }
        cameraRecorder = GPUCameraRecorderBuilder(
            this,
            cameraGLView
        ).cameraRecordListener(InitCameraRecorderListener())
            .videoSize(720, 1280)
            .cameraSize(720, 1280)
            .sessionSurface(Surface(dummyPreview).also { sessionSurface = it })
            .build()
        cameraRecorder?.start()
        binding.localPreviewLayout.addView(cameraGLView)
    }

    override fun onRtcEngineInitiated() {
        // Nothing below runs unless both a session and a callee exist.
        App.commonStore.currentState?.session?.let { session ->
            callee?.let { callee ->
                if (viewModel.isVideo) {
                    initCameraRecorder()
                }

                viewModel.isMuteVideo.observe(this) {
                    // Muting video both disables local capture and mutes the outgoing stream;
                    // unmuting reverses both.
                    rtcEngine?.enableLocalVideo(!it)
                    rtcEngine?.muteLocalVideoStream(it)
                }
                rtcEngine?.startPreview()

                val cName = RtcUtils.channelName(session.user.id, callee.id, App.env)
                app.callConfig.cname = cName
                // Without a current user, the lambda returns before joining the channel, starting
                // the call, registering observers or ringing.
                val user = App.commonStore.currentState?.user ?: return@let
                joinRtcChannel(cName, user.id)

                // Archiving defaults to enabled when the extra is absent.
                val enableArchive = intent.getBooleanExtra("enableArchive", true)
                viewModel.startCall(session.fanclub.id, session.user.id, callee.id, enableArchive)
                viewModel.startCall.observe(this) {
                    if (!it) {
                        return@observe
                    }
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(RefuseRunnable(this, session, cName, handler))
                }
                viewModel.statusCallRefuse.observe(this) {
                    // Status 4 closes the screen without handing off to VideoActivity.
                    if (it != -1 && it == 4) {
                        stopRinging()
                        finish()
                        return@observe
                    }
                }
                viewModel.statusCall.observe(this) {
                    // Status 0 or 1 hands off to VideoActivity with the uid from `onUserJoined`,
                    // which is still 0 if no join has been seen.
                    if (it != -1 && it == 0 || it != -1 && it == 1) {
                        gotoVideoActivity(cName, uid.toString())
                        stopRinging()
                        finish()
                        return@observe
                    }
                }
                viewModel.selectedFilter.observe(this) {
                    cameraRecorder?.changeFilter(it)
                }

                // Holds the constraints cloned at the most recent audio-only emission; a video
                // emission re-applies whatever it holds at that moment.
                val defaultLayout = ConstraintSet()
                viewModel.isVideoCall.observe(this) {
                    if (!it) {
                        // 音声のみ場合
                        val layout = binding.callVideoController.callViceoControllerWrapper
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(layout)
                        defaultLayout.clone(layout)
                        // Mute and speaker lose their dimension ratio and are pinned to the top
                        // and bottom of the end-call button, mute on its left and speaker on its
                        // right, so the three form one row.
                        constraintSet.setDimensionRatio(binding.callVideoController.videoControllMute.id, null)
                        constraintSet.connect(binding.callVideoController.videoControllMute.id, ConstraintSet.TOP, binding.callVideoController.videoControllEndCall.id, ConstraintSet.TOP, 0)
                        constraintSet.connect(binding.callVideoController.videoControllMute.id, ConstraintSet.BOTTOM, binding.callVideoController.videoControllEndCall.id, ConstraintSet.BOTTOM, 0)
                        constraintSet.connect(binding.callVideoController.videoControllMute.id, ConstraintSet.END, binding.callVideoController.videoControllEndCall.id, ConstraintSet.START, 0)
                        constraintSet.setDimensionRatio(binding.callVideoController.videoControllSpeaker.id, null)
                        constraintSet.connect(binding.callVideoController.videoControllSpeaker.id, ConstraintSet.TOP, binding.callVideoController.videoControllEndCall.id, ConstraintSet.TOP, 0)
                        constraintSet.connect(binding.callVideoController.videoControllSpeaker.id, ConstraintSet.BOTTOM, binding.callVideoController.videoControllEndCall.id, ConstraintSet.BOTTOM, 0)
                        constraintSet.connect(binding.callVideoController.videoControllSpeaker.id, ConstraintSet.START, binding.callVideoController.videoControllEndCall.id, ConstraintSet.END, 0)
                        constraintSet.applyTo(layout)
                    } else {
                        val layout = binding.callVideoController.callViceoControllerWrapper
                        defaultLayout.applyTo(layout)
                    }
                }

                startRinging()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionRequestCode.CALL.value) {
            // Only the first grant result is checked here. If it is denied, a toast is shown and
            // the loop is skipped, even if a later entry is a granted CAMERA.
            if(grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                showToast(CoreR.string.permission_required)
                return
            }
            permissions.forEachIndexed { index, s ->
                when (s) {
                    Manifest.permission.CAMERA -> {
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            // A camera grant repeats the audio-to-video steps of `onToggleCamera`:
                            // create the recorder, mark the call as video, then toggle video.
                            initCameraRecorder()
                            viewModel.isVideo = true
                            viewModel.toggleVideo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Read by the calling-dot animation callback; `onDestroy` sets it false so the loop stops.
     */
    private var loopCallingMark = true
    /**
     * Runs the status polling started in `onUserJoined`; only `onDestroy` removes its callbacks.
     */
    private val statusHandler = Handler(Looper.getMainLooper())
    override fun onDestroy() {
        // Animation restarts and polling stop first. The recorder is then stopped and released
        // before its session surface and the backing texture.
        loopCallingMark = false
        statusHandler.removeCallbacksAndMessages(null)
        cameraRecorder?.stop()
        cameraRecorder?.release()
        sessionSurface?.release()
        sessionSurface = null
        dummyPreview.release()
        super.onDestroy()
    }

    override fun finish() {
        // `finish` is reached from the status observers and `onEndCall`, so ringing stops on each
        // of those exits.
        stopRinging()
        if (viewModel.isVideo) {
            rtcEngine?.stopPreview()
        }
        super.finish()
    }

    private fun startRinging() {
        player = startRinging(R.raw.ring_tones)
    }

    private val lock = Any()
    private fun stopRinging() {
        synchronized(lock = lock) {
            // Only a player that is currently playing is stopped. The field is cleared under the
            // lock before release, so repeated calls cannot release the same player twice.
            val p = player?.takeIf { it.isPlaying } ?: return
            player = null
            p.stop()
            p.release()
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        Log.d("AGORA_RTC", "onUserJoined: uid=$uid, elapsed=$elapsed")

        App.commonStore.currentState?.session?.let { session ->
            callee?.let { callee ->
                val cname = RtcUtils.channelName(session.user.id, callee.id, App.env)
                // Stored for `gotoVideoActivity`, which sends it as the peer id.
                this.uid = uid
                val handler = statusHandler
                // The runnable reschedules itself 3000 ms after each status request. Every
                // `onUserJoined` call starts another such chain on the same handler.
                val r = object : Runnable {
                    override fun run() {
                        viewModel.callStatus(session.fanclub.id, cname)
                        handler.postDelayed(this, 3000L)
                    }
                }
                handler.post(r)
            }
        }
    }

    override fun gotoVideoActivity(channel: String?, peer: String?) {
        // Returns without launching if either the callee or the session is missing.
        val callee = this.callee ?: return
        val session = App.commonStore.currentState?.session ?: return
        startActivity(
            VideoActivity.createIntent(
                this,
                channel,
                peer,
                CallSettingEntity(
                    peerName = this.callee?.name,
                    peerImageUrl = this.callee?.avatarUrl,
                    callSecond = viewModel.callLimit.second,
                    callType = if (viewModel.isVideo) 0 else 1,
                    isCaller = true,
                    targetId = callee.id
                ),
                CallerSettingEntity(
                    isMuteVideo = viewModel.isMuteVideo.value ?: false,
                    isMuteVoice = viewModel.isMuteVoice.value ?: false,
                    isSpeakerVoice = viewModel.isSpeakerVoice.value ?: false,
                    isCameraSwitched = viewModel.isCameraSwitched.value ?: false,
                    selectedFilterName = viewModel.selectedFilter.value?.simpleName(),
                    isMutePeerVideo = !viewModel.isInitiatedAsVideoCall
                ),
                session.fanclub.id
            )
        )
    }

    fun onOpenFilter(view: View) {
        binding.liveFilterSelectorView.visible()
        viewModel.toggleControllerVisibility()
    }

    fun onToggleVoice(view: View) {
        // A true result from `requestPermissionIfNeed` returns early. The permission override here
        // acts only on CAMERA, so the voice toggle is not applied after a grant.
        if (requestPermissionIfNeed(Manifest.permission.RECORD_AUDIO)) {
            return
        }
        viewModel.toggleVoice()
    }

    fun onToggleSpeaker(view: View) {
        if (requestPermissionIfNeed(Manifest.permission.RECORD_AUDIO)) {
            return
        }
        viewModel.toggleSpeaker()
    }

    fun onToggleCamera(view: View) {
        // In video mode this only toggles video. From audio mode it first creates the recorder and
        // marks the call as video.
        if (viewModel.isVideo) {
            if (requestPermissionIfNeed(Manifest.permission.CAMERA)) {
                return
            }
            viewModel.toggleVideo()
        } else {
            if (requestPermissionIfNeed(Manifest.permission.CAMERA)) {
                return
            }
            initCameraRecorder()

            viewModel.isVideo = true
            viewModel.toggleVideo()
        }
    }

    fun onSwitchCamera(view: View) {
        // Permission is checked before the audio-mode test, and the view model and recorder are
        // switched together so their camera state stays mirrored.
        if (requestPermissionIfNeed(Manifest.permission.CAMERA)) {
            return
        }
        if (!viewModel.isVideo) return
        viewModel.switchCamera()
        cameraRecorder?.switchCamera()
    }

    fun onEndCall(view: View) {
        App.commonStore.currentState?.session?.let { session ->
            callee?.let { callee ->
                val cname = RtcUtils.channelName(session.user.id, callee.id, App.env)
                // The hang-up is sent before `finish`; without a session and callee, nothing
                // happens and the screen stays open.
                viewModel.callHungUp(session.fanclub.id, cname)
                finish()
            }
        }
    }

    /** Lets the recorder draw to its session surface once recording has started. */
    private inner class InitCameraRecorderListener : CameraRecordListener {
        override fun onRecordStart() {
            cameraRecorder?.setCanDrawSurface()
        }

        /**
         * Only `onRecordStart` acts; the remaining callbacks do nothing.
         */
        override fun onVideoFileReady() {}
        override fun onCameraThreadFinish() {}
        override fun onRecordComplete() {}
        override fun onError(exception: Exception) {}
        override fun onGetFlashSupport(flashSupport: Boolean) {}
    }
}
