/*
 * Sets up an Agora RtcEngine for video calls that publish a custom video track instead of the
 * camera. onCreate asks for Bluetooth access (BLUETOOTH_CONNECT on API 31+, the enable-Bluetooth
 * prompt below that). Only a positive answer leads to initEngine, which builds the engine, sets up
 * the external video source and then calls the subclass hook onRtcEngineInitiated. Engine
 * callbacks go to a DelegateEngineEventListener, and the activity registers itself with it between
 * onStart and onStop.
 */
package jp.co.dravenex.fanicon.call.agora.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoEncoderConfiguration
import jp.co.dravenex.fanicon.callcore.R
import jp.co.dravenex.fanicon.callcore.agora.CallConfig
import jp.co.dravenex.fanicon.callcore.agora.DelegateEngineEventListener
import jp.co.dravenex.fanicon.callcore.agora.IEventListener
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity

/**
 * rtcEngine stays null until a permission result leads to a successful initEngine; every engine
 * call below uses a safe call, so calls made before then, or after a failed init, do nothing.
 */
abstract class BaseRtcActivity :
    FaniconThemeActivity(),
    IEventListener {

    protected companion object {
        const val TAG = "AGORA_RTC"
    }

    /**
     * get the agora engine currently in use for caller.
     */
    protected var rtcEngine: RtcEngine? = null

    /**
     * event listener
     */
    private var eventListener = DelegateEngineEventListener()

    /**
     * GLSurfaceView
     * created in the onCreate() method
     */
    protected var cameraGLView: GLSurfaceView? = null

    /**
     * Application Context
     */
    protected val app: App
        get() = applicationContext as App

    /**
     * Get configuration data.
     */
    protected val config: CallConfig
        get() = app.callConfig

    /**
     * Agora App ID
     */
    protected val appId: String by lazy(LazyThreadSafetyMode.NONE) {
        // Read on first access, in initEngine; LazyThreadSafetyMode.NONE does no locking.
        getString(R.string.private_app_id)
    }

    /**
     * Bluetooth有効化ランチャー (API ~ 30)
     */
    private var requestBluetooth = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer because AndroidX requires registerForActivityResult
        // before the activity is STARTED. RESULT_OK means Bluetooth was turned on; any other
        // result shows a toast, opens this app's settings page and closes the activity without an
        // engine.
        if (it.resultCode == RESULT_OK) {
            initEngine()
        } else {
            showToast(this, "Bluetoothデバイスを利用するために、付近のデバイスの検出権限を許可する必要があります。", true)
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            finish()
        }
    }

    /**
     * 端末設定画面の開く ランチャー(API 31+)
     */
    private val requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { stats ->
        var isAllGranted = true
        // Any denied entry shows the toast and clears isAllGranted; with the one permission
        // requested in onCreate, the map holds one entry.
        stats.entries.forEach {
            if (!it.value) {
                showToast(this, "Bluetoothデバイスを利用するために、付近のデバイスの検出権限を許可する必要があります。", true)
                isAllGranted = false
                finish()
            }
        }
        // The engine is created only when every entry was granted; otherwise the app's settings
        // screen opens so the user can grant it there.
        if (isAllGranted) {
            initEngine()
        } else {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            finish()
        }
    }

    /**
     * Initialize Agora Engine
     */
    private fun initEngine() {
        // Any exception is only logged; rtcEngine may then be null or partly configured, and
        // onRtcEngineInitiated is not called.
        try {
            val config = RtcEngineConfig()
            config.mContext = this
            config.mAppId = appId
            config.mEventHandler = eventListener
            // The engine reports its callbacks to eventListener, which reaches this activity only
            // through the registration in onStart.
            rtcEngine = RtcEngine.create(config)
            rtcEngine?.setLogFilter(Constants.LOG_FILTER_OFF)
            rtcEngine?.enableVideo()
            rtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            rtcEngine?.setParameters("{\"rtc.vos_forged_protocol_type\":1}")
            // Runs before the hook, so onRtcEngineInitiated gets an engine already set to publish
            // the external track, including any subclass override of this setup.
            setupCustomVideoSource()
            onRtcEngineInitiated()
        } catch (e: Exception) {
            Log.e(TAG, "initEngine: ${e.message}", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreate never calls initEngine itself; it only launches a request, so rtcEngine is
        // still null when onCreate returns and stays null until the user answers.
        super.onCreate(savedInstanceState)

        // Create the render view.
        cameraGLView = GLSurfaceView(applicationContext)

        // check if the android superior 31?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 利用されているAPIが31以上の場合、ユーザに「付近のデバイス」の検出の許可をさせる。
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT))
        } else {
            // 利用されているAPIが31未満の場合、ユーザにBluetoothの許可をさせる。
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            requestBluetooth.launch(enableBtIntent)
        }

    }

    override fun onStart() {
        super.onStart()
        // Add the implemented event
        registerEventListener(this)
    }

    // Clear from Agora event on stop
    override fun onStop() {
        super.onStop()
        // Paired with onStart; while stopped, this activity is not registered with eventListener.
        removeEventListener(this)
    }

    /**
     * Join Agora Engine after get the channel and uid.
     * @param channel (cname) Agora Channel name
     * @param uid Agora user ID
     */
    protected fun joinRtcChannel(channel: String, uid: Int) {
        Log.d(TAG, "joinRtcChannel: channel=$channel, uid=$uid")
        val option = ChannelMediaOptions()
        option.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
        option.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // Passes a null token, the communication profile and the broadcaster role.
        rtcEngine?.joinChannel(null, channel, uid, option)
    }

    /**
     * パブリッシュするカスタムビデオソースの設定を行います。
     */
    protected open fun setupCustomVideoSource() {
        // カメラビデオを使用しないようにしつつカスタムビデオを使うようにします。
        val options = ChannelMediaOptions().apply {
            publishCustomVideoTrack = true
            publishCameraTrack = false
        }
        rtcEngine?.updateChannelMediaOptions(options)
        rtcEngine?.setExternalVideoSource(
            true,
            true,
            Constants.ExternalVideoSourceType.VIDEO_FRAME
        )
    }

    /**
     * Leave the channel
     */
    protected fun leaveChannel() {
        rtcEngine?.leaveChannel()
    }

    /**
     * Setup the Video SourceConfig
     */
    protected fun setVideoConfiguration() {
        // Reads dimension, frame rate and orientation from app.callConfig at call time, since the
        // config getter does not cache, and pairs them with the standard bitrate preset.
        rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                config.dimension,
                config.frameRate,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                config.orientation
            )
        )
    }

    /**
     * method will be auto call when Engine was initiated
     */
    protected abstract fun onRtcEngineInitiated()

    /**
     * register Agora event listener
     */
    private fun registerEventListener(listener: IEventListener) {
        eventListener.registerEventListener(listener)
    }

    /**
     * remove Agora event listener
     */
    private fun removeEventListener(listener: IEventListener) {
        eventListener.removeEventListener(listener)
    }

    /**
     * When user has leave the channel.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        // Only logs; it is not final, so subclasses may override it.
        Log.d(TAG, "onUserOffline: uid=$uid, reason=$reason")
    }

}
