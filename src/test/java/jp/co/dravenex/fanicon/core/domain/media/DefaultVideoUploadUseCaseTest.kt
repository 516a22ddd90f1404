/*
 * Checks the video upload use case. It issues signed URLs, uploads a video and its thumbnail,
 * starts video conversion and polls it until done, emitting a Progress value at each step. The
 * fake storage derives every bucket, path and URL from the file name, reports 50 then 100 for any
 * upload, and answers each poll with the next queued status. This lets the tests follow which
 * file's data reaches which step. Storage failures end the flow with a mapped MediaUploadException
 * or with the original error.
 */
package jp.co.dravenex.fanicon.core.domain.media

import androidx.test.core.app.ApplicationProvider
import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.domain.media.VideoUploadUseCase.Progress
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSAudioConversionInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultVideoUploadUseCaseTest {

    private class Storage(
        statuses: List<Result<GCSConversionStatus>>,
        val signedUrlError: Throwable? = null,
    ) : CloudStorageRepository {
        val statuses = ArrayDeque(statuses)
        var conversionSource: Pair<String, String>? = null

        /**
         * The name is built into the bucket, path and public URL so assertions can tell video and
         * thumbnail results apart.
         */
        override suspend fun issueSignedUrl(uploadType: UploadType, name: String, mime: String, sizeBytes: Long) =
            signedUrlError?.let { Result.failure(it) }
                ?: Result.success(GCSUploadInfo("bucket-$name", "path/$name", "public-$name", "upload-$name", 10L))

        override fun uploadContent(uploadUrl: String, contentLength: Long, content: UploadContent): Flow<Int> =
            flowOf(50, 100)

        override suspend fun initVideoConversion(
            videoConversionType: VideoConversionType,
            bucketName: String,
            originalVideoPathInGCS: String,
        ): Result<GCSVideoConversionInfo> {
            conversionSource = bucketName to originalVideoPathInGCS
            return Result.success(GCSVideoConversionInfo("converted", null, "check"))
        }

        override suspend fun initAudioConversion(
            audioConversionType: AudioConversionType,
            bucketName: String,
            originalAudioPathInGCS: String,
        ): Result<GCSAudioConversionInfo> = error("not used")

        /**
         * Takes the next queued poll result. An empty queue throws, so each test queues only the
         * polls it expects.
         */
        override suspend fun getConversionProgress(checkConversionUrl: String) = statuses.removeFirst()
    }

    private val video = BasicContentInfo("content://v", "video", "video/mp4", 10L)
    private val thumbnail = BasicContentInfo("content://t", "thumb", "image/jpeg", 5L)
    /**
     * A failed poll result. In the first test, one such failure between statuses does not end
     * polling.
     */
    private fun failure() = Result.failure<GCSConversionStatus>(ApiException("500", "busy"))

    /**
     * Runs the use case with the thumbnail uploaded as MediasImage; the video upload type can be
     * changed to test validation.
     */
    private suspend fun upload(storage: Storage, type: UploadType = UploadType.Shared.MediasVideo) =
        DefaultVideoUploadUseCase(ApplicationProvider.getApplicationContext(), storage)(
            video, type, VideoConversionType.MEDIAS_VIDEO, thumbnail, UploadType.Shared.MediasImage,
        )

    @Test
    fun uploadsBothFilesThenPollsConversionThroughTransientFailures() = runTest {
        // Polls answer "in progress at 30", then a failure, then "completed".
        val storage = Storage(
            listOf(Result.success(GCSConversionStatus.InProgress(30)), failure(), Result.success(GCSConversionStatus.Completed)),
        )
        // The failed poll adds no progress, and Completed is preceded by ConvertingVideo(100). The
        // final URLs are the converted video and the thumbnail's public URL.
        assertEquals(
            listOf(
                Progress.IssueSignedUrl,
                Progress.VideoUploading(50), Progress.VideoUploading(100),
                Progress.ThumbnailUploading(50), Progress.ThumbnailUploading(100),
                Progress.InitVideoConversion,
                Progress.ConvertingVideo(30), Progress.ConvertingVideo(100),
                Progress.Completed(videoUrl = "converted", thumbnailUrl = "public-thumb"),
            ),
            upload(storage).toList(),
        )
        // Conversion starts from the video's bucket and path, not the thumbnail's.
        assertEquals("bucket-video" to "path/video", storage.conversionSource)
    }

    @Test
    fun failuresEndTheUploadWithMappedErrors() = runTest {
        // The fourth failed poll throws even though a successful poll came in between.
        val sizeError = ApiException("1002", "too large")
        val polls = Storage(listOf(failure(), Result.success(GCSConversionStatus.InProgress(10)), failure(), failure(), Result.failure(sizeError)))
        // The error thrown is the fourth failure's ApiException with code "1002". It is mapped to
        // FileSizeTooLargeException with the original as cause.
        val tooLarge = runCatching { upload(polls).toList() }.exceptionOrNull()
        assertTrue(tooLarge is MediaUploadException.FileSizeTooLargeException)
        assertSame(sizeError, tooLarge!!.cause)

        // A Failed status ends the flow with ConversionFailedException carrying the server's
        // message.
        val failed = runCatching { upload(Storage(listOf(Result.success(GCSConversionStatus.Failed("broken"))))).toList() }
            .exceptionOrNull()
        assertTrue(failed is MediaUploadException.ConversionFailedException && failed.errorMessage == "broken")

        // A signed URL failure with code "1000" becomes FileFormatNotSupportedException, while
        // other codes are rethrown as the same object.
        val format = runCatching { upload(Storage(emptyList(), ApiException("1000", "bad"))).toList() }.exceptionOrNull()
        assertTrue(format is MediaUploadException.FileFormatNotSupportedException)
        val other = ApiException("9", "other")
        assertSame(other, runCatching { upload(Storage(emptyList(), other)).toList() }.exceptionOrNull())

        // An image upload type for the video is rejected with IllegalArgumentException. With no
        // polls queued, reaching a poll would have thrown a different error.
        val wrongType = runCatching { upload(Storage(emptyList()), UploadType.Shared.MediasImage).toList() }.exceptionOrNull()
        assertTrue(wrongType is IllegalArgumentException)
    }
}
