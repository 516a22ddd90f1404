/*
 * Sends an image as a talk message in two steps: it uploads the image file, then posts the
 * uploaded URL with the image's size through MessageService. A failure in either step is logged
 * and returned as Result.failure rather than thrown, except coroutine cancellation, which
 * propagates to the caller. The message entity taken from the response body is the success value.
 */
package jp.co.dravenex.fanicon.talk.icon.domain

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
import jp.co.dravenex.fanicon.talk.api.service.MessageService
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.util.android.util.FileUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SendImageMessageUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaUploadUseCase: ImageUploadUseCase,
    private val messageService: MessageService,
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {
    private val logger: Logger by lazy { logManager.create(javaClass) }

    suspend operator fun invoke(
        messageId: Int,
        fanclubId: Int,
        iconUserId: Int,
        fanUserId: Int,
        image: ImageEntity,
    ): Result<TalkMessageEntity> {
        // The MIME type falls back to image/jpeg when FileUtil cannot detect one; the size is the
        // file's length in bytes.
        val contentInfo = BasicContentInfo(
            Uri.fromFile(image.image).toString(),
            "image",
            FileUtil.getMimeType(context, image.image) ?: "image/jpeg",
            image.image.length(),
        )
        val uploadResult = try {
            // Only the Completed progress event is kept; if the flow ends without one, last()
            // throws NoSuchElementException, which the catch turns into a failure result.
            mediaUploadUseCase.invoke(contentInfo, UploadType.Shared.MediasImage)
                .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                .last()
        } catch (error: Throwable) {
            // Cancellation is rethrown so that cancelling the caller is not reported as a failed
            // upload.
            if (error is CancellationException) throw error

            logger.e("Failed to upload image", error)
            return Result.failure(error)
        }
        // The icon user is sent as userId and the fan user as anotherId.
        val data = MessageService.MessageData.ImageMessageData(
            fanclubId = fanclubId,
            userId = iconUserId,
            anotherId = fanUserId,
            fileUrl = uploadResult.imageUrl,
            width = image.width,
            height = image.height,
        )
        val response = try {
            // The service call itself runs on the IO dispatcher, and the Rx result it returns is
            // then awaited.
            withContext(ioDispatcher) {
                messageService.sendImageMessage(messageId, data)
            }.await()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error

            logger.e("Failed to send image message", error)
            return Result.failure(error)
        }

        // A null body and a body without messageComment are both reported as a deserialization
        // failure.
        val messageComment = response.body()?.messageComment
        if (messageComment == null) {
            logger.e("Response does not contain messageComment: ${Result.success(response)}")
            return Result.failure(DeserializationException("Invalid response from server"))
        }

        return Result.success(messageComment)
    }
}
