/*
 * Uploads a video and its thumbnail to cloud storage, then waits for server-side conversion of the
 * video, reporting each stage as a progress flow. The entry point requests both signed URLs
 * concurrently and uploads the video and then the thumbnail through them. It then starts
 * conversion and polls its status at a fixed interval until it completes, fails or fails too many
 * times. Any failure except cancellation is rethrown through asMediaUploadException, while
 * cancellation is rethrown as is so the collecting coroutine can stop.
 */
package jp.co.dravenex.fanicon.core.domain.media

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive

/**
 * The primary constructor takes the content mapper and polling interval directly, so a different
 * interval can be supplied.
 */
internal class DefaultVideoUploadUseCase(
    private val context: Context,
    private val cloudStorageRepository: CloudStorageRepository,
    private val uploadContentMapper: UploadContentMapper,
    private val pollingIntervalMs: Long,
) : VideoUploadUseCase {

    /**
     * Hilt uses this constructor, which fixes the mapper to DefaultUploadContentMapper and the
     * interval to 5000 ms.
     */
    @Inject
    constructor(
        @ApplicationContext context: Context,
        cloudStorageRepository: CloudStorageRepository,
    ) : this(
        context,
        cloudStorageRepository,
        DefaultUploadContentMapper(),
        PROGRESS_POLLING_INTERVAL_MS,
    )

    /**
     * Emits in order: IssueSignedUrl, VideoUploading values, ThumbnailUploading values,
     * InitVideoConversion, ConvertingVideo values, then one Completed.
     */
    override suspend operator fun invoke(
        video: ContentInfo,
        videoUploadType: UploadType,
        videoType: VideoConversionType,
        thumbnail: ContentInfo,
        thumbnailUploadType: UploadType,
    ): Flow<VideoUploadUseCase.Progress> = channelFlow {
        // The type check runs before anything is sent, so a non-video type fails the flow with no
        // progress emitted.
        if (videoUploadType.isVideo().not()) throw IllegalArgumentException("Use MediaUploadUseCase for image/audio uploading")

        send(VideoUploadUseCase.Progress.IssueSignedUrl)

        // get signed URL
        val videoUrlDeferred = async {
            // Both async blocks start before either is awaited, so the two signed URL requests run
            // at the same time in the flow's scope.
            cloudStorageRepository.issueSignedUrl(
                uploadType = videoUploadType,
                name = video.name,
                mime = video.mimeType,
                sizeBytes = video.sizeBytes,
            )
        }
        val thumbnailUrlDeferred = async {
            cloudStorageRepository.issueSignedUrl(
                uploadType = thumbnailUploadType,
                name = thumbnail.name,
                mime = thumbnail.mimeType,
                sizeBytes = thumbnail.sizeBytes,
            )
        }

        // uploads
        val videoUrlData = videoUrlDeferred.await().getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation passes through unchanged so it is not reported as an upload error. This
            // pattern repeats after each step.
            throw throwable.asMediaUploadException()
        }
        val thumbnailUrlInfo = thumbnailUrlDeferred.await().getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throw throwable.asMediaUploadException()
        }

        // The whole collect is inside runCatching, so a failure raised by the upload flow or by
        // send is converted the same way. The video upload must finish before the thumbnail upload
        // starts.
        runCatching {
            cloudStorageRepository.uploadContent(
                uploadUrl = videoUrlData.uploadUrl,
                contentLength = video.sizeBytes,
                content = uploadContentMapper.map(context, video),
            ).collect { send(VideoUploadUseCase.Progress.VideoUploading(it)) }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throw throwable.asMediaUploadException()
        }

        runCatching {
            cloudStorageRepository.uploadContent(
                uploadUrl = thumbnailUrlInfo.uploadUrl,
                contentLength = thumbnail.sizeBytes,
                content = uploadContentMapper.map(context, thumbnail),
            ).collect { send(VideoUploadUseCase.Progress.ThumbnailUploading(it)) }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throw throwable.asMediaUploadException()
        }

        // convert video
        send(VideoUploadUseCase.Progress.InitVideoConversion)
        // Conversion is given the bucket and file path returned with the video's signed URL, so it
        // targets the file just uploaded.
        val videoConversionInfo = cloudStorageRepository.initVideoConversion(
            videoType,
            videoUrlData.bucketName,
            videoUrlData.uploadFilePath,
        ).getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throw throwable.asMediaUploadException()
        }

        // handle progress
        runCatching {
            // Each percentage from polling is forwarded as ConvertingVideo until polling stops or
            // throws.
            waitForVideoConversion(videoConversionInfo = videoConversionInfo)
                .collect { send(VideoUploadUseCase.Progress.ConvertingVideo(it)) }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throw throwable.asMediaUploadException()
        }

        // The video URL is the converted file's URL, while the thumbnail URL is the public URL
        // from its signed URL data.
        send(
            VideoUploadUseCase.Progress.Completed(
                videoUrl = videoConversionInfo.convertedUrl,
                thumbnailUrl = thumbnailUrlInfo.publicUrl,
            ),
        )
    }

    /**
     * The first status check happens only after one full interval, so with 5000 ms nothing is
     * polled for 5 seconds.
     */
    private fun waitForVideoConversion(
        videoConversionInfo: GCSVideoConversionInfo,
    ): Flow<Int> {
        return channelFlow {
            delay(timeMillis = pollingIntervalMs)

            // リトライ回数
            var retryCount = 0

            if (isActive.not()) return@channelFlow

            var getStatusResult = cloudStorageRepository.getConversionProgress(
                videoConversionInfo.conversionCheckUrl,
            )

            while (true) {
                ensureActive()

                // retryCount is never reset after a successful poll, so failures add up over the
                // whole wait. With MAX_RETRY_COUNT 3, failures one to three only lead to another
                // poll, and the fourth throws.
                getStatusResult.exceptionOrNull()?.let { throwable ->
                    if (throwable is CancellationException) throw throwable

                    retryCount++
                    // 3回を超えて失敗したら例外を出す
                    if (retryCount > MAX_RETRY_COUNT) throw throwable.asMediaUploadException()
                }

                getStatusResult.onSuccess { conversionStatus ->
                    when (conversionStatus) {
                        is GCSConversionStatus.InProgress -> {
                            // InProgress sends its percentage and polling continues.
                            send(conversionStatus.progress)
                        }

                        is GCSConversionStatus.Failed -> throw MediaUploadException.ConversionFailedException(
                            code = "failed",
                            errorMessage = conversionStatus.errorMessage,
                        )

                        GCSConversionStatus.Completed -> {
                            // Completion always reports 100 before the channel is closed, even if
                            // the last InProgress value was lower.
                            send(100)
                            close()
                        }
                    }
                }

                // Each new status check waits one interval, and the loop ends without another
                // request if the scope is no longer active.
                delay(timeMillis = pollingIntervalMs)
                if (isActive.not()) return@channelFlow
                getStatusResult = cloudStorageRepository.getConversionProgress(
                    videoConversionInfo.conversionCheckUrl,
                )
            }
        }
    }

    private companion object {
        /**
         * Number of failed status checks tolerated before polling throws.
         */
        const val MAX_RETRY_COUNT = 3

        /**
         * Used both for the first wait and for the wait between status checks.
         */
        const val PROGRESS_POLLING_INTERVAL_MS = 5000L
    }
}
