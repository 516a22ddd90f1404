/*
 * Uploads one image as a flow of progress events. It asks the cloud storage repository for a
 * signed URL, streams the content built by the mapper to that URL, and ends with the public URL.
 * Failures other than cancellation pass through asMediaUploadException, so API errors with known
 * codes reach the collector as MediaUploadException subtypes. The injected constructor always uses
 * DefaultUploadContentMapper; the primary one accepts any mapper.
 */
package jp.co.dravenex.fanicon.core.domain.media

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal class DefaultImageUploadUseCase(
    internal val context: Context,
    internal val cloudStorageRepository: CloudStorageRepository,
    internal val uploadContentMapper: UploadContentMapper,
) : ImageUploadUseCase {

    @Inject
    constructor(
        @ApplicationContext context: Context,
        cloudStorageRepository: CloudStorageRepository,
    ) : this(
        context = context,
        cloudStorageRepository = cloudStorageRepository,
        uploadContentMapper = DefaultUploadContentMapper(),
    )

    override operator fun invoke(
        image: ContentInfo,
        uploadType: UploadType,
    ): Flow<ImageUploadUseCase.Progress> = channelFlow {
        // Video and audio types fail with IllegalArgumentException before any event is sent.
        require(!uploadType.isVideo() && !uploadType.isAudio()) { "Use VideoUploadUseCase or AudioUploadUseCase for video/audio uploading" }

        // Sent before the request, so collectors see this step even when issuing the URL then
        // fails.
        send(ImageUploadUseCase.Progress.IssueSignedUrl)
        // onFailure always throws on failure, so getOrThrow only ever returns the signed URL.
        val signedUrl = cloudStorageRepository.issueSignedUrl(
            uploadType = uploadType,
            name = image.name,
            mime = image.mimeType,
            sizeBytes = image.sizeBytes,
        ).onFailure { e ->
            // Cancellation propagates unchanged; other failures are mapped to upload errors
            if (e is CancellationException) throw e
            throw e.asMediaUploadException()
        }.getOrThrow()

        // runCatching covers building the content, the upload call and every collected progress
        // value.
        runCatching {
            cloudStorageRepository.uploadContent(
                uploadUrl = signedUrl.uploadUrl,
                contentLength = image.sizeBytes,
                content = uploadContentMapper.map(context, image),
            ).collect { progress ->
                send(ImageUploadUseCase.Progress.Uploading(progress))
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            throw e.asMediaUploadException()
        }
        // Sent only after the upload flow completes; it carries the public URL, not the upload
        // URL.
        send(ImageUploadUseCase.Progress.Completed(signedUrl.publicUrl))
    }
}
