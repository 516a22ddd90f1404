/*
 * Uploads an audio file through a signed URL, starts a server-side conversion of it and reports
 * each stage as a flow of progress values. invoke runs four steps in a fixed order: it issues the
 * signed URL, uploads the content, starts the conversion and then polls until the conversion ends.
 * Each step feeds the next, because the URL, bucket and path from the first result drive the later
 * calls. Failures other than cancellation are rethrown through asMediaUploadException, and
 * cancellation passes through unchanged.
 */
package jp.co.dravenex.fanicon.core.domain.media

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSAudioConversionInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The internal constructor lets the content mapper and polling interval be swapped, while the
 * injected constructor fixes them to DefaultUploadContentMapper and 1000 ms.
 */
class DefaultAudioUploadUseCase internal constructor(
    private val context: Context,
    private val cloudStorageRepository: CloudStorageRepository,
    private val uploadContentMapper: UploadContentMapper,
    private val pollingIntervalMs: Long,
) : AudioUploadUseCase {
    // Inject
    @Inject
    constructor(
        @ApplicationContext context: Context,
        cloudStorageRepository: CloudStorageRepository,
    ) : this(
        context = context,
        cloudStorageRepository = cloudStorageRepository,
        uploadContentMapper = DefaultUploadContentMapper(),
        pollingIntervalMs = DEFAULT_POLLING_INTERVAL_MS,
    )

    /**
     * 音声をアップロードして変換する
     * @param audio アップロード対象の音声
     * @param uploadType アップロード先の種別
     * @param audioConversionType 変換後の音声の種別
     * @return アップロードの進捗を通知するFlow
     */
    override suspend fun invoke(
        audio: ContentInfo,
        uploadType: UploadType,
        audioConversionType: AudioConversionType,
    ): Flow<AudioUploadUseCase.Progress> {
        // channelFlow is cold, so none of these steps run until the returned flow is collected,
        // and any exception thrown here reaches the collector.
        return channelFlow {
            // 音声アップロードのとき以外は受け付けないようにする
            if(!uploadType.isAudio()) {
                // Thrown inside the flow, so a wrong upload type fails at collection time, not
                // when invoke returns.
                throw IllegalArgumentException("Use ImageUploadUseCase/VideoUploadUseCase for different media uploading")
            }

            // 0) 署名付きURLの発行
            send(AudioUploadUseCase.Progress.IssueSignedUrl)
            // Cancellation is rethrown as is so the coroutine still stops normally instead of
            // being reported as an upload error.
            val uploadInfo = cloudStorageRepository.issueSignedUrl(
                uploadType = uploadType,
                name = audio.name,
                mime = audio.mimeType,
                sizeBytes = audio.sizeBytes,
            ).getOrElse { throwable ->
                when (throwable) {
                    is CancellationException -> throw throwable
                    else -> throw throwable.asMediaUploadException()
                }
            }

            // 1) 音声をストレージにアップロード
            runCatching {
                // The content is mapped only when this step runs, and each upload progress value
                // is forwarded as AudioUploading.
                cloudStorageRepository.uploadContent(
                    uploadUrl = uploadInfo.uploadUrl,
                    contentLength = audio.sizeBytes,
                    content = uploadContentMapper.map(context, audio),
                ).collect { uploadProgress ->
                    send(AudioUploadUseCase.Progress.AudioUploading(uploadProgress))
                }
            }.getOrElse {
                when (it) {
                    is CancellationException -> throw it
                    else -> throw it.asMediaUploadException()
                }
            }

            // 2) 音声変換の初期化
            send(AudioUploadUseCase.Progress.InitAudioConversion)
            // The bucket and path come from the signed URL result, so conversion starts on the
            // file that was just uploaded.
            val audioConversionInfo = cloudStorageRepository.initAudioConversion(
                audioConversionType = audioConversionType,
                bucketName = uploadInfo.bucketName,
                originalAudioPathInGCS = uploadInfo.uploadFilePath,
            ).getOrElse { throwable ->
                when (throwable) {
                    is CancellationException -> throw throwable
                    else -> throw throwable.asMediaUploadException()
                }
            }

            // 3) 音声変換完了まで待機
            runCatching {
                // Percentages from polling are forwarded as ConvertingAudio, and a Failed status
                // thrown during polling is caught by the runCatching around this collect.
                waitForAudioConversion(audioConversionInfo).collect { progress ->
                    send(AudioUploadUseCase.Progress.ConvertingAudio(progress))
                }
            }.getOrElse {
                when (it) {
                    is CancellationException -> throw it
                    else -> throw it.asMediaUploadException()
                }
            }

            // Complete
            send(AudioUploadUseCase.Progress.Completed(audioConversionInfo.convertedUrl))
        }
    }

    private fun waitForAudioConversion(
        audioConversionInfo: GCSAudioConversionInfo,
    ): Flow<Int> = channelFlow {
        // Failed polls are counted across the whole wait and the count is never reset by a
        // success. With MAX_RETRY_COUNT 3, the fourth failure makes retryCount 4, which is greater
        // than 3, so it throws.
        var retryCount = 0
        // 初回は待機
        delay(pollingIntervalMs)

        // 進捗状態の取得開始
        while (isActive) {
            val getProgress = cloudStorageRepository.getConversionProgress(audioConversionInfo.conversionCheckUrl)
            // Checks for cancellation right after the network call so a cancelled wait does not
            // send stale progress.
            ensureActive()
            // A failure within the retry limit falls through, because onSuccess below does nothing
            // for it, so the loop just waits and polls again.
            getProgress.getOrElse { throwable ->
                when (throwable) {
                    is CancellationException -> throw throwable
                    else -> {
                        retryCount += 1
                        if (retryCount > MAX_RETRY_COUNT) {
                            throw throwable.asMediaUploadException()
                        }
                    }
                }
            }
            getProgress.onSuccess { conversionStatus ->
                when (conversionStatus) {
                    is GCSConversionStatus.InProgress -> {
                        send(conversionStatus.progress)
                    }

                    GCSConversionStatus.Completed -> {
                        // Sends 100 so collectors see a final percentage even if the last
                        // InProgress value was lower.
                        send(100)
                        // Closing the channel lets collection of this flow complete, so invoke
                        // moves on to send Completed.
                        close()
                    }

                    is GCSConversionStatus.Failed -> {
                        // Thrown at once without retry, because a failed conversion is a final
                        // status rather than a failed request.
                        throw MediaUploadException.ConversionFailedException(
                            "failed",
                            conversionStatus.errorMessage
                        )
                    }
                }
            }
            // 次回の取得まで待機
            delay(pollingIntervalMs)
        }
    }

    companion object {
        private const val DEFAULT_POLLING_INTERVAL_MS = 1000L
        /**
         * It is public, so other code can read the retry limit.
         */
        const val MAX_RETRY_COUNT = 3
    }
}
