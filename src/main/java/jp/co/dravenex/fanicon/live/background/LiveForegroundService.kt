/*
 * Plays the audio of a live stream inside a foreground service and shows a notification that
 * reopens the viewing screen. The companion start() packs the title, playback URL, live type and
 * mode code into intent extras and starts the service from the main looper. onStartCommand reads
 * them with defaults, turns them into a Params bundle and posts it to MainHandler. handleMessage
 * then either shows a bare notification and stops, or builds the full notification, goes
 * foreground and creates the IVS player. The companion status field is shared across the process:
 * it is set to STARTED after startForeground succeeds and reset to STOPPED in audioStop, which
 * onDestroy calls after clearing the handler.
 */
package jp.co.dravenex.fanicon.live.background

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
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.TextMetadataCue
import dagger.hilt.android.AndroidEntryPoint
import java.nio.ByteBuffer
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.viewing.LiveViewingLandscapeActivity
import jp.co.dravenex.fanicon.live.viewing.LiveViewingPortraitActivity

@AndroidEntryPoint
class LiveForegroundService : Hilt_LiveForegroundService() {

    @Inject
    lateinit var crashlytics: Crashlytics

    /**
     * Read lazily from resources; channelName is also used as the notification title.
     */
    private val channelId by lazy { getString(R.string.default_notification_channel_id) }
    private val channelName by lazy { getString(R.string.default_notification_channel_name) }

    /**
     * Holds the single active IVS player: audioStart releases any earlier one before replacing it,
     * and audioStop releases it and sets it to null.
     */
    private var player: Player? = null
    /**
     * Non-null from onCreate until onDestroy; onStartCommand treats null as a destroyed service
     * and stops instead of posting.
     */
    private var mainHandler: MainHandler? = null

    @Inject
    lateinit var logManager: LogManager

    /**
     * Lazy, so the logger is created only on first use, after logManager has been injected.
     */
    private val logger by lazy { logManager.create(LiveForegroundService::class.java) }

    /**
     * Carries one start request from onStartCommand to the handler through a Bundle; a null
     * liveFileUrl, a liveType of -1 or a null mode mean the extra was missing or not recognised.
     */
    data class Params(
        val liveTitle: String,
        val liveFileUrl: String?,
        val liveType: Int,
        val mode: Mode?,
    )

    override fun onCreate() {
        super.onCreate()
        /**
         * Bound to the main looper, so notification setup and player creation all run on the main
         * thread.
         */
        mainHandler = MainHandler(Looper.getMainLooper())
    }

    private inner class MainHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // toParams returns null only when the title is missing, which cannot happen here
            // because onStartCommand always supplies a default title.
            val params = msg.data.toParams()
            // A playable URL and a known live type are both required, otherwise the service goes
            // foreground with a plain notification and stops.
            if (params == null || params.liveFileUrl == null || params.liveType == -1) {
                // A service started with startForegroundService on API 26+ must call
                // startForeground even when it rejects the request, hence the minimal notification
                // before stopSelf.
                if (Build.VERSION.SDK_INT >= 26) {
                    startForeground(
                        1,
                        NotificationCompat.Builder(this@LiveForegroundService, channelId)
                            .setSmallIcon(App.appIcon)
                            .build(),
                    )
                }
                stopSelf()
                return
            }

            // A fixed request code makes each start reuse the same PendingIntent slot, and
            // FLAG_UPDATE_CURRENT refreshes its contents.
            val requestCode = Const.ResultRequestCode.FANILIVE_BACKGROUND_SERVICE.value

