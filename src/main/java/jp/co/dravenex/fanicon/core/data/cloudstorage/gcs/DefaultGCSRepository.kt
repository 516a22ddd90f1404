/*
 * Implements the cloud storage repository on top of two HTTP services. One service issues signed
 * upload URLs and starts video or audio conversion jobs. The other sends the upload itself and
 * reads conversion status. Each suspend call logs its inputs, runs the service call on the IO
 * dispatcher, and wraps the result in a Result built with toModel. It logs failures and rethrows
 * cancellation. Uploading is instead a flow of integer percentages fed by a request body that
 * reports its progress.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs

import dagger.Lazy
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent
import jp.co.dravenex.fanicon.core.common.jvm.retrofit.asRequestBody
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto.toModel
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSFaniconService
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.gcs.GCSAudioConversionInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import jp.co.dravenex.fanicon.util.android.okhttp.withProgressListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

/**
 * Services and the log manager come in as dagger Lazy, so each is created only on its first get()
 * call.
 */
class DefaultGCSRepository @Inject constructor(
    private val gcsFaniconService: Lazy<GCSFaniconService>,
    private val gcsService: Lazy<GCSService>,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val logManager: Lazy<LogManager>,
) : CloudStorageRepository {

    /**
     * The logger is built on first use, so constructing the repository never touches the log
     * manager.
     */
    private val logger by lazy {
        logManager.get().create(DefaultGCSRepository::class.java)
    }

    override suspend fun issueSignedUrl(
        uploadType: UploadType,
        name: String,
        mime: String,
        sizeBytes: Long
    ): Result<GCSUploadInfo> {
        logger.d("issueSignedUrl: uploadType=$uploadType, name=$name, mime=$mime, sizeBytes=$sizeBytes")

        val params = GCSFaniconService.IssueGCSUploadUrlParams(
            uploadType = uploadType.type,
            uploadParams = GCSFaniconService.UploadParams(
                name = name,
                type = mime,
                size = sizeBytes,
            ),
        )

        // Here runCatching wraps withContext, so a failure from either the dispatch or the service
        // call becomes a failed Result. The when picks the Shared or Icon endpoint from the upload
        // type.
        return runCatching {
            withContext(ioDispatcher) {
                when (uploadType) {
                    is UploadType.Shared ->
                        gcsFaniconService.get().getGCSUploadUrl(params)

                    is UploadType.Icon ->
                        gcsFaniconService.get().getIconGCSUploadUrl(params)
                }.toModel()
            }
        }.onFailure {
            // Throwing from onFailure lets coroutine cancellation propagate to the caller instead
            // of being returned as an ordinary failure.
            if(it is CancellationException) throw it
            logger.e("issueSignedUrl failed", it)
        }
    }

    override suspend fun initVideoConversion(
        videoConversionType: VideoConversionType,
        bucketName: String,
        originalVideoPathInGCS: String
    ): Result<GCSVideoConversionInfo> {

        logger.d(
            "initVideoConversion: uploadType=${videoConversionType}, bucketName=$bucketName, originalVideoPathInGCS=$originalVideoPathInGCS"
        )
        // Unlike issueSignedUrl, runCatching sits inside withContext, while onFailure runs on the
        // returned Result after switching back to the caller's context.
        return withContext(ioDispatcher) {
            val params = GCSFaniconService.InitVideoConversionParams(
                type = videoConversionType.type,
                bucketName = bucketName,
                originalVideoGcsPath = originalVideoPathInGCS,
            )
            runCatching {
                gcsFaniconService.get().startVideoConversion(params).toModel()
            }
        }.onFailure {
            if(it is CancellationException) throw it
            logger.e("initVideoConversion failed", it)
        }
    }

    override suspend fun initAudioConversion(
        audioConversionType: AudioConversionType,
        bucketName: String,
        originalAudioPathInGCS: String
    ): Result<GCSAudioConversionInfo> {

        logger.d(
            "initAudioConversion: uploadType=${audioConversionType}, bucketName=$bucketName, originalAudioPathInGCS=$originalAudioPathInGCS"
        )
        return withContext(ioDispatcher) {
            val params = GCSFaniconService.InitAudioConversionParams(
                type = audioConversionType.type,
                bucketName = bucketName,
                originalAudioGcsPath = originalAudioPathInGCS,
            )
            runCatching {
                gcsFaniconService.get().startAudioConversion(params).toModel()
            }
        }.onFailure {
            if(it is CancellationException) throw it
            logger.e("initAudioConversion failed", it)
        }
    }

    override fun uploadContent(
        uploadUrl: String,
        contentLength: Long,
        content: UploadContent
    ): Flow<Int> {
        // channelFlow lets the progress callback push values with trySend from whatever thread
        // writes the body. flowOn moves the whole upload onto the IO dispatcher. trySend does not
        // suspend; it returns a failure result instead, for example when the buffer is full.
        return channelFlow {
            logger.d("uploadFile: uploadUrl=${uploadUrl}")
            val body = createRequestBody(content)
                .withProgressListener { totalProgress, totalLength ->
                    // Skip progress when the length is unknown or the counter overshoots it
                    if (totalLength == -1L) return@withProgressListener
                    // This guard keeps the percentage at 100 or below. For example, 512 of 2048
                    // bytes gives 512 / 2048 * 100 = 25.
                    if (totalProgress > totalLength) return@withProgressListener
                    val percent =
                        (totalProgress.toDouble() / totalLength.toDouble() * 100).toInt()
                    // Percentages are truncated toward zero, so several callbacks can send the
                    // same value.
                    trySend(percent)
                }

            runCatching {
                gcsService.get().uploadFile(
                    uploadUrl = uploadUrl,
                    contentLength = contentLength,
                    file = body,
                )
            }.onSuccess {
                logger.d("uploadFile success")
            }.onFailure {
                if(it is CancellationException) throw it
                logger.e("uploadFile failed", it)
                // Closing with the error ends the flow exceptionally, so collectors receive the
                // upload failure as a thrown exception.
                close(it)
            }
            // After a successful upload, this ends the flow normally once the last percentage has
            // been sent. After close(it) the channel is already closed, so this second close has
            // no further effect.
            close()
        }.flowOn(ioDispatcher)
    }

    override suspend fun getConversionProgress(checkConversionUrl: String): Result<GCSConversionStatus> {
        logger.d(
            "getVideoConversionProgress: checkConversionUrl=$checkConversionUrl"
        )

        // Both runCatching and onFailure run inside withContext here, so failure logging happens
        // on the IO dispatcher.
        return withContext(ioDispatcher) {
            runCatching {
                gcsService.get().getConversionStatus(checkConversionUrl).toModel()
            }.onFailure {
                if(it is CancellationException) throw it
                logger.e("getVideoConversionProgress failed", it)
            }
        }
    }

    /**
     * Converts the upload content into an OkHttp body, which uploadContent then wraps with its
     * progress listener.
     */
    fun createRequestBody(
        content: UploadContent
    ): RequestBody {
        return content.asRequestBody()
    }

}
