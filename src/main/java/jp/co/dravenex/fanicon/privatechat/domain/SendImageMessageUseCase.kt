/*
 * Sends an image into a private chat in two steps: first the image file is uploaded, then a
 * message holding the uploaded URL and the image's width and height is posted. A failure at either
 * step is logged and returned as a failed Result. Coroutine cancellation is rethrown instead, so
 * the caller's scope still stops.
 */
package jp.co.dravenex.fanicon.privatechat.domain

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity
import jp.co.dravenex.fanicon.util.android.util.FileUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.withContext

class SendImageMessageUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val mediaUploadUseCase: ImageUploadUseCase,
    private val privateChatService: PrivateChatService,
    private val logManager: LogManager,
) {
    /**
     * Created on first use and tagged with this class.
     */
    private val logger: Logger by lazy { logManager.create(javaClass) }

    suspend operator fun invoke(
        messageId: Int,
        fanclubId: Int,
        userId: Int,
        imageEntity: ImageEntity,
    ): Result<PrivateChatMessageEntity> {
        // The upload name is always "image". The MIME type falls back to image/jpeg when FileUtil
        // cannot find one, and the size is the file's length in bytes.
        val basicContentInfo = BasicContentInfo(
            uri = Uri.fromFile(imageEntity.image).toString(),
            name = "image",
            mimeType = FileUtil.getMimeType(context, imageEntity.image) ?: "image/jpeg",
            sizeBytes = imageEntity.image.length(),
        )
        val uploadResult = runCatching {
            // Only the final Completed progress event is kept, and last throws
            // NoSuchElementException if the flow ends without one, which lands in onFailure.
            mediaUploadUseCase(
                image = basicContentInfo,
                uploadType = UploadType.Shared.MediasImage
            )
                .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                .last()
        }.onFailure {
            // runCatching also catches cancellation, so it is rethrown here rather than being
            // turned into a Result.
            if (it is CancellationException) throw it
            logger.e("Failed to upload image", it)
            // This non-local return leaves invoke, so no message is sent after a failed upload.
            return Result.failure(it)
        }

        // This cannot throw, because a failed upload has already returned.
        val uploadData = uploadResult.getOrThrow()

        val sendResult = runCatching {
            // The send call runs on the injected IO dispatcher.
            withContext(ioDispatcher) {
                privateChatService.sendImageMessage(
                    messageId, PrivateChatService.MessageData.ImageMessageData(
                        fanclubId = fanclubId,
                        userId = userId,
                        fileUrl = uploadData.imageUrl,
                        width = imageEntity.width,
                        height = imageEntity.height,
                    )
                ).execForBody()
            }
        }.onFailure {
            if (it is CancellationException) throw it
            logger.e("Failed to send image message", it)
            return Result.failure(it)
        }

        // Here a null response can only come from execForBody returning no body, since failures
        // have already returned.
        val response = sendResult.getOrNull()
        val messageComment = response?.messageComment
        return if (messageComment != null) {
            Result.success(messageComment)
        } else {
            // A missing body or messageComment is reported as a DeserializationException.
            logger.e("Response does not contain messageComment: $sendResult")
            Result.failure(
                DeserializationException("Invalid response from server")
            )
        }
    }
}
