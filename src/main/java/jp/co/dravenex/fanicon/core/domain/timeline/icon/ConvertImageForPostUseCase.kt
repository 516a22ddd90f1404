/*
 * Turns each selected image URI into a downscaled JPEG copy in the app cache directory and
 * describes that copy for posting. For each URI, work runs on the default dispatcher in this
 * order. Glide decodes the image to fit within the size cap. The bitmap is compressed into a new
 * cache file. FileProvider then gives the file a shareable URI, which is packed with its byte
 * size, MIME type and pixel dimensions. Results keep the order of the input array, and any single
 * failure fails the whole call as a Result.failure, while coroutine cancellation is rethrown.
 */
package jp.co.dravenex.fanicon.core.domain.timeline.icon

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.util.jvm.extension.ignoreCancellation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ConvertImageForPostUseCase
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val appCacheManager: AppCacheManager,
        logManager: LogManager,
        @Dispatcher(FaniconDispatchers.Default)
        private val defaultDispatcher: CoroutineDispatcher,
    ) {
        private val logger = logManager.create(ConvertImageForPostUseCase::class.java)

        // With an empty array no image work starts, and runCatching wraps an empty list.
        suspend operator fun invoke(selectedImageUris: Array<String>): Result<List<ImageContentInfo>> {
            return try {
                val deferredImages =
                    selectedImageUris.mapIndexed { index, imageUri ->
                        withContext(defaultDispatcher) {
                            async {
                                val srcUri = Uri.parse(imageUri)
                                // The timestamp plus the array index keeps file names distinct
                                // among the images of one call, even when two are handled in the
                                // same millisecond.
                                val dstFileName = "fanicon_tmp_img_${System.currentTimeMillis()}_$index.jpg"
                                val dstFile = File(appCacheManager.getCacheDir(), dstFileName)
                                val bitmap =
                                    try {
                                        // override with centerInside only shrinks images larger
                                        // than the cap and keeps the aspect ratio, so a 4000x3000
                                        // photo becomes 2048x1536 while an 800x600 one stays
                                        // 800x600. get blocks the dispatcher thread for up to 5
                                        // seconds, and a timeout or load error is logged and
                                        // rethrown as IOException.
                                        Glide
                                            .with(context)
                                            .asBitmap()
                                            .load(srcUri)
                                            .override(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
                                            .centerInside()
                                            .submit()
                                            .get(5000L, TimeUnit.MILLISECONDS)
                                    } catch (e: Exception) {
                                        logger.e("Failed to load image $imageUri", e)
                                        throw IOException("Failed to load image $imageUri", e)
                                    } ?: throw IOException("Failed to decode image")
                                // The dimensions come from the decoded, possibly downscaled
                                // bitmap, so they describe the written JPEG rather than the source
                                // image.
                                val width = bitmap.width
                                val height = bitmap.height
                                try {
                                    // The image is written as JPEG at quality 90, and use closes
                                    // the stream even when compress throws.
                                    dstFile.outputStream().use { fos ->
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                                    }
                                } catch (e: IOException) {
                                    logger.e("Failed to write image to file $dstFile", e)
                                    throw IOException("Failed to write image to file $dstFile", e)
                                }
                                // The authority must match a FileProvider declared by the app
                                // whose paths cover the cache directory. Otherwise getUriForFile
                                // throws IllegalArgumentException, which the outer catch turns
                                // into a failed result.
                                val authority = "${context.packageName}.fileprovider"
                                val dstUri =
                                    FileProvider
                                        .getUriForFile(context, authority, dstFile)
                                        .toString()
                                // The length is read after the stream has been closed, so it
                                // counts every byte that was written.
                                val contentLength = dstFile.length()
                                val basicContentInfo =
                                    BasicContentInfo(
                                        uri = dstUri,
                                        name = dstFileName,
                                        mimeType = "image/jpeg",
                                        sizeBytes = contentLength,
                                    )
                                ImageContentInfo(
                                    info = basicContentInfo,
                                    widthPx = width,
                                    heightPx = height,
                                )
                            }
                        }
                    }
                runCatching {
                    // Awaiting in list order keeps each ImageContentInfo at the same index as its
                    // source URI.
                    deferredImages.map { it.await() }
                }.ignoreCancellation()
            } catch (e: CancellationException) {
                // Cancellation must reach the caller instead of becoming a failed result
                throw e
            } catch (e: Exception) {
                // Load, write and FileProvider errors from any image's coroutine end up here and
                // fail the entire batch, so callers never receive a partial list.
                Result.failure(e)
            }
        }

        companion object {
            /**
             * This is the upper bound in pixels for both the width and the height of the decoded
             * bitmap.
             */
            private const val MAX_IMAGE_SIZE = 2048
        }
    }
