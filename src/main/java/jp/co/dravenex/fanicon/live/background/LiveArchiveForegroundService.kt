/*
 * Plays the audio of a live archive in the background with ExoPlayer, behind a foreground
 * notification. A caller uses start, which packs title, URL, type, mode and position into an
 * Intent. onStartCommand reads those extras, rebuilds them as a Bundle and posts it as a Message
 * to MainHandler on the main looper. handleMessage turns the Bundle back into Params, goes
 * foreground with a notification whose tap opens the portrait or landscape detail screen, and
 * starts an audio-only player. onDestroy reports the playback position through
 * ReturnFromBackgroundVideoEvent and releases the player; status lives in the companion, so
 * isCreated and isStarted can be asked without an instance.
 */
package jp.co.dravenex.fanicon.live.background

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailLandscapeActivity
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailPortraitActivity
import jp.co.dravenex.fanicon.live.util.ReturnFromBackgroundVideoEvent

@AndroidEntryPoint
class LiveArchiveForegroundService : Hilt_LiveArchiveForegroundService() {

    companion object {
        private const val LIVE_TITLE = "live_title"
        private const val LIVE_FILE_URL = "live_file_url"
        private const val LIVE_TYPE = "live_type"
        private const val PENDING_ACTIVITY_CODE = "pending_activity_code"
        private const val CURRENT_POSITION = "current_position"

        /**
         * A null currentPosition reaches onStartCommand as the default -1, and takeIf there turns
         * it into no seek.
         */
        fun start(context: Context, live: MediaLiveEntity, mode: Mode, currentPosition: Long? = null) {
            val intent = Intent(context, LiveArchiveForegroundService::class.java)
            intent.putExtra(LIVE_TITLE, live.title)
            intent.putExtra(LIVE_FILE_URL, live.fileUrl)
            intent.putExtra(LIVE_TYPE, live.type.id)
            intent.putExtra(PENDING_ACTIVITY_CODE, mode.code)
            intent.putExtra(CURRENT_POSITION, currentPosition)

            // The start call is posted to the main looper, so it runs after start has returned. On
            // API 26 and later, startForegroundService obliges the service to call startForeground
            // soon after, which both branches of handleMessage do.
            Handler(Looper.getMainLooper()).post {
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        /**
         * Shared by every instance of the service. It becomes STARTED only after startForeground
         * succeeds in handleMessage, and goes back to STOPPED in audioStop and onDestroy.
         */
        private var status: Status = Status.STOPPED

        fun isCreated(): Boolean {
            return status != Status.STOPPED
        }

        fun isStarted(): Boolean {
            return status == Status.STARTED
        }

        /**
         * Optional fields are left out of the Bundle when null, so toParams reads them back with
         * its -1 defaults.
         */
        private fun toBundle(params: Params): Bundle {
            return Bundle().apply {
                putString(LIVE_TITLE, params.liveTitle)
                putString(LIVE_FILE_URL, params.liveFileUrl)
                putInt(LIVE_TYPE, params.liveType)
                params.mode?.let {
                    putInt(PENDING_ACTIVITY_CODE, it.code)
                }
                params.currentPosition?.let {
                    putLong(CURRENT_POSITION, it)
                }
            }
        }

        /**
         * A missing title yields null, which sends handleMessage to its minimal-notification
         * branch. onStartCommand always supplies a title, falling back to a default one.
         */
        private fun toParams(bundle: Bundle): Params? {
            val title = bundle.getString(LIVE_TITLE) ?: return null
            val fileUrl = bundle.getString(LIVE_FILE_URL)
            val type = bundle.getInt(LIVE_TYPE, -1)
            val mode = Mode.from(bundle.getInt(PENDING_ACTIVITY_CODE, -1))
            // Only positive positions survive: 15000 stays a seek target, while 0 or the default
            // -1 becomes null and playback starts from the beginning.
            val currentPosition = bundle.getLong(CURRENT_POSITION, -1).takeIf { it > 0 }
            return Params(title, fileUrl, type, currentPosition, mode)
        }

        /**
         * The codes travel as plain ints through the Intent and the Bundle. from maps any other
         * value, including the default -1, to null.
         */
        enum class Mode(val code: Int) {
            Portrait(101),
            Landscape(102);

            companion object {
                fun from(code: Int): Mode? = when (code) {
                    Portrait.code -> Portrait
                    Landscape.code -> Landscape
                    else -> null
                }
            }
        }
    }

    data class Params(
        val liveTitle: String,
        val liveFileUrl: String?,
        val liveType: Int,
        val currentPosition: Long?,
        val mode: Mode?
    )

    private enum class Status {
        STARTED,
        STOPPED;
    }

    @Inject
    lateinit var logManager: LogManager
    @Inject
    lateinit var crashlytics: Crashlytics

    private val logger: Logger by lazy { logManager.create(LiveArchiveForegroundService::class.java) }

    private var mainHandler: MainHandler? = null
    private var player: ExoPlayer? = null

    override fun onCreate() {
        super.onCreate()
        mainHandler = MainHandler(Looper.getMainLooper())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent every field takes its default: URL null and type -1. That makes
        // handleMessage show the minimal notification and stop.
        val liveTitle = intent?.getStringExtra(LIVE_TITLE) ?: "faniconライブ"
        val liveUrl = intent?.getStringExtra(LIVE_FILE_URL)
        val liveType = intent?.getIntExtra(LIVE_TYPE, -1) ?: -1
        val mode = Mode.from(intent?.getIntExtra(PENDING_ACTIVITY_CODE, -1) ?: -1)
        val currentPosition = intent?.getLongExtra(CURRENT_POSITION, -1)?.takeIf { it > 0 }

        (mainHandler ?: run {
            // mainHandler is null only after onDestroy has cleared it. The new command is then
            // dropped and the service stops.
            stopSelf()
            return START_NOT_STICKY
        }).obtainMessage().also { msg ->
            msg.arg1 = startId
            // Fields are repacked into a Bundle so that MainHandler receives them through
            // Message.data.
            msg.data = toBundle(Params(liveTitle, liveUrl, liveType, currentPosition, mode))
            mainHandler?.sendMessage(msg)
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // playback needs the intent's data.
        return START_NOT_STICKY
    }

    /**
     * The bitmap has the drawable's intrinsic size, and the drawable is inset 10 pixels on every
     * side. A 96×96 drawable is drawn into 10..86. createBitmap throws on non-positive sizes; this
     * runs inside the try in handleMessage, so such a failure ends in stopSelf.
     */
    private fun getLiveIconBitmap(type: Int): Bitmap {
        val liveType = Const.LiveType.valueOf(type)
        val drawable = ContextCompat.getDrawable(this, liveType.iconId)!!
        val icon = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(icon)
        drawable.setBounds(10, 10, canvas.width - 10, canvas.height - 10)
        drawable.draw(canvas)

        return icon
    }

    private fun audioStart(videoUrl: String, seekPosition: Long? = null) {
        logger.d("audioStart: videoUrl=($videoUrl), seekPosition=($seekPosition)") 
        // playWhenReady makes playback begin as soon as preparation finishes. The seek is issued
        // after prepare, with a position only from the positive values kept by onStartCommand.
        val player = ExoPlayer.Builder(this).build().apply {
            playWhenReady = true
            setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            prepare()
            if (seekPosition != null) seekTo(seekPosition)
            addListener(object: Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    // Falling behind a live window is the only error handled: the player is
                    // re-prepared and resumed. Other errors leave it stopped.
                    if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                        prepare()
                        play()
                    }
                }
            })
            // Video tracks are disabled so that only audio is decoded. The SD size cap limits any
            // video track selection.
            trackSelectionParameters = trackSelectionParameters
                .buildUpon()
                .setMaxVideoSizeSd()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                .build()
        }
        // Kept so that onDestroy can read the position and release the player.
        this.player = player
    }

