/*
 * Sends a video message in a private chat. It describes a local video file and its thumbnail as
 * content info, uploads both, and waits for the upload flow's final Completed event. It then posts
 * the returned URLs to the chat service on the IO dispatcher. At each stage a failure is logged
 * and returned as Result.failure, while coroutine cancellation is rethrown so it still reaches the
 * caller. A reply without a messageComment is reported as a DeserializationException.
 */
package jp.co.dravenex.fanicon.privatechat.domain

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.domain.media.VideoUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity
import jp.co.dravenex.fanicon.util.android.util.FileUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last

class SendVideoMessageUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoUploadUseCase: VideoUploadUseCase,
    private val logManager: LogManager,
    private val privateChatService: PrivateChatService,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Created on first use, which happens only on the failure paths below; the logger is tagged
     * with the runtime class.
     */
    private val logger: Logger by lazy {
        logManager.create(this::class.java)
    }

    suspend operator fun invoke(
        messageId: Int,
        fanclubId: Int,
        userId: Int,
        videoFile: File,
        thumbnailFile: ImageEntity,
    ): Result<PrivateChatMessageEntity> {
        // The MIME type falls back to image/jpeg when FileUtil cannot determine one; the size is
        // read from the file's current length on disk.
        val thumbnailContentInfo: ContentInfo = BasicContentInfo(
            uri = Uri.fromFile(thumbnailFile.image).toString(),
            name = "image",
            mimeType = FileUtil.getMimeType(context, thumbnailFile.image) ?: "image/jpeg",
            sizeBytes = thumbnailFile.image.length(),
        )
        // The MIME type falls back to video/mp4 when FileUtil returns null.
        val videoContentInfo: ContentInfo = BasicContentInfo(
            uri = videoFile.toURI().toString(),
            name = "movie",
            mimeType = FileUtil.getMimeType(context, videoFile) ?: "video/mp4",
            sizeBytes = videoFile.length(),
        )

        // Only Completed events pass the filter, and last() suspends until the upload flow ends;
        // if no Completed event was ever emitted, last() throws NoSuchElementException, which
        // runCatching turns into a failure.
        val videoUploadResult = runCatching {
            videoUploadUseCase(
                video = videoContentInfo,
                videoUploadType = UploadType.Shared.MessageVideo,
                videoType = VideoConversionType.MEDIAS_VIDEO,
                thumbnail = thumbnailContentInfo,
                thumbnailUploadType = UploadType.Shared.MediasImage,
            ).filterIsInstance<VideoUploadUseCase.Progress.Completed>()
                .last()
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Because cancellation was rethrown just above, only real upload errors reach this
            // log, and returning here means no chat message is sent.
            logger.e("Failed to upload image", e)
            return Result.failure(e)
        }

        // Both building the request and sending it run on the IO dispatcher; runCatching sits
        // inside withContext so errors from the call are captured, and getOrElse again rethrows
        // cancellation.
        val response = withContext(ioDispatcher) {
            runCatching {
                val requestData = PrivateChatService.MessageData.VideoMessageData(
                    fanclubId = fanclubId,
                    userId = userId,
                    fileUrl = videoUploadResult.videoUrl,
                    thumbnailUrl = videoUploadResult.thumbnailUrl,
                )
                privateChatService.sendVideoMessage(messageId = messageId, body = requestData).execForBody()
            }
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            logger.e("Failed to send video message", e)
            return Result.failure(e)
        }

        // The response itself may be null, or it may lack messageComment; both cases lead to the
        // same failure result.
        val entity = response?.messageComment

        if (entity == null) {
            logger.e("Send video message response is null or missing messageComment")
            return Result.failure(DeserializationException("Invalid response from server"))
        }
        return Result.success(entity)
    }
}
