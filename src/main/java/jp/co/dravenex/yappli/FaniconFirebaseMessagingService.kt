/*
 * Turns incoming Firebase Cloud Messaging payloads either into an incoming-call service start or
 * into a posted notification, and reports refreshed push tokens to the shared store. In
 * onMessageReceived, a payload whose "type" resolves to PHONE_CALL is stored in the data field,
 * gives its "cname" to the application's call config, and starts IncomingCallService. Every other
 * payload goes to sendNotification. That method serializes the payload to JSON for SplashActivity
 * and for ServiceEvent, then builds a messaging-style notification and, on Android N and later, a
 * group summary. The IEventListener callbacks do nothing here.
 */
package jp.co.dravenex.yappli

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.util.Date

import jp.co.dravenex.fanicon.android.splash.SplashActivity
import jp.co.dravenex.fanicon.call.fan.IncomingCallService
import jp.co.dravenex.fanicon.callcore.agora.IEventListener
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.event.ServiceEvent
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.simpleName

class FaniconFirebaseMessagingService : FirebaseMessagingService(), IEventListener {

    companion object {
        private const val TAG = "FaniconFirebaseMsgService"
        private const val NOTIFICATION_GROUP_ID = "jp.co.dravenex.fanicon"
    }

    /**
     * Holds the last phone-call payload. It is set only in the call branch of onMessageReceived
     * and cleared in onDestroy.
     */
    private var data: Map<String, String>? = null

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        // A missing or non-numeric "type" makes toIntOrNull return null, so the payload falls
        // through to sendNotification. For example, "type"="abc" produces an ordinary
        // notification.
        remoteMessage.data["type"]?.toIntOrNull()?.let { typeInt ->
            Const.NotificationType.valueOf(typeInt).takeIf { it == Const.NotificationType.PHONE_CALL }?.let {
                data = remoteMessage.data
                val app = application as App
                app.callConfig.cname = data?.get("cname")
                val intent = IncomingCallService.createIntent(this@FaniconFirebaseMessagingService, data)
                // From Android O onward, a service started from the background must use
                // startForegroundService. IncomingCallService then has to call startForeground
                // itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
                // Returning here keeps a call payload from also appearing as an ordinary
                // notification.
                return
            }
        }

        sendNotification(remoteMessage.data)
    }

    override fun onDestroy() {
        super.onDestroy()
        data = null
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val state = App.commonStore.currentState
        // Without a signed-in user in the common store, the new token is not sent anywhere.
        if (state?.user == null) {
            return
        }

        // Whether notifications are currently enabled is sent together with the token in the
        // device-info action.
        val notificationPermission = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        App.commonStore.dispatch(
                CommonEventActionCreator.createSendUserDeviceInfoAction(notificationPermission, token)
        )
    }

    /**
     * These IEventListener callbacks are empty, so call events reaching this service are ignored.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
    }

    override fun onPeersOnlineStatusChanged(map: Map<String, Int>) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param data Data payload of FCM message.
     */
    private fun sendNotification(data: Map<String, String>) {
        // On Android 13 and later without POST_NOTIFICATIONS, the method returns before anything
        // else runs. In that case the ServiceEvent post below is skipped as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
        ) {
            return
        }

        val intent = Intent(this, SplashActivity::class.java)
        try {
            // The payload map is turned into JSON and parsed back as a NotificationEntity. The
            // extra is set before parsing, so the intent keeps the JSON even when fromJson throws
            // and the IOException is swallowed.
            val json: String? = MoshiHolder.moshi.adapter<Map<String, String>>(Map::class.java).toJson(data)
            intent.putExtra("notification_data", json)
            val notification =
                    MoshiHolder.moshi.adapter(NotificationEntity::class.java).fromJson(json)
            if (json != null && notification != null) {
                // The parsed entity is posted only when both the JSON and the entity are non-null.
                ServiceEvent.serviceEvent.postValue(notification)
                Log.d("ServiceEvent", "FaniconFirebaseMessagingService: " + notification.fanclubId)
            }
        } catch (_ex: IOException) {
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The payload's hashCode serves as the request code, so different payloads get separate
        // PendingIntents instead of overwriting one another's extras. FLAG_ONE_SHOT lets each
        // PendingIntent fire only once.
        val pendingIntent = PendingIntent.getActivity(this, data.hashCode(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The title falls back in order: fromName, then title, then the app name. A payload with
        // only title="X" shows "X".
        val message = data["fromName"] ?: data["title"] ?: getString(jp.co.dravenex.fanicon.coreres.R.string.app_name)
        // isNotNullAndEmpty skips empty values, so body="" with titleWithoutName="Y" gives "Y". If
        // both are absent, the body is an empty string.
        val body = when {
            data["body"].isNotNullAndEmpty() -> data["body"]
            data["titleWithoutName"].isNotNullAndEmpty() -> data["titleWithoutName"]
            else -> ""
        }
        // When appId is 0, the accent color follows the night-mode setting. Otherwise it is 0,
        // which is NotificationCompat's default color.
        val color = if (App.appId == 0) {
            if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                Color.parseColor("#FFFFFF")
            } else {
                Color.parseColor("#D34613")
            }
        } else {
            0
        }
        val icon = if (App.appId == 0) jp.co.dravenex.fanicon.core.R.drawable.ic_notification_app else R.drawable.ic_appicon
        val channelId = getString(jp.co.dravenex.fanicon.coreres.R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(icon)
                .setContentTitle(message)
                .setStyle(
                        NotificationCompat.MessagingStyle(Person.Builder().setName(message).build()).addMessage(
                                body,
                                Date().time,
                                Person.Builder()
                                        .setName(message)
                                        .apply {
                                            // When "imageUrl" is present, Glide's submit().get()
                                            // blocks until the bitmap loads. If loading fails, the
                                            // error goes to Logcat and Crashlytics, the sender has
                                            // no icon, and the notification is still posted.
                                            data["imageUrl"]?.let {
                                                try {
                                                    val bitmap = Glide.with(applicationContext).asBitmap().load(it).submit().get()
                                                    setIcon(IconCompat.createWithBitmap(bitmap))
                                                } catch (e: Exception) {
                                                    Log.e(TAG, e.message, e)
                                                    FirebaseCrashlytics.getInstance().apply {
                                                        log("W/${this@FaniconFirebaseMessagingService.simpleName()}: $e")
                                                        recordException(e)
                                                    }
                                                }
                                            }
                                        }
                                        .setImportant(true)
                                        .build()
                        )
                )
                .setColor(color)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setGroup(NOTIFICATION_GROUP_ID)

        val notification: Notification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(this)
        // The built Notification's hashCode is used as the id.
        notificationManager.notify(notification.hashCode(), notification)
        // On Android N and later, a summary with the fixed id 0 and the same group key is posted.
        // Each new message replaces it, so the group keeps a single summary carrying the latest
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Group summary notification
            notificationManager.notify(0,
                    NotificationCompat.Builder(this@FaniconFirebaseMessagingService, channelId)
                            .setContentTitle(getString(jp.co.dravenex.fanicon.coreres.R.string.app_name))
                            .setContentText(getString(jp.co.dravenex.fanicon.coreres.R.string.app_name))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(icon)
                            .setAutoCancel(true)
                            .setStyle(NotificationCompat.BigTextStyle())
                            .setGroup(NOTIFICATION_GROUP_ID)
                            .setGroupSummary(true)
                            .build()
            )
        }
    }
}
