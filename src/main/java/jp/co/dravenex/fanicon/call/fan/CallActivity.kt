/*
 * Shows the incoming-call screen for a fan: it rings, shows the caller's name and lets the user
 * accept or decline. Setup waits for onRtcEngineInitiated, which reads the call setting, starts a
 * main-thread loop polling the call status and starts the ringtone. Declining, or a polled status
 * of 2 or 4, goes through finish, which sends a refuse request and stops the ringtone. Before
 * gotoVideoActivity opens the video screen, it checks camera and microphone permissions; if any is
 * missing it requests them and retries with the stored channel and peer.
 */
package jp.co.dravenex.fanicon.call.fan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import jp.co.dravenex.fanicon.call.R
import jp.co.dravenex.fanicon.call.agora.activities.BaseCallActivity
import jp.co.dravenex.fanicon.call.common.VideoActivity
import jp.co.dravenex.fanicon.call.databinding.FanCallActivityBinding
import jp.co.dravenex.fanicon.call.entity.CallSettingEntity
import jp.co.dravenex.fanicon.call.icon.CallRepository
import jp.co.dravenex.fanicon.core.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallActivity : BaseCallActivity() {
  companion object {
    fun createIntent(from: Context, callSetting: CallSettingEntity): Intent {
      val intent = Intent(from, CallActivity::class.java).apply {
        // Needed so the screen can be started from a non-activity context such as a service.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra("setting", callSetting)
      }
      return intent
    }
  }

  private lateinit var callSetting: CallSettingEntity
  private lateinit var binding: FanCallActivityBinding
  /**
   * Set by startRinging and cleared by stopRinging, so a second stop does nothing.
   */
  private var player: MediaPlayer? = null
  private val handler = Handler(Looper.getMainLooper())
  /**
   * channel and peer keep the last gotoVideoActivity arguments so the permission callback can
   * retry with them.
   */
  private var channel: String? = null
  private var peer: String? = null

  internal val repository = CallRepository()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    binding = FanCallActivityBinding.inflate(layoutInflater)

    setContentView(binding.root)
  }

  override fun onRtcEngineInitiated() {
    // The extra must be present or !! throws; callSetting is set only here, so onAccept and
    // gotoVideoActivity need this to have run first.
    callSetting = intent.getParcelableExtra("setting")!!
    binding.callerName = callSetting.peerName

    App.commonStore.currentState?.session?.let { session ->
      // Polls the call status every 3 seconds and closes the screen on status 2 or 4.
      val runnable = object : Runnable {
        override fun run() {
          app.callConfig.cname?.let {
            GlobalScope.launch {
              val call = withContext(Dispatchers.IO) {
                repository.callStatus(session.fanclub.id, it)
              }
              when (call.status) {
                2, 4 -> finish()
                else -> {
                }
              }
            }
          }
          // Rescheduled on every run, even when cname is null, so polling goes on at 3000 ms
          // intervals until the runnable is removed from the handler.
          handler.postDelayed(this, 3000)
        }
      }
      handler.post(runnable)

      startRinging()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    stopService(Intent(this, IncomingCallService::class.java))
    handler.removeMessages(0)
  }

  /**
   * Every close through finish, including a decline and a polled status of 2 or 4, sends a refuse
   * request in the background; runCatching swallows its errors, and nothing is sent when the
   * session, fanclub id or cname is null.
   */
  override fun finish() {
    App.commonStore.currentState?.session?.let {
      it.fanclub?.id?.let { fanclubId ->
        app.callConfig.cname?.let {
          GlobalScope.launch {
            withContext(Dispatchers.IO) {
              runCatching { repository.callRefuse(fanclubId, it) }
            }
          }
        }
      }
    }
    stopRinging()
    super.finish()
  }

  private fun startRinging() {
    player = startRinging(R.raw.ring_tones)
  }

  private fun stopRinging() {
    player?.let {
      // stop is called only while the player is playing; release runs in every case.
      val p = if (it.isPlaying) {
        it
      } else {
        null
      }

      p?.let {
        p.stop()
      }
      it.release()
      player = null
    }
  }

  fun onAccept(view: View) {
    answerCall(callSetting.targetId)
    stopRinging()
  }

  fun onDecline(view: View) {
    finish()
  }

  override fun gotoVideoActivity(channel: String?, peer: String?) {
    App.commonStore.currentState?.session?.let { session ->
      this.channel = channel
      this.peer = peer
      // If either permission is missing, both are requested and the method returns; the launcher
      // callback calls it again once all are granted.
      arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).forEach { permission ->
        if (ActivityCompat.checkSelfPermission(this, permission)
          != PackageManager.PERMISSION_GRANTED
        ) {
          requestPermissionLauncher.launch(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
          )
          return
        }
      }
      stopService(Intent(this@CallActivity, IncomingCallService::class.java))
      startActivity(
        VideoActivity.createIntent(
          this@CallActivity,
          channel,
          peer,
          callSetting,
          null,
          session.fanclub.id
        )
      )
    }
  }

  private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      // A cancelled request gives an empty map; like any denial, it leaves the user on this screen.
      if (permissions.isEmpty()) return@registerForActivityResult
      // Any false entry ends the callback here; the retry below checks both permissions again.
      permissions.entries.forEach {
        if (!it.value) {
          return@registerForActivityResult
        }
      }
      gotoVideoActivity(channel, peer)
    }
}
