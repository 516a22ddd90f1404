/*
 * Builds the ongoing notifications that a background post worker shows while it runs in the
 * foreground, wrapped as WorkManager ForegroundInfo. Each builder first makes sure the shared
 * worker channel exists, then builds a high-priority, ongoing notification and picks the
 * ForegroundInfo constructor by Android version. The upload variant shows a progress bar out of
 * 100. The post-sending variant shows only a title. Each variant uses its own notification ID.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.coreres.R

object PostWorkerUtil {
    const val VIDEO_UPLOADING_RATIO_PROGRESS = 0.8
    const val VIDEO_THUMBNAIL_UPLOADING_RATIO_PROGRESS = 0.1
    const val VIDEO_MEDIA_UPLOADING_PROGRESS = "video_uploading_progress"

    /**
     * Posting again with the same ID replaces that notification, so each kind updates in place,
     * and the two kinds stay apart.
     */
    private const val VIDEO_POST_NOTIFICATION_ID = 101
    private const val POST_SENDING_NOTIFICATION_ID = 102

    fun createMediaUploadingNotification(
        app: Context,
        notificationManager: NotificationManager,
        progress: Int,
        notificationUtil: NotificationUtil
    ): ForegroundInfo {
        val channelId = app.getString(R.string.worker_channel_id)
        val title = app.getString(R.string.timeline_uploadingfile)
        // The channel must exist before posting on Android O and later, so it is set up on every
        // call.
        createMediaUploadingNotificationChannel(app, channelId, notificationManager)

        val notification = NotificationCompat.Builder(app, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setProgress(100, progress, false)
            .setColor(notificationUtil.notificationColor)
            .setSmallIcon(notificationUtil.notificationIconResId)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .build()

        // From Q on, the foreground service type is stated as data sync. Older versions use the
        // constructor without a type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(VIDEO_POST_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(VIDEO_POST_NOTIFICATION_ID, notification)
        }
    }

    fun createPostSendingNotification(
        app: Context,
        title: String,
        notificationManager: NotificationManager,
        notificationUtil: NotificationUtil
    ): ForegroundInfo {
        val channelId = app.getString(R.string.worker_channel_id)
        createMediaUploadingNotificationChannel(app, channelId, notificationManager)

        // No setProgress call here, so this notification has no bar.
        val notification = NotificationCompat.Builder(app, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setColor(notificationUtil.notificationColor)
            .setSmallIcon(notificationUtil.notificationIconResId)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(POST_SENDING_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(POST_SENDING_NOTIFICATION_ID, notification)
        }
    }

    private fun createMediaUploadingNotificationChannel(
        app: Context,
        channelId: String,
        notificationManager: NotificationManager
    ) {
        // Channels exist only from O on. Below that nothing is created, and the builder ignores
        // the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = app.getString(R.string.android_media_workerchannelname)
            val descriptionText = app.getString(R.string.android_media_workerchanneldescription)
            // On O and later the channel importance governs, and setPriority applies only below O.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = descriptionText
            notificationManager.createNotificationChannel(channel)
        }
    }
}