            // The mode picks the activity the notification opens: code 101 opens the portrait
            // viewer and code 102 the landscape viewer.
            val pendingIntent = PendingIntent.getActivity(
                this@LiveForegroundService,
                requestCode,
                when (params.mode) {
                    Mode.Portrait -> Intent(this@LiveForegroundService, LiveViewingPortraitActivity::class.java)
                    Mode.Landscape -> Intent(this@LiveForegroundService, LiveViewingLandscapeActivity::class.java)
                    else -> null
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

            // Any exception while building the notification, loading the icon or going foreground
            // is logged, reported to crashlytics and ends the service.
            try {
                // On API 26+ the builder needs the channel id; older versions use the builder
                // without a channel.
                val builder = if (Build.VERSION.SDK_INT >= 26) {
                    NotificationCompat.Builder(
                        applicationContext,
                        channelId,
                    ).apply {
                        setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                    }
                } else {
                    NotificationCompat.Builder(this@LiveForegroundService)
                }

                builder.setContentTitle(channelName)
                builder.setSmallIcon(App.appIcon)
                builder.setLargeIcon(getLiveIconBitmap(params.liveType))
                builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                builder.setColor(
                    ContextCompat.getColor(applicationContext, jp.co.dravenex.fanicon.core.R.color.brand_orange)
                )
                builder.setContentText(params.liveTitle)
                builder.setAutoCancel(true)
                builder.setContentIntent(pendingIntent)
                builder.setWhen(System.currentTimeMillis())
                val notification = NotificationCompat.BigTextStyle(builder).build()

                // API 29+ is given the media playback foreground type, which matches the audio the
                // service plays.
                if (Build.VERSION.SDK_INT >= 29) {
                    ServiceCompat.startForeground(
                        this@LiveForegroundService,
                        1,
                        requireNotNull(notification),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
                    )
                } else {
                    startForeground(1, requireNotNull(notification))
                }

                // Set only after startForeground returned, so isStarted is true only once the
                // notification is showing, even if player setup then fails.
                status = Status.STARTED

                // liveFileUrl is non-null here because the early check returned on null.
                audioStart(params.liveFileUrl)

            } catch (e: Exception) {

                logger.e("Failed to start foreground service", e)
                crashlytics.log("LiveForegroundService: Failed to start foreground service")
                crashlytics.recordException(e)
                stopSelf()
            }
        }
    }

    /**
     * Draws the live type's icon into an ARGB bitmap of the drawable's intrinsic size, inset by 10
     * px on each side; a 48x48 drawable, for example, is drawn into the 28x28 area from 10 to 38.
     * A missing drawable throws at !!, and the handler's catch handles it.
     */
    private fun getLiveIconBitmap(liveType: Int): Bitmap {
        val icon = ContextCompat.getDrawable(
            this@LiveForegroundService,
            Const.LiveType.valueOf(liveType).iconId
        )!!
        return Bitmap.createBitmap(
            icon.intrinsicWidth,
            icon.intrinsicHeight, Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            Canvas(bitmap).also {
                val padding = 10
                icon.setBounds(padding, padding, it.width - padding, it.height - padding)
                icon.draw(it)
            }
        }
    }

    /**
     * Releases any earlier player so only one stream plays, then creates a low-latency player with
     * auto quality and loads the URL. Playback is started by the listener, not here.
     */
    private fun audioStart(videoUrl: String) {

        this.player?.let {
            it.pause()
            it.release()
        }

        val player = Player.Factory.create(this).apply {
            setLiveLowLatencyEnabled(true)
            setAutoQualityMode(true)
        }

        player.addListener(object : Player.Listener() {
            override fun onCue(cue: Cue) {
                if (cue is TextMetadataCue) {
                    logger.i("IVSPlayer: Received Text Metadata: ${cue.text}")
                }
            }

            override fun onAnalyticsEvent(eventName: String, eventData: String) {}

            // Seeking to the newly reported duration moves the position to the end of the stream.
            override fun onDurationChanged(duration: Long) {
                logger.i("IVSPlayer: New duration: ${player.duration}")
                player.seekTo(duration)
            }

            override fun onError(e: PlayerException) {}
            override fun onMetadata(type: String, data: ByteBuffer) {}
            override fun onQualityChanged(quality: Quality) {
                logger.i("IVSPlayer: Quality changed to $quality")
            }

            override fun onRebuffering() {}

            override fun onSeekCompleted(position: Long) {}

            override fun onStateChanged(state: Player.State) {
                logger.i("IVSPlayer: Current state: $state")
                when (state) {
                    // play is called on both BUFFERING and READY, so the stream starts as soon as
                    // the player has data, without any outside call.
                    Player.State.BUFFERING, Player.State.READY -> player.play()
                    Player.State.IDLE, Player.State.ENDED -> {}
                    Player.State.PLAYING -> {
                        logger.i("IVSPlayer: Available Qualities: ${player.qualities}")
                    }
                }
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
            }
        })
        player.load(Uri.parse(videoUrl))
        // Stored last so that audioStop or the next audioStart can release this instance.
        this.player = player
    }

