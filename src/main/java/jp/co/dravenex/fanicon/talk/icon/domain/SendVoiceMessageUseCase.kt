/*
 * Sends a recorded voice file as a talk message and returns the outcome as a Result. It reads the
 * file's duration, uploads the file through the audio upload flow, then posts the uploaded URL and
 * the duration to the message service. The steps must run in that order because the send request
 * needs both values. A failing step is logged and ends the call with a failed Result, but
 * cancellation is rethrown so the coroutine still cancels.
 */
package jp.co.dravenex.fanicon.talk.icon.domain

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.AudioUploadUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.talk.api.service.MessageService
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.util.android.util.FileUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SendVoiceMessageUseCase @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val mediaUploadUseCase: AudioUploadUseCase,
    private val messageService: MessageService,
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val logger by lazy { logManager.create(javaClass) }

    suspend operator fun invoke(
        messageId: Int,
        fanclubId: Int,
        iconUserId: Int,
        fanUserId: Int,
        voice: File,
    ): Result<TalkMessageEntity> {
        val url = Uri.fromFile(voice).toString()
        // When no MIME type can be found for the file, it is sent as audio/mp3.
        val mimeType = FileUtil.getMimeType(context, voice) ?: "audio/mp3"
        val fileSize = voice.length()
        val basicContentInfo = BasicContentInfo(url, "voice", mimeType, fileSize)

        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(voice.absolutePath)
            runCatching {
                // The metadata value is in milliseconds, and integer division keeps whole seconds,
                // so 2500 becomes 2. A missing value makes the non-null assertion throw, which
                // ends up as a failed Result.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() / 1000
            }.getOrElse {
                if (it is CancellationException) throw it
                logger.e("Failed to get voice duration", it)
                return Result.failure(it)
            }
        } finally {
            // Runs on every exit, including the early return inside the catch, so the retriever is
            // always released.
            retriever.release()
        }

        val uploadResult = runCatching {
            // last() suspends until the upload flow finishes and keeps only the final Completed
            // item. If no Completed item is emitted, last() throws, and that becomes a failed
            // Result.
            mediaUploadUseCase(basicContentInfo, UploadType.Shared.MediasVoice, AudioConversionType.MEDIAS_VOICE)
                .filterIsInstance(AudioUploadUseCase.Progress.Completed::class)
                .last()
        }.getOrElse {
            if (it is CancellationException) throw it
            logger.e("Failed to upload audio", it)
            return Result.failure(it)
        }

        val response = runCatching {
            // The service call that builds the request runs on the IO dispatcher, and await then
            // suspends until the Rx result arrives.
            withContext(ioDispatcher) {
                messageService.sendVoiceMessage(
                    messageId,
                    MessageService.MessageData.VoiceMessageData(
                        fanclubId = fanclubId,
                        userId = iconUserId,
                        anotherId = fanUserId,
                        fileUrl = uploadResult.audioUrl,
                        duration = duration,
                    ),
                )
            }.await()
        }
        response.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            logger.e("Failed to send audio message", it)
            return Result.failure(it)
        }

        // If the body or its messageComment is null, the call fails with a
        // DeserializationException and the whole response is logged.
        return response.getOrThrow().body()?.messageComment?.let { Result.success(it) }
            ?: Result.failure<TalkMessageEntity>(DeserializationException("Invalid response from server"))
                .also {
                    logger.e("Response does not contain messageComment: $response")
                }
    }
}
