/*
 * Sends an image as a group chat message in two steps: it uploads the file, then posts a message
 * that points at the uploaded URL. The upload is a coroutine flow wrapped in an Rx Maybe, and its
 * final URL feeds a DAO call. The whole chain runs on the IO scheduler and turns any error into an
 * empty completion, so callers get either the new message or nothing.
 */
package jp.co.dravenex.fanicon.groupchat.usecase

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.util.android.util.FileUtil
import jp.co.dravenex.fanicon.groupchat.api.dao.GroupChatDao
import jp.co.dravenex.fanicon.groupchat.api.service.GroupChatService
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.rx2.rxMaybe

class SendImageMessageUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaUploadUseCase: ImageUploadUseCase,
) {
    /**
     * Created on first use, then reused for every call on this instance.
     */
    private val groupChatDao: GroupChatDao by lazy { GroupChatDao() }

    operator fun invoke(fanclubId: Int, userId: Int, image: ImageEntity): Maybe<GroupChatMessageEntity> {
        return rxMaybe {
            // Only Completed progress events are kept, and last waits for the flow to end. If no
            // Completed event arrives, last throws and onErrorComplete makes the Maybe end empty.
            // The MIME type falls back to image/jpeg when FileUtil returns null.
            mediaUploadUseCase(
                image = BasicContentInfo(
                    uri = Uri.fromFile(image.image).toString(),
                    name = "image",
                    mimeType = FileUtil.getMimeType(context, image.image) ?: "image/jpeg",
                    sizeBytes = image.image.length(),
                ),
                uploadType = UploadType.Shared.MediasImage
            ).filterIsInstance<ImageUploadUseCase.Progress.Completed>().last().imageUrl
        }.flatMap {
            Maybe.create<GroupChatMessageEntity> { emitter ->
                val response = groupChatDao.sendImageMessage(
                    data = GroupChatService.MessageData.ImageMessageData(
                        fanclubId = fanclubId,
                        userId = userId,
                        fileUrl = it,
                        width = image.width,
                        height = image.height
                    )
                )
                // A null response completes with no value instead of failing.
                if (response != null) {
                    emitter.onSuccess(response)
                } else {
                    emitter.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io()).onErrorComplete()
    }
}
