/*
 * Runs an incoming-call alert as a foreground service: an invite intent built by createIntent
 * shows a call notification and starts repeating vibration. While it runs, a main-thread loop
 * checks the call status every three seconds and stops the service once the call is ended or
 * cancelled. Declining sends a refusal to the server and stops the service, and every start also
 * arms a one-minute timer that stops it. onDestroy cancels the coroutine scope, the vibration and
 * pending handler messages.
 */
package jp.co.dravenex.fanicon.call.fan

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import java.util.concurrent.TimeUnit

import jp.co.dravenex.fanicon.call.R
import jp.co.dravenex.fanicon.call.entity.CallSettingEntity
import jp.co.dravenex.fanicon.call.icon.CallRepository
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.coreres.R as CoreR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IncomingCallService: Service() {

  private val repository = CallRepository()
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Main-dispatcher scope with a SupervisorJob, so a failing network coroutine does not cancel
   * sibling jobs such as the timeout; it is cancelled in onDestroy.
   */
  private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  private lateinit var vibrator: Vibrator

  private var callSetting: CallSettingEntity? = null

  override fun onCreate() {
    super.onCreate()
    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

    val app = application as App
    val session = App.commonStore.currentState?.session

    // The runnable reposts itself at the end of each run, so polling repeats every 3000 ms whether
    // or not a session, fanclub and channel name are present.
    handler.post(object :Runnable{
      override fun run() {
        session?.fanclub?.let {
          app.callConfig.cname?.let { pname->
            //音声通話状態チェック
            scope.launch {
              // The status request runs on IO and any exception becomes null, so a failed check
              // leaves the service running until the next poll.
              val result = withContext(Dispatchers.IO) {
                runCatching{
                  repository.callStatus(
                    fanclubId = it.id,
                    channelName = pname,
                  )
                }.getOrNull()
              }
              when(result?.status){
                /**切電済*/
                2,
                /**キャンセル済み*/
                4 -> stopSelf()
              }
            }
          }
        }
        handler.postDelayed(this, 3000)
      }
    })
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // START_NOT_STICKY means the system does not recreate the service after killing it, so a lost
    // alert is not replayed.
    if(intent == null) return START_NOT_STICKY
    val action = intent.action ?: return START_NOT_STICKY
    when(action){
      ACTION_INVITE -> {
        // The setting extra is required here; createIntent always puts it.
        val setting = intent.getParcelableExtra<CallSettingEntity>(INTENT_EXTRA_SETTING_KEY)!!
        callSetting = setting
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
          // On Android 10 and later the foreground service type is passed explicitly as phone
          // call.
          ServiceCompat.startForeground(
            this,
            INCOMING_CALL_NOTIFICATION_ID,
            createNotification(INCOMING_CALL_NOTIFICATION_ID, setting),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL,
          )
        }else {
          startForeground(INCOMING_CALL_NOTIFICATION_ID,
            createNotification(INCOMING_CALL_NOTIFICATION_ID, setting))
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
          // Waveform timings start with an off segment: 1000 ms still, then 1000 ms vibrating, and
          // repeat index 0 loops this until vibrator.cancel() in onDestroy.
          vibrator.vibrate(
            VibrationEffect.createWaveform(
              /* timings = */ longArrayOf(1000, 1000),
              /* repeat = */ 0
            )
          )
        }
      }
      /**拒否*/
      ACTION_REJECT -> {
        val app = application as App
        App.commonStore.currentState?.session?.fanclub?.let {
          app.callConfig.cname?.let { cname->
            //通話拒否を連絡
            scope.launch {
              withContext(Dispatchers.IO) {
                // The refusal is fire-and-forget: errors are swallowed and stopSelf below runs
                // without waiting for it.
                runCatching {
                  repository.callRefuse(
                    fanclubId = it.id,
                    channelName = cname,
                  )
                }
              }
            }
          }
        }
        stopSelf()
      }
    }
    // Launched for every start whose intent has an action, including reject and repeated invites,
    // so each invite arms its own 60-second countdown.
    scope.launch(Dispatchers.Default) {
      delay(TimeUnit.MINUTES.toMillis(1))//60秒タイマー
      if(!isActive) return@launch
      stopSelf()
    }
    return START_NOT_STICKY
  }

  private fun createNotification(notificationId: Int, setting: CallSettingEntity): Notification {
    // Accept target opening CallActivity with the setting; FLAG_UPDATE_CURRENT replaces the extras
    // of an existing PendingIntent with the same request code, so the newest invite's setting is
    // used.
    val callIntent = PendingIntent.getActivity(
      this,
      notificationId,
      CallActivity.createIntent(
        this,
        callSetting = setting
      ),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    val bundle = Bundle()
    val channelId = getString(CoreR.string.phone_notification_channel_id)
    // Only Android O and later get the custom layout with accept and decline buttons; on older
    // versions tapping the plain notification accepts.
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      buildNotification(setting.title, callIntent, channelId)
    }else{
      NotificationCompat.Builder(this, channelId)
        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        .setSmallIcon(App.appIcon)
        .setContentTitle(getString(CoreR.string.app_name))
        .setContentText(setting.title)
        .setAutoCancel(true)
        .setExtras(bundle)
        .setContentIntent(callIntent)
        .build()
    }
  }

  @RequiresApi(Build.VERSION_CODES.O)
  private fun buildNotification(
    message: String,
    pendingIntent: PendingIntent,
    channelId: String,
  ): Notification {
    // The decline button restarts this service with ACTION_REJECT, which onStartCommand handles by
    // notifying the server and stopping.
    val cancelIntent = PendingIntent.getForegroundService(
      /* context = */ applicationContext,
      /* requestCode = */ 0,
      /* intent = */ Intent(applicationContext, IncomingCallService::class.java).apply {
      action = ACTION_REJECT
    },
      /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

    val remoteViews = RemoteViews(packageName, R.layout.agora_call_notification).apply {
      setTextViewText(R.id.agora_call_message, message)
      setOnClickPendingIntent(R.id.agora_call_decline, cancelIntent)
      setOnClickPendingIntent(R.id.agora_call_accept, pendingIntent)
    }

    val builder = NotificationCompat.Builder(this, channelId)
      .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
      .setSmallIcon(App.appIcon)
      .setContentTitle(message)
      .setAutoCancel(true)
      .setContentIntent(pendingIntent)
      .setStyle(NotificationCompat.DecoratedCustomViewStyle())
      .setCustomContentView(remoteViews)

    return builder.build()
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onDestroy() {
    super.onDestroy()
    scope.cancel()
    vibrator.cancel()
    handler.removeMessages(0)
  }

  companion object {
    const val INTENT_EXTRA_SETTING_KEY = "setting"

    private const val ACTION_INVITE = "action-invite"
    private const val ACTION_REJECT = "action-reject"

    /**
     * A fixed id, so a second invite replaces the shown notification instead of adding another.
     */
    private const val INCOMING_CALL_NOTIFICATION_ID = 9999

    fun createIntent(from: Context, data: Map<String, String>?): Intent {
      return Intent(from, IncomingCallService::class.java).apply {
        action = ACTION_INVITE
        // Missing or unparsable values fall back: title to an empty title, callSecond to null,
        // callType and targetId to 0; for example "second" = "30" gives 30, while "second" = "x"
        // gives null.
        putExtra(
          INTENT_EXTRA_SETTING_KEY,
          CallSettingEntity(
            title = data?.get("title") ?: "",
            callSecond = data?.get("second")?.toIntOrNull(),
            peerName = data?.get("fromUserName"),
            peerImageUrl = data?.get("fromUserImageUrl"),
            callType = data?.get("telephoneType")?.toIntOrNull() ?: 0,
            targetId = data?.get("ownerId")?.toIntOrNull() ?: 0,
          )
        )
      }
    }
  }
}
