/*
 * Sends a video message by describing the local video and thumbnail files, uploading both, then
 * posting the uploaded URLs to the message service and returning the message it sends back. The
 * steps run strictly in order, because the send request needs the URLs that only a finished upload
 * provides. Each stage catches its own failure, logs it and returns Result.failure at once.
 * Coroutine cancellation is rethrown instead, so it still reaches the caller.
 */
package jp.co.dravenex.fanicon.talk.icon.domain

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

/**
 * 動画メッセージを送信するユースケース
 */
class SendVideoMessageUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoUploadUseCase: VideoUploadUseCase,
    private val messageService: MessageService,
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Built on first use, so a logger is only created when an error is logged.
     */
    private val logger by lazy { logManager.create(javaClass) }

    /**
     * @param messageId メッセージID
     * @param fanclubId ファンクラブID
     * @param iconUserId アイコンユーザのID
     * @param fanUserId ファンユーザのID
     * @param video 動画ファイル
     * @param thumbnail サムネイル画像
     */
    suspend operator fun invoke(
        messageId: Int,
        fanclubId: Int,
        iconUserId: Int,
        fanUserId: Int,
        video: File,
        thumbnail: ImageEntity,
    ): Result<TalkMessageEntity> {
        // The MIME type falls back to "image/jpeg" when FileUtil returns null, and the size comes
        // from File.length(), which is 0 for a missing file.
        val thumbnailContentInfo = BasicContentInfo(
            uri = Uri.fromFile(thumbnail.image).toString(),
            name = "image",
            mimeType = FileUtil.getMimeType(context, thumbnail.image) ?: "image/jpeg",
            sizeBytes = thumbnail.image.length(),
        )
        // Same description for the video, falling back to "video/mp4", though the URI string is
        // built with File.toURI rather than Uri.fromFile.
        val videoContentInfo = BasicContentInfo(
            uri = video.toURI().toString(),
            name = "movie",
            mimeType = FileUtil.getMimeType(context, video) ?: "video/mp4",
            sizeBytes = video.length(),
        )

        val videoUploadResult = runCatching {
            // The upload yields a flow of progress events; only Completed events pass the filter,
            // and last() waits for the flow to end and takes the final one, throwing
            // NoSuchElementException if none arrived, which becomes a failure result here.
            videoUploadUseCase(
                video = videoContentInfo,
                videoUploadType = UploadType.Shared.MediasVideo,
                videoType = VideoConversionType.MESSAGE_VIDEO,
                thumbnail = thumbnailContentInfo,
                thumbnailUploadType = UploadType.Shared.MediasImage,
            ).filterIsInstance<VideoUploadUseCase.Progress.Completed>().last()
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logger.e("Failed to upload image", exception)
            return Result.failure(exception)
        }.getOrThrow()

        val postImageResult = runCatching {
            // Only building the service call runs on the IO dispatcher; the returned Rx source is
            // awaited afterwards in the caller's context.
            val response = withContext(ioDispatcher) {
                messageService.sendVideoMessage(
                    messageId = messageId,
                    body = MessageService.MessageData.VideoMessageData(
                        fanclubId = fanclubId,
                        userId = iconUserId,
                        anotherId = fanUserId,
                        fileUrl = videoUploadResult.videoUrl,
                        thumbnailUrl = videoUploadResult.thumbnailUrl,
                    ),
                )
            }

            response.await()
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logger.e("Failed to send video message", exception)
            return Result.failure(exception)
        }.getOrThrow()

        // A successful response with no body or no messageComment still counts as a failure,
        // reported as a DeserializationException.
        val message = postImageResult.body()?.messageComment ?: run {
            logger.e("Response does not contain messageComment: ${Result.success(postImageResult)}")
            return Result.failure(DeserializationException("Invalid response from server"))
        }

        return Result.success(message)
    }

}
