/*
 * Uploads a local image file as JPEG media and passes the uploaded URL to the repository as the
 * reservation image. Failures are logged and cancellation is rethrown.
 */
package jp.co.dravenex.fanicon.live.publish

import android.net.Uri
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last

/**
 * Uploads the reservation image and hands the resulting URL to the repository.
 */
internal class UploadReserveImageAction(
    private val image: ImageEntity,
    private val model: LivePublishViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = Uri.fromFile(image.image).toString()
        val basicContentInfo = BasicContentInfo(uri, image.image.name, "image/jpeg", image.image.length())
        // The flow result is reduced to the URL of the last Completed item; a flow with no
        // Completed item makes last() throw, so the upload fails.
        runCatching {
            model.mediaUploadUseCase(basicContentInfo, UploadType.Shared.MediasImage)
                .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                .last()
        }.map {
            it.imageUrl
        }.onFailure {
            // Cancellation passes through to the caller, while any other error is logged and
            // leaves the repository untouched.
            if (it is CancellationException) throw it
            model.logger.e("uploadReserveImage error", it)
        }.onSuccess {
            // This is reached only with the URL produced by map, never after a failure.
            model.repository.uploadReserveImage(it)
        }
    }
}