    /**
     * When no player exists this only resets status, which is always set to STOPPED.
     */
    private fun audioStop() {
        player?.let {
            it.pause()
            it.release()
        }
        player = null
        status = Status.STOPPED
    }

    /**
     * Clearing the handler first makes any later onStartCommand stop the service rather than post.
     * Messages already queued are removed.
     */
    override fun onDestroy() {
        // Clearing the handler first makes any later onStartCommand stop the service rather than
        // post. Messages already queued are removed.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        audioStop()
        super.onDestroy()
    }

    /**
     * Returning null makes the service start-only; binding to it is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {

        /**
         * These keys are shared by the intent extras and the internal Params bundle.
         */
        private const val LIVE_TITLE = "live_title"
        private const val LIVE_FILE_URL = "live_file_url"
        private const val LIVE_TYPE = "live_type"
        private const val PENDING_ACTIVITY_CODE = "pending_activity_code"

        private enum class Status {
            STARTED,
            STOPPED,
        }

        /**
         * Kept in the companion, so it can be read without a service instance and is shared by
         * every instance in the process; it starts as STOPPED.
         */
        private var status: Status = Status.STOPPED

        /**
         * With only two states, this returns true exactly when status is STARTED.
         */
        fun isCreated(): Boolean = status != Status.STOPPED

        fun isStarted(): Boolean = status == Status.STARTED

        /**
         * Posts to the main looper so the service is always started from the main thread; the mode
         * travels as its int code and is read back with Mode.from.
         */
        fun start(context: Context, live: LiveViewingEntity, mode: Mode) {
            val intent = Intent(context, LiveForegroundService::class.java).apply {
                putExtra(LIVE_TITLE, live.title)
                putExtra(LIVE_FILE_URL, live.playbackUrl)
                putExtra(LIVE_TYPE, live.type)
                putExtra(PENDING_ACTIVITY_CODE, mode.code)
            }
            Handler(Looper.getMainLooper()).post {
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        enum class Mode(val code: Int) {
            Portrait(101), Landscape(102);

            companion object {
                /**
                 * Maps 101 to Portrait and 102 to Landscape; any other code, including the -1
                 * default, gives null.
                 */
                fun from(code: Int): Mode? {
                    return when (code) {
                        Portrait.code -> Portrait
                        Landscape.code -> Landscape
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * A null mode writes no code, so toParams reads -1, which maps back to null.
     */
    private fun Params.toBundle(): Bundle {
        return Bundle().also {
            it.putString(LIVE_TITLE, liveTitle)
            it.putString(LIVE_FILE_URL, liveFileUrl)
            it.putInt(LIVE_TYPE, liveType)
            mode?.let { mode ->
                it.putInt(PENDING_ACTIVITY_CODE, mode.code)
            }
        }
    }

    /**
     * Only a missing title returns null; a missing URL stays null and a missing type becomes -1,
     * and handleMessage checks both.
     */
    private fun Bundle.toParams(): Params? {
        return Params(
            liveTitle = getString(LIVE_TITLE) ?: return null,
            liveFileUrl = getString(LIVE_FILE_URL),
            liveType = getInt(LIVE_TYPE, -1),
            mode = Companion.Mode.from(getInt(PENDING_ACTIVITY_CODE, -1)),
        )
    }

    /**
     * Reads the extras with defaults and hands them to the main handler, so the real work runs
     * later in handleMessage.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Falls back to a fixed title when the intent is null or has no title.
        val liveTitle = intent?.getStringExtra(LIVE_TITLE) ?: "faniconライブ"
        val liveFileUrl = intent?.getStringExtra(LIVE_FILE_URL)
        val liveType = intent?.getIntExtra(LIVE_TYPE, -1) ?: -1
        val mode = Companion.Mode.from(intent?.getIntExtra(PENDING_ACTIVITY_CODE, -1) ?: -1)

        // obtainMessage returns null only when onDestroy has already cleared the handler.
        val message = mainHandler?.obtainMessage()
        if (message == null) {
            stopSelf()
        } else {
            message.arg1 = startId
            message.data = Params(
                liveTitle = liveTitle,
                liveFileUrl = liveFileUrl,
                liveType = liveType,
                mode = mode,
            ).toBundle()
            mainHandler?.sendMessage(message)
        }
        // START_NOT_STICKY tells the system not to recreate the service after its process is
        // killed.
        return START_NOT_STICKY
    }
}
