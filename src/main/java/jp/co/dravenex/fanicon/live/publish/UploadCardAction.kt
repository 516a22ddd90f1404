/*
 * Uploads a local image file as JPEG media and registers the uploaded URL as card cardId of the
 * fanclub. Upload errors are only logged, and cancellation is rethrown to the caller.
 */
package jp.co.dravenex.fanicon.live.publish

import android.net.Uri
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last

/**
 * Uploads the card image and registers the resulting URL as the fanclub's card.
 */
internal class UploadCardAction(
    private val image: ImageEntity,
    private val model: LivePublishViewModel,
    private val fanclub: BaseFanclubEntity,
    private val cardId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = Uri.fromFile(image.image).toString()
        // The MIME type is always image/jpeg, and the size is the file length, which java.io.File
        // reports as 0 for a missing file.
        val basicContentInfo = BasicContentInfo(uri, image.image.name, "image/jpeg", image.image.length())
        // last() waits for the progress flow to finish and throws NoSuchElementException if no
        // Completed item was emitted, which sends control to onFailure.
        runCatching {
            model.mediaUploadUseCase(basicContentInfo, UploadType.Shared.MediasImage)
                .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                .last()
        }.onFailure {
            // Rethrowing keeps coroutine cancellation from being logged as an upload error.
            if (it is CancellationException) throw it
            model.logger.e("uploadCard error", it)
        }.onSuccess {
            // This runs only after a completed upload, with that upload's URL.
            model.repository.uploadCard(fanclub.id, cardId, it.imageUrl)
        }
    }
}
