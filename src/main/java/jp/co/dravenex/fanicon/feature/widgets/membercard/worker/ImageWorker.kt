/*
 * Downloads a member card's avatar and background images, copies each into a "widget_images"
 * folder under the app cache directory, and refreshes member card Glance widgets once new files
 * arrive. enqueue builds a one-time request that carries the fanclub id and both URLs, is named
 * from a hash of the URLs and is tagged with the widget's GlanceId. doWork checks that the card
 * still exists, skips URLs that already have a file, downloads the rest through downloadImage,
 * then marks the widget state and triggers an update. isImageCached, getCachedImageFilePath and
 * downloadImage all build paths through getImageFileName, so writers and readers agree on the file
 * for a URL.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateIf
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.coreres.R as coreresR
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetState
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetStateDefinition
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository
import jp.co.dravenex.fanicon.feature.widgets.membercard.imagesLoaded
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The lateinit fields are set by member injection and must be filled before doWork or
 * getForegroundInfo runs; reading one earlier throws UninitializedPropertyAccessException.
 */
class ImageWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var logManager: LogManager

    /**
     * Created on first use, so logManager must already be injected when the first log call
     * happens.
     */
    private val logger: Logger by lazy { logManager.create(ImageWorker::class.java) }

    @Inject
    @Dispatcher(FaniconDispatchers.IO)
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var memberCardWidgetRepository: MemberCardWidgetRepository

    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Inject
    lateinit var notificationUtil: NotificationUtil

    /**
     * Missing input returns failure, which WorkManager does not retry; a missing card returns
     * success; any other exception during lookup, download or widget update returns retry.
     */
    override suspend fun doWork(): Result {
        // get input args
        val fanclubId = inputData.getInt(EXTRA_FANCLUB_ID, -1)
        // getInt returns the -1 default when the key is absent, so a fanclub id that really is -1
        // is treated the same as a missing one.
        if (fanclubId == -1) {
            logger.e("Fanclub id has not been provided!")
            return Result.failure()
        }
        val userAvatarUrl = inputData.getString(EXTRA_USER_AVATAR_URL)
        if (userAvatarUrl == null) {
            logger.e("User avatar url has not been provided!")
            return Result.failure()
        }
        val cardBackgroundUrl = inputData.getString(EXTRA_CARD_BACKGROUND_URL)
        if (cardBackgroundUrl == null) {
            logger.e("Card background url has not been provided!")
            return Result.failure()
        }
        logger.d(
            """
            ImageWorker started
            fanclubId: $fanclubId
            userAvatarUrl: $userAvatarUrl
            cardBackgroundUrl: $cardBackgroundUrl
        """.trimIndent(),
        )

        // check if these urls belong to an existing member card, otherwise don't run the work at all
        try {
            // first() reads only the flow's current value, so the worker does not keep observing
            // the repository.
            val memberCardInfo = memberCardWidgetRepository.getMemberCardInfoByFanclubId(fanclubId).first()
            if (memberCardInfo == null) {
                logger.e("Member card not found for fanclubId: $fanclubId. User was logged out")
                // Success, not failure, so WorkManager neither retries nor reports an error for a
                // card that no longer exists.
                return Result.success()
            }

            // checking cache first
            val userAvatarImageExists = isImageCached(context, userAvatarUrl)
            val cardBackgroundImageExists = isImageCached(context, cardBackgroundUrl)

            // each withContext waits for its download to finish before returning
            val userAvatarDeferred = if (!userAvatarImageExists) {
                // Because withContext only returns after its async child completes, the two
                // downloads run one after the other, and the awaits below return at once.
                withContext(ioDispatcher) { async { downloadImage(userAvatarUrl) } }
            } else {
                logger.d("User avatar image is already cached: $userAvatarUrl")
                null
            }
            val cardBackgroundDeferred = if (!cardBackgroundImageExists) {
                withContext(ioDispatcher) { async { downloadImage(cardBackgroundUrl) } }
            } else {
                logger.d("Card background image is already cached: $cardBackgroundUrl")
                null
            }

            // The pair is discarded. downloadImage logs and swallows every failure except
            // cancellation, so a failed download still reaches the refresh below and ends in
            // success rather than retry.
            userAvatarDeferred?.await() to cardBackgroundDeferred?.await()

            // update to refresh images only if they were not present before, no need to refresh otherwise
            if (!(userAvatarImageExists && cardBackgroundImageExists)) {
                val glanceAppWidgetManager = GlanceAppWidgetManager(context)
                // The loop itself does not filter by fanclub: every MemberCardWidget instance's
                // state goes through imagesLoaded with this fanclubId.
                glanceAppWidgetManager.getGlanceIds(MemberCardWidget::class.java).forEach { glanceId ->
                    // mark images loaded
                    updateAppWidgetState(context, MemberCardWidgetStateDefinition, glanceId) { state ->
                        state.imagesLoaded(fanclubId)
                    }
                }

                // update only the widgets showing this fanclub
                MemberCardWidget().updateIf<MemberCardWidgetState>(context) { state ->
                    state.fanclubId == fanclubId
                }
            }

            return Result.success()
        } catch (e: Exception) {
            // java.util.concurrent.CancellationException is the type behind the coroutines
            // CancellationException on the JVM, so a stopped worker propagates cancellation
            // instead of turning it into a retry.
            if (e is CancellationException) throw e
            logger.e("Failed to load member card images for fanclubId: $fanclubId", e)
            return Result.retry()
        }
    }

    /**
     * WorkManager asks for this when expedited work has to run as a foreground service, which
     * happens on older API levels.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val notificationChannelId =
            context.getString(coreresR.string.default_notification_channel_id)
        val title = context.getString(coreresR.string.default_notification_channel_name)

        // On API 26 and above, a notification can only be shown on an existing channel, so the
        // channel is created before the notification is built.
        createNotificationChannel(notificationChannelId)

        val notification = NotificationCompat.Builder(applicationContext, notificationChannelId)
            .setContentTitle(title)
            .setTicker(title)
            .setColor(this@ImageWorker.notificationUtil.notificationColor)
            .setSmallIcon(this@ImageWorker.notificationUtil.notificationIconResId)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCategory(Notification.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // From API 29 the foreground service type can be declared, here data sync; both branches
        // use notification id 11.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                11,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(
                11,
                notification,
            )
        }
    }

    private fun createNotificationChannel(channelId: String) {
        // Channels exist only from API 26. Calling this again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(coreresR.string.default_notification_channel_name)
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW,
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Nothing is returned; the outcome is only visible as a file in widget_images named by
     * getImageFileName.
     */
    suspend fun downloadImage(imageUrl: String) {
        // runCatching is inline, so each bare return inside the block leaves downloadImage itself
        // and skips the copy.
        kotlin.runCatching {
            logger.d("Downloading image: $imageUrl")
            // Build the image request
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .diskCacheKey(imageUrl)
                .build()

            // Load the image into Coil's disk cache
            val result = context.imageLoader.execute(request)

            if (result is ErrorResult) {
                logger.e("Image loading failed: $imageUrl", result.throwable)
                return
            }
            // With no disk cache or no cached entry, the method returns quietly and no widget file
            // is written.
            val diskCache = context.imageLoader.diskCache ?: return
            val snapshot = diskCache.openSnapshot(imageUrl) ?: return
            // Access the cached file
            snapshot.use {
                val cachedFile = snapshot.data.toFile()

                val widgetImagesDir = File(context.cacheDir, "widget_images")
                if (!widgetImagesDir.exists()) {
                    widgetImagesDir.mkdirs()
                }
                val fileName = getImageFileName(imageUrl)

                val destinationFile = File(widgetImagesDir, fileName)
                // Between this delete and the rename, isImageCached reports false for this URL.
                if (destinationFile.exists()) {
                    destinationFile.delete()
                }

                // Writing to a .tmp file first means a reader never sees a partly copied
                // destination file.
                val tempFile = File(widgetImagesDir, "$fileName.tmp")
                try {
                    FileInputStream(cachedFile).use { input ->
                        FileOutputStream(tempFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    // After a successful rename the .tmp file is gone, so the finally block only
                    // removes leftovers from a failed copy or rename.
                    tempFile.renameTo(destinationFile)
                } finally {
                    if (tempFile.exists()) tempFile.delete()
                }
            }
        }.getOrElse { e ->
            // cancellation is propagated, other failures are only logged
            if (e is CancellationException) throw e
            logger.e("Failed to download image: $imageUrl", e)
        }
    }

    companion object {
        /**
         * Prefix for both the per-URL work names and the workaround work name.
         */
        private const val uniqueWorkName = "ImageWorker"
        private const val EXTRA_FANCLUB_ID = "extra_fanclub_id"
        private const val EXTRA_USER_AVATAR_URL = "extra_user_avatar_url"
        private const val EXTRA_CARD_BACKGROUND_URL = "extra_card_background_url"

        fun enqueue(
            glanceId: GlanceId,
            context: Context,
            fanclubId: Int,
            userAvatarUrl: String,
            cardBackgroundUrl: String,
        ) {
            val workManager = WorkManager.getInstance(context)
            val imageWorkerRequest = OneTimeWorkRequestBuilder<ImageWorker>().apply {
                // Every request started for a widget carries its GlanceId tag, which is what
                // cancel() matches on.
                addTag(glanceId.toString())

                // When the expedited quota is used up, the request runs as ordinary work instead
                // of being rejected.
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

                val data = Data.Builder()
                    .putInt(EXTRA_FANCLUB_ID, fanclubId)
                    .putString(EXTRA_USER_AVATAR_URL, userAvatarUrl)
                    .putString(EXTRA_CARD_BACKGROUND_URL, cardBackgroundUrl)
                    .build()
                setInputData(data)
            }

            // With KEEP, a second enqueue for the same URL pair while one is pending or running is
            // dropped, so only the first caller's GlanceId tag is attached.
            workManager.enqueueUniqueWork(
                createUniqueWorkName(userAvatarUrl, cardBackgroundUrl),
                ExistingWorkPolicy.KEEP,
                imageWorkerRequest.build(),
            )

            // Workaround: keeps a far-future request enqueued
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // This request carries no input data, so if its 365-day delay ever elapsed, doWork
                // would fail at the fanclub id check. KEEP leaves at most one such request queued.
                val requestForLongPeriod = OneTimeWorkRequestBuilder<ImageWorker>().apply {
                    setInitialDelay(Duration.ofDays(365))
                }.build()
                workManager.enqueueUniqueWork(
                    "$uniqueWorkName-workaround",
                    ExistingWorkPolicy.KEEP,
                    requestForLongPeriod,
                )
            }
        }

        // unique name per avatar/background url pair, so the same request is not enqueued twice
        private fun createUniqueWorkName(userAvatarUrl: String?, cardBackgroundUrl: String?): String {
            // Nulls become empty strings. Both empty gives "ImageWorker_"; otherwise the signed
            // hash of the concatenated URLs is appended, for example "ImageWorker_-1234".
            val defaultForName = (userAvatarUrl ?: "") + (cardBackgroundUrl ?: "")
            val name = if (defaultForName.isNotEmpty()) defaultForName.hashCode().toString() else ""
            return "${uniqueWorkName}_$name"
        }

        /**
         * Cancels every request tagged with this widget, including one shared with other widgets
         * through the unique name.
         */
        fun cancel(context: Context, glanceId: GlanceId) {
            WorkManager.getInstance(context).cancelAllWorkByTag(glanceId.toString())
        }

        /**
         * Checks only that the file exists, not whether it is complete or readable; any exception
         * counts as not cached.
         */
        fun isImageCached(context: Context, imageUrl: String): Boolean {
            return runCatching {
                val widgetImagesDir = File(context.cacheDir, "widget_images")
                val fileName = getImageFileName(imageUrl)
                val imageFile = File(widgetImagesDir, fileName)
                imageFile.exists()
            }.getOrNull() ?: false
        }

        /**
         * Returns the absolute path when the file exists, otherwise null, and also null when an
         * exception occurs.
         */
        fun getCachedImageFilePath(context: Context, imageUrl: String): String? {
            return runCatching {
                val widgetImagesDir = File(context.cacheDir, "widget_images")
                val fileName = getImageFileName(imageUrl)
                val imageFile = File(widgetImagesDir, fileName)
                if (imageFile.exists()) {
                    imageFile.absolutePath
                } else {
                    null
                }
            }.getOrNull()
        }

        private fun getImageFileName(imageUrl: String): String {
            // String.hashCode can be negative, so names look like image_-42.jpg. The .jpg suffix
            // is fixed whatever the image format, and URLs with equal hash codes share one file.
            return "image_${imageUrl.hashCode()}.jpg"
        }
    }
}
