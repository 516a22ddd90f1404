/*
 * Keeps the app in the foreground with a low-priority notification while a live stream is paused.
 * onCreate picks up the notification helper from the application, if it provides one, before
 * onStartCommand builds the notification and promotes the service. It cannot be bound, is not
 * restarted by the system after being killed, and stops itself when promotion fails or a timeout
 * arrives.
 */
package jp.co.dravenex.fanicon.live.publish

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.notification.HasNotificationUtil
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.coreres.R

class LivePublishForegroundService : Service() {
    /**
     * Stays null when the application does not implement HasNotificationUtil; createNotification
     * then skips the color and uses App.appIcon.
     */
    private var notificationUtil: NotificationUtil? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        val context = applicationContext
        if (context is HasNotificationUtil) {
            notificationUtil = context.notificationUtil
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // On Android 14 and later the short-service type is given, which limits how long the
            // service may run and leads to the onTimeout callbacks below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(
                    this,
                    1,
                    createNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                )
            } else {
                startForeground(1, createNotification())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to enter the foreground, for example when the platform refuses the
            // start, ends the service instead of leaving it running in the background.
            stopSelf()
        }

        // START_NOT_STICKY: if the process is killed, the service is not recreated until started
        // again.
        return START_NOT_STICKY
    }

    private fun createNotification(): Notification {
        val builder = NotificationCompat.Builder(
            /* context = */ this,
            /* channelId = */ getString(R.string.default_notification_channel_id)
        )
            .setContentTitle(getString(R.string.live_paused))
            .apply {
                notificationUtil?.let {
                    setColor(it.notificationColor)
                }
            }
            .setSmallIcon(notificationUtil?.notificationIconResId ?: App.appIcon)
            .setCategory(Notification.CATEGORY_REMINDER)
            .setPriority(Notification.PRIORITY_LOW)
        return builder.build()
    }

    /**
     * Called on Android 15 and later when the short-service time is used up; the service stops
     * itself before calling super.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        stopSelf()
        super.onTimeout(startId, fgsType)
    }

    /**
     * Android 14 variant of the same timeout callback.
     */
    override fun onTimeout(startId: Int) {
        stopSelf()
        super.onTimeout(startId)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LivePublishForegroundService::class.java)
        }
    }
}