    private fun audioStop() {
        player?.also {
            it.stop()
            it.clearMediaItems()
            it.release()
        }
        player = null
        status = Status.STOPPED
    }

    override fun onDestroy() {

        // Pending start messages are dropped first, so a queued one cannot run handleMessage and
        // start a player after destruction.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null

        player?.also { player ->
            val currentPosition = player.currentPosition
            if (currentPosition > 0) {
                ReturnFromBackgroundVideoEvent(currentPosition).send()
            }
            player.stop()
            player.clearMediaItems()
            player.release()
        }
        player = null

        // Reset even when no player existed, so isCreated and isStarted report false after any
        // destruction.
        status = Status.STOPPED
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * An inner class, so that it can reach the service's logger, player, status and Context
     * methods.
     */
    private inner class MainHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            logger.d("handleMessage: $msg") 

            // Playback needs both a URL and a known live type. Without them the service goes
            // foreground with a minimal notification and then stops.
            toParams(msg.data)?.takeIf { it.liveFileUrl != null && it.liveType != -1 }?.also { params ->
                val pendingActivityRequestCode = Const.ResultRequestCode.FANILIVE_BACKGROUND_SERVICE.value

                val notificationChannelId = getString(R.string.default_notification_channel_id)
                val notificationChannelName = getString(R.string.default_notification_channel_name)

                // With FLAG_UPDATE_CURRENT, a later start reuses this request code and replaces
                // the existing PendingIntent's contents. The target activity follows params.mode.
                val pendingIntent = PendingIntent.getActivity(
                    this@LiveArchiveForegroundService,
                    pendingActivityRequestCode,
                    when (params.mode) {
                        Mode.Portrait -> Intent(
                            this@LiveArchiveForegroundService,
                            LiveArchiveDetailPortraitActivity::class.java
                        )
                        Mode.Landscape -> Intent(
                            this@LiveArchiveForegroundService,
                            LiveArchiveDetailLandscapeActivity::class.java
                        )
                        null -> null
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                try {
                    // On API 26 and later a channel id is required; older versions build without
                    // one.
                    val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationCompat.Builder(this@LiveArchiveForegroundService, notificationChannelId)
                            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                    } else {
                        NotificationCompat.Builder(this@LiveArchiveForegroundService)
                    }

                    // The large icon is the bitmap for the live type. BigTextStyle wraps the
                    // builder, and its build produces the notification.
                    val notification: Notification = builder
                        .setContentTitle(notificationChannelName)
                        .setSmallIcon(App.appIcon)
                        .also { builder -> builder.setLargeIcon(getLiveIconBitmap(params.liveType)) }
                        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                        .setColor(ContextCompat.getColor(applicationContext, jp.co.dravenex.fanicon.core.R.color.brand_orange))
                        .setContentText(params.liveTitle)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setWhen(System.currentTimeMillis())
                        .let { builder -> NotificationCompat.BigTextStyle(builder) }.build()!!

                    // On API 29 and later the media playback service type is passed with
                    // startForeground.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ServiceCompat.startForeground(
                            this@LiveArchiveForegroundService,
                            1,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else {
                        // Id 1 is also used by the fallback branch, so both post into the same
                        // notification slot.
                        startForeground(1, notification)
                    }
                    // Set before audioStart. If audioStart throws, the catch stops the service and
                    // onDestroy later resets status.
                    status = Status.STARTED
                    // The takeIf guard above ensures liveFileUrl is non-null here.
                    audioStart(params.liveFileUrl!!, params.currentPosition)
                } catch (e: Exception) {
                    logger.e("Failed to start foreground service", e)
                    crashlytics.log("LiveArchiveForegroundService: Failed to start foreground service")
                    crashlytics.recordException(e)

                    // Any failure while building the notification, going foreground or creating
                    // the player ends the service.
                    stopSelf()
                }

            } ?: run {
                // A service started with startForegroundService must still call startForeground.
                // This bare notification satisfies that before the immediate stop.
                ServiceCompat.startForeground(
                    this@LiveArchiveForegroundService,
                    1,
                    NotificationCompat.Builder(
                        this@LiveArchiveForegroundService,
                        getString(R.string.default_notification_channel_id)
                    ).setSmallIcon(App.appIcon).build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
                stopSelf()
            }
        }
    }
}
